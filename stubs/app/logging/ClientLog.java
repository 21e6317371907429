/* Stand-in for an internal of the ads SDK that the merged code in app.animation2 names; no job reaches it. */
package app.logging;

public final class ClientLog {

    public static void log(String message) {
        android.util.Log.d("ClientLog", message);
    }
}
