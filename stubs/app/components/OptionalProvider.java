/* Stand-in for an internal of the Firebase Crashlytics SDK that the library copies in src name; no job reaches it. */
package app.components;

import app.inject.Deferred;
import app.inject.Provider;

public class OptionalProvider<T> implements Deferred<T>, Provider<T> {
    private T value;

    @Override
    public T get() {
        return value;
    }

    public void whenAvailable(Deferred.DeferredHandler handler) {
        if (value != null) {
            handler.applyTo(this);
        }
    }
}
