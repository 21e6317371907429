/*
 * Contract for routing automatic analytics events and registering per-origin listeners;
 * AnalyticsRouter implements it.
 */
package app.analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void sendAutoEvents(Bundle bundle);
    Registration registerListener(String str, Listener listener);


    public interface Listener {
    }


    public interface Registration {
    }
}
