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

/**
 * Performs the exchange itself without calling a further interceptor. It writes the request
 * through the codec and builds the response from what it reads back.
 */
public final class HttpExchangeInterceptor implements Interceptor {
    public final boolean forWebSocket;

    /**
     * forWebSocket decides whether a 101 reply gets an empty body instead of the codec's response
     * body.
     */
    public HttpExchangeInterceptor(boolean z) {
        this.forWebSocket = z;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        long sentRequestMillis;
        Response.Builder readResponseHeaders;
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        HttpCodec httpCodec = realInterceptorChain.httpStream();
        StreamAllocation streamAllocation = realInterceptorChain.streamAllocation();
        RealConnection realConnection = (RealConnection) realInterceptorChain.connection();
        Request request = realInterceptorChain.request();
        long sentRequestMillis2 = System.currentTimeMillis();
        Objects.requireNonNull(realInterceptorChain.eventListener());
        httpCodec.writeRequestHeaders(request);
        Objects.requireNonNull(realInterceptorChain.eventListener());
        Response.Builder readResponseHeaders2 = null;
        // A body is written only when the method permits one and the request actually has a body.
        if (!HttpMethod.permitsRequestBody(request.method()) || request.body() == null) {
            sentRequestMillis = sentRequestMillis2;
        } else {
            // With Expect: 100-continue, the headers are flushed and a reply is awaited first. A
            // non-null builder means the body is never written.
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                httpCodec.flushRequest();
                Objects.requireNonNull(realInterceptorChain.eventListener());
                readResponseHeaders2 = httpCodec.readResponseHeaders(true);
            }
            if (readResponseHeaders2 == null) {
                Objects.requireNonNull(realInterceptorChain.eventListener());
                long j = request.body().contentLength();
                Sink createRequestBody = httpCodec.createRequestBody(request, j);
                Logger logger = Logger.getLogger(Okio.class.getName());
                BufferedSink realBufferedSink = Okio.buffer(new RequestBodySink(createRequestBody));
                RequestBody requestBody = request.body();
                sentRequestMillis = sentRequestMillis2;
                // Writes contentLength bytes of content starting at offset. Closing pushes them
                // through to the codec's sink.
                requestBody.writeTo(realBufferedSink);
                realBufferedSink.close();
                Objects.requireNonNull(realInterceptorChain.eventListener());
            } else {
                sentRequestMillis = sentRequestMillis2;
                // The body was skipped, so a non-multiplexed connection is barred from carrying
                // new streams.
                if (!realConnection.isMultiplexed()) {
                    streamAllocation.noNewStreams();
                }
            }
        }
        // Must follow the body write, so that the codec finishes the request before any response
        // is read.
        httpCodec.finishRequest();
        if (readResponseHeaders2 == null) {
            Objects.requireNonNull(realInterceptorChain.eventListener());
            readResponseHeaders2 = httpCodec.readResponseHeaders(false);
        }
        readResponseHeaders2.request(request);
        readResponseHeaders2.handshake(streamAllocation.connection().handshake());
        readResponseHeaders2.sentRequestAtMillis(sentRequestMillis);
        readResponseHeaders2.receivedResponseAtMillis(System.currentTimeMillis());
        Response build = readResponseHeaders2.build();
        int i = build.code();
        // An interim 100 reply is dropped and the next headers become the real response. Only one
        // interim reply is skipped.
        if (i == 100) {
            Response.Builder readResponseHeaders3 = httpCodec.readResponseHeaders(false);
            readResponseHeaders3.request(request);
            readResponseHeaders3.handshake(streamAllocation.connection().handshake());
            readResponseHeaders3.sentRequestAtMillis(sentRequestMillis);
            readResponseHeaders3.receivedResponseAtMillis(System.currentTimeMillis());
            build = readResponseHeaders3.build();
            i = build.code();
        }
        Objects.requireNonNull(realInterceptorChain.eventListener());
        // On a web socket upgrade (101), the body is left empty instead of opening the codec's
        // response body.
        if (this.forWebSocket && i == 101) {
            Response.Builder builder = build.newBuilder();
            builder.body(Util.EMPTY_RESPONSE);
            readResponseHeaders = builder;
        } else {
            Response.Builder builder2 = build.newBuilder();
            builder2.body(httpCodec.openResponseBody(build));
            readResponseHeaders = builder2;
        }
        Response build2 = readResponseHeaders.build();
        // Connection: close on either the request or the response stops this connection from
        // taking new exchanges.
        if ("close".equalsIgnoreCase(build2.request().header("Connection")) || "close".equalsIgnoreCase(build2.header("Connection"))) {
            streamAllocation.noNewStreams();
        }
        // 204 and 205 must have no body. A positive declared length throws, for example "HTTP 204
        // had non-zero Content-Length: 5". An unknown length of -1 passes.
        if ((i != 204 && i != 205) || build2.body().contentLength() <= 0) {
            return build2;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP ");
        sb.append(i);
        sb.append(" had non-zero Content-Length: ");
        long j2 = build2.body().contentLength();
        sb.append(j2);
        throw new ProtocolException(sb.toString());
    }

    /**
     * Forwards every write unchanged to the codec's request body sink.
     */
    public static final class RequestBodySink extends ForwardingSink {
        public RequestBodySink(Sink sink) {
            super(sink);
        }

        @Override // okio.ForwardingSink, okio.Sink
        public final void write(Buffer buffer, long j) throws IOException {
            super.write(buffer, j);
        }
    }
}
