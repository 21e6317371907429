/*
 * Final interceptor that carries out one HTTP exchange on the stream the chain already opened. It
 * writes the request headers, then sends the body when the method allows one, honouring Expect:
 * 100-continue. It reads the response headers, reading again if an interim 100 arrives, and then
 * attaches a body. It marks the connection so it takes no new streams when either side asks to
 * close or when a continue request was refused, and it rejects 204 and 205 responses that declare
 * a body.
 */
package net.jalvovia.exchange;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.internal.Util;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;

import okhttp3.internal.http.HttpCodec;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;
import java.util.logging.Logger;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class HttpExchangeInterceptor implements Interceptor {
    /**
     * When true, a 101 Switching Protocols response gets an empty body, so the stream is left for
     * the WebSocket.
     */
    public final boolean forWebSocket;

    public HttpExchangeInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        long sentRequestMillis;
        Response.Builder bodyBuilder;
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        HttpCodec httpCodec = realInterceptorChain.httpStream();
        StreamAllocation streamAllocation = realInterceptorChain.streamAllocation();
        RealConnection realConnection = (RealConnection) realInterceptorChain.connection();
        Request request = realInterceptorChain.request();
        long requestStartMillis = System.currentTimeMillis();
        // The event listener is only checked for null here and at each later stage; no event is
        // reported to it.
        Objects.requireNonNull(realInterceptorChain.eventListener());
        httpCodec.writeRequestHeaders(request);
        Objects.requireNonNull(realInterceptorChain.eventListener());
        Response.Builder responseBuilder = null;
        // No body is sent when the method forbids one (for example GET) or the request has none.
        // In every branch the sent time stays the moment the headers began.
        if (!HttpMethod.permitsRequestBody(request.method()) || request.body() == null) {
            sentRequestMillis = requestStartMillis;
        } else {
            // The headers are flushed and the response is awaited before any body bytes go out. A
            // null builder means the server allowed the body to be sent; a non-null builder is
            // already the final response.
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                httpCodec.flushRequest();
                Objects.requireNonNull(realInterceptorChain.eventListener());
                responseBuilder = httpCodec.readResponseHeaders(true);
            }
            if (responseBuilder == null) {
                Objects.requireNonNull(realInterceptorChain.eventListener());
                long contentLength = request.body().contentLength();
                Sink createRequestBody = httpCodec.createRequestBody(request, contentLength);
                Logger logger = Logger.getLogger(Okio.class.getName());
                // The request body is written through a buffered sink and closed, which completes
                // the body on the stream.
                BufferedSink realBufferedSink = Okio.buffer(new RequestBodySink(createRequestBody));
                RequestBody requestBody = request.body();
                sentRequestMillis = requestStartMillis;
                requestBody.writeTo(realBufferedSink);
                realBufferedSink.close();
                Objects.requireNonNull(realInterceptorChain.eventListener());
            } else {
                sentRequestMillis = requestStartMillis;
                // The server answered without taking the body, so the unsent body leaves an HTTP/1
                // connection unusable. A multiplexed connection can simply drop this one stream.
                if (!realConnection.isMultiplexed()) {
                    streamAllocation.noNewStreams();
                }
            }
        }
        // Ends the request, so that the response can be read.
        httpCodec.finishRequest();
        if (responseBuilder == null) {
            Objects.requireNonNull(realInterceptorChain.eventListener());
            responseBuilder = httpCodec.readResponseHeaders(false);
        }
        responseBuilder.request(request);
        responseBuilder.handshake(streamAllocation.connection().handshake());
        responseBuilder.sentRequestAtMillis(sentRequestMillis);
        responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
        Response response = responseBuilder.build();
        int code = response.code();
        // The server sent an interim 100 without being asked to wait, so the headers are read
        // again for the real status. For example, 100 followed by 200 yields 200.
        if (code == 100) {
            Response.Builder continueBuilder = httpCodec.readResponseHeaders(false);
            continueBuilder.request(request);
            continueBuilder.handshake(streamAllocation.connection().handshake());
            continueBuilder.sentRequestAtMillis(sentRequestMillis);
            continueBuilder.receivedResponseAtMillis(System.currentTimeMillis());
            response = continueBuilder.build();
            code = response.code();
        }
        Objects.requireNonNull(realInterceptorChain.eventListener());
        // For a WebSocket upgrade, the body is left empty rather than opened, so the stream is not
        // consumed as a response body.
        if (this.forWebSocket && code == 101) {
            Response.Builder builder = response.newBuilder();
            builder.body(Util.EMPTY_RESPONSE);
            bodyBuilder = builder;
        } else {
            Response.Builder builder2 = response.newBuilder();
            builder2.body(httpCodec.openResponseBody(response));
            bodyBuilder = builder2;
        }
        Response finalResponse = bodyBuilder.build();
        // A "close" from either the request or the response stops new exchanges on this
        // connection.
        if ("close".equalsIgnoreCase(finalResponse.request().header("Connection")) || "close".equalsIgnoreCase(finalResponse.header("Connection"))) {
            streamAllocation.noNewStreams();
        }
        // 204 and 205 must carry no body. A length of 0, or -1 when the length is unknown, passes;
        // a 204 declaring 5 bytes throws "HTTP 204 had non-zero Content-Length: 5".
        if ((code != 204 && code != 205) || finalResponse.body().contentLength() <= 0) {
            return finalResponse;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP ");
        sb.append(code);
        sb.append(" had non-zero Content-Length: ");
        long bodyLength = finalResponse.body().contentLength();
        sb.append(bodyLength);
        throw new ProtocolException(sb.toString());
    }

    /**
     * Wraps the stream's request sink and passes writes through unchanged.
     */
    public static final class RequestBodySink extends ForwardingSink {
        public RequestBodySink(Sink sink) {
            super(sink);
        }

        @Override // okio.ForwardingSink, okio.Sink
        public final void write(Buffer buffer, long byteCount) throws IOException {
            super.write(buffer, byteCount);
        }
    }
}
