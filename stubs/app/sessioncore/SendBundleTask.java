/* Stand-in for an internal of the Google measurement SDK that app.session.SessionApiImpl names; no job reaches it. */
package app.sessioncore;

import android.os.Bundle;

public final class SendBundleTask implements Runnable {
    public final SessionCore session;
    public final Bundle bundle;

    public SendBundleTask(SessionCore session, Bundle bundle) {
        this.session = session;
        this.bundle = bundle;
    }

    @Override
    public void run() {
    }
}
