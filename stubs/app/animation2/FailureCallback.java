/* Stand-in for an internal of the Google Play services / Firebase SDKs that the library copies in src name; no job reaches it. */
package app.animation2;

public interface FailureCallback {

    void onFailure(Throwable throwable);
}
