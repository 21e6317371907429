/* Stand-in for an internal of the Firebase Crashlytics SDK that the library copies in src name; no job reaches it. */
package app.crashlytics.model;

public class SessionData {
}
