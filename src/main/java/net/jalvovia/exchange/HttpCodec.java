package net.jalvovia.exchange;

import client.Request;
import client.Response;
import client.ResponseBody;

import streams.RequestFailedException;

import java.io.IOException;
import java.net.ProtocolException;

import io.Sink;

public interface HttpCodec {
    Sink createRequestBody(Request request, long j);

    void finishRequest();

    void flushRequest();

    ResponseBody openResponseBody(Response response);

    /**
     * When true is passed, this may return null; the interceptor then sends the request body and
     * reads the headers again.
     */
    Response.Builder readResponseHeaders(boolean z) throws RequestFailedException, ProtocolException;

    void writeRequestHeaders(Request request) throws IOException;
}
