/* Stand-in for an internal of the ads SDK that the merged code in app.animation2 names; no job reaches it. */
package app.animation2;

public interface EngineCallback {

    void notifyFailed();
}
