/* Stand-in for the I/O failure of okhttp's HTTP codecs that net.jalvovia.exchange.HttpCodec names; no job reaches it. */
package streams;

import java.io.IOException;

public class RequestFailedException extends IOException {

    public RequestFailedException(String message) {
        super(message);
    }
}
