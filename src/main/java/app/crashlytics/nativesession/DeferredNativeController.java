/*
 * Lets callers use a native controller before the injected one is available. Each query reads the
 * delegate reference at call time: while it is null, hasSession and isSessionOpen return false and
 * getSession returns the shared no-op handle. openSession never touches the delegate; it queues a
 * DeferredOpenSession on the provider, so the open is replayed once the provider becomes
 * available.
 */
package app.crashlytics.nativesession;

import android.util.Log;

import app.callbacks.NativeControllerReadyHandler;
import app.components.OptionalProvider;
import app.crashlytics.model.SessionData;
import app.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeController implements NativeController {

    public final Deferred<NativeController> deferredProvider;
    /**
     * Starts null and is read afresh with get() on every query, so a controller stored here later
     * is seen by the next call without locking.
     */
    public final AtomicReference<NativeController> delegate = new AtomicReference<>(null);

    public static final NoOpNativeSession NO_OP = new NoOpNativeSession();

    /**
     * Registers a ready handler at construction; the cast means the deferred provider must also be
     * an OptionalProvider, or a ClassCastException is thrown here.
     */
    public DeferredNativeController(Deferred<NativeController> deferredProvider) {
        this.deferredProvider = deferredProvider;
        ((OptionalProvider) deferredProvider).whenAvailable(new NativeControllerReadyHandler(this));
    }

    @Override
    public boolean hasSession() {
        NativeController c = delegate.get();
        return c != null && c.hasSession();
    }

    @Override
    public boolean isSessionOpen(String sessionId) {
        NativeController c = delegate.get();
        return c != null && c.isSessionOpen(sessionId);
    }

    @Override
    public NativeSessionHandle getSession(String sessionId) {
        NativeController c = delegate.get();
        return (c == null) ? NO_OP : c.getSession(sessionId);
    }

    @Override
    public void openSession(String sessionId, String sessionName, long startedAtMillis, SessionData settings) {
        String msg = "Deferring native open session: " + sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
        ((OptionalProvider) deferredProvider).whenAvailable(new DeferredOpenSession(sessionId, sessionName, startedAtMillis, settings));
    }

    /**
     * Empty handle returned by getSession while no controller is set, so callers always get a
     * non-null handle.
     */
    public static final class NoOpNativeSession implements NativeSessionHandle {}
}
