/* Stand-in for an internal of the Firebase Crashlytics SDK that the library copies in src name; no job reaches it. */
package app.crashlytics.nativesession;

import app.crashlytics.model.SessionData;

public interface NativeController {

    boolean hasSession();

    boolean isSessionOpen(String sessionId);

    NativeSessionHandle getSession(String sessionId);

    void openSession(String sessionId, String sessionName, long startedAtMillis, SessionData settings);
}
