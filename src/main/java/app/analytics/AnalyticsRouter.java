/*
 * Routes analytics traffic through OriginRules. sendAutoEvents forwards an automatic "_ae" event
 * to the EventLogger under origin "clx", and registerListener creates one handler per allowed
 * origin, storing it in the listeners map keyed by the origin string.
 */
package app.analytics;

import android.os.Bundle;

import app.connector.ClxListenerHandler;
import app.connector.FiamListenerHandler;
import app.connector.OriginRules;
import app.events.EventLogger;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsRouter implements AnalyticsListener {
    public static volatile AnalyticsRouter instance;
    public final EventLogger analytics;
    /**
     * Maps an origin string to its FiamListenerHandler or ClxListenerHandler; a non-empty key that
     * is already present blocks a second registration for that origin.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsRouter(EventLogger analyticsCore) {
        Objects.requireNonNull(analyticsCore, "null reference");
        this.analytics = analyticsCore;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public final void sendAutoEvents(Bundle bundle) {
        if (OriginRules.isOriginAllowed("clx")) {
            // Logs only when the event is not blocked and the bundle holds no blocked param
            boolean shouldLog = false;
            if (!OriginRules.blockedEvents.contains("_ae")) {
                Iterator it = OriginRules.blockedParams.iterator();
                // Stops at the first blocked param found in the bundle, leaving shouldLog false;
                // reaching the end sets it true, so an empty blockedParams set always allows
                // logging.
                while (true) {
                    if (it.hasNext()) {
                        if (bundle.containsKey((String) it.next())) {
                            break;
                        }
                    } else {
                        shouldLog = true;
                        break;
                    }
                }
            }
            if (shouldLog) {
                // Marks the bundle before logging; the caller's bundle is changed in place.
                bundle.putLong("_r", 1);
                this.analytics.logEvent("clx", "_ae", bundle);
            }
        }
    }

    @Override
    public final Registration registerListener(String origin, Listener listener) {
        if (OriginRules.isOriginAllowed(origin)) {
            boolean registered = false;
            if (!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null) {
                registered = true;
            }
            if (!registered) {
                Object handler = null;
                if ("fiam".equals(origin)) {
                    handler = new FiamListenerHandler(this.analytics, listener);
                } else if ("clx".equals(origin)) {
                    handler = new ClxListenerHandler(this.analytics, listener);
                }
                if (handler != null) {
                    listeners.put(origin, handler);
                    return new Registration() {
                    };
                }
            }
        }
        // Reached when the origin is disallowed, is already registered, or is neither "fiam" nor
        // "clx"; callers must handle null.
        return null;
    }


}
