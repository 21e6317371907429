/* Stand-in for an internal of the Google Play services / Firebase SDKs that the library copies in src name; no job reaches it. */
package app.connector;

import app.analytics.AnalyticsListener;
import app.events.EventLogger;

public final class ClxListenerHandler {
    public final EventLogger logger;
    public final AnalyticsListener.Listener listener;

    public ClxListenerHandler(EventLogger logger, AnalyticsListener.Listener listener) {
        this.logger = logger;
        this.listener = listener;
    }
}
