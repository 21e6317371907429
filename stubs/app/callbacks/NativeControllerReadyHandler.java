/* Stand-in for an internal of the Firebase Crashlytics SDK that the library copies in src name; no job reaches it. */
package app.callbacks;

import app.crashlytics.nativesession.DeferredNativeController;
import app.crashlytics.nativesession.NativeController;
import app.inject.Deferred;
import app.inject.Provider;

public final class NativeControllerReadyHandler implements Deferred.DeferredHandler {
    private final DeferredNativeController controller;

    public NativeControllerReadyHandler(DeferredNativeController controller) {
        this.controller = controller;
    }

    @Override
    public void applyTo(Provider provider) {
        controller.delegate.set((NativeController) provider.get());
    }
}
