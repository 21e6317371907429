/* Stand-in for an internal of the Google measurement SDK that app.session.SessionApiImpl names; no job reaches it. */
package app.sessioncore;

public final class SourceTask implements Runnable {
    public final SessionCore session;
    public final StringReceiver receiver;

    public SourceTask(SessionCore session, StringReceiver receiver) {
        this.session = session;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.send(null);
    }
}
