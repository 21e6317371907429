/* Stand-in for an internal of the Google measurement SDK that app.session.SessionApiImpl names; no job reaches it. */
package app.sessioncore;

import android.os.Bundle;

public final class SendKeyedBundleTask implements Runnable {
    public final SessionCore session;
    public final String key;
    public final String name;
    public final Bundle bundle;

    public SendKeyedBundleTask(SessionCore session, String key, String name, Bundle bundle) {
        this.session = session;
        this.key = key;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void run() {
    }
}
