/*
 * Declares the steps of one HTTP exchange on a stream: write the request headers and body, flush
 * or finish the request, then read the response headers and open the response body.
 */
package net.jalvovia.exchange;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;


import java.io.IOException;

import okio.Sink;

public interface HttpCodec {
    Sink createRequestBody(Request request, long contentLength);

    void finishRequest();

    void flushRequest();

    ResponseBody openResponseBody(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;
}
