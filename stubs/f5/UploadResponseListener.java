/* Stand-in for an internal of the Google Play services / Firebase SDKs that the library copies in src name; no job reaches it. */
package f5;

import java.util.Map;

public interface UploadResponseListener {

    void onUploadResponse(String name, int responseCode, Throwable error, byte[] response, Map headers);
}
