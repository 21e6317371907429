/* Stand-in for an internal of the Google Play services / Firebase SDKs that the library copies in src name; no job reaches it. */
package app.events;

import android.os.Bundle;

public class EventLogger {

    public void logEvent(String origin, String name, Bundle params) {
        android.util.Log.d("EventLogger", origin + "/" + name + " " + params);
    }
}
