/* Stand-in for an internal of the ads SDK that the merged code in app.animation2 names; no job reaches it. */
package app.animation2;

import android.content.Context;

public interface HostView {

    Settings getSettings();

    SessionInfo getSessionInfo();

    Context getContext();

    final class Settings {
        public boolean recordingEnabled;
        public boolean secondaryModeAllowed;
    }

    final class SessionInfo {
        public String sessionId;
    }
}
