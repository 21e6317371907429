/*
 * Captures the arguments of an openSession call so they can be replayed later. When the provider
 * becomes available, applyTo fetches its instance, casts it to NativeController and calls
 * openSession with the stored values unchanged.
 */
package app.crashlytics.nativesession;

import app.crashlytics.model.SessionData;
import app.inject.Deferred;
import app.inject.Provider;

public final class DeferredOpenSession implements Deferred.DeferredHandler {
    public final String sessionId;
    public final String sessionName;
    public final long startedAtMillis;
    public final SessionData settings;

    public DeferredOpenSession(String sessionId, String sessionName, long startedAtMillis, SessionData settings) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.startedAtMillis = startedAtMillis;
        this.settings = settings;
    }

    /**
     * provider.get() must return a NativeController; any other type fails the cast.
     */
    @Override
    public void applyTo(Provider provider) {
        ((NativeController) provider.get()).openSession(
                this.sessionId,
                this.sessionName,
                this.startedAtMillis,
                this.settings
        );
    }
}
