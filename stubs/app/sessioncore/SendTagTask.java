/* Stand-in for an internal of the Google measurement SDK that app.session.SessionApiImpl names; no job reaches it. */
package app.sessioncore;

public final class SendTagTask implements Runnable {
    public final SessionCore session;
    public final String value;

    public SendTagTask(SessionCore session, String value) {
        this.session = session;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
