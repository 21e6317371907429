/* Stand-in for an internal of the Google measurement SDK that app.session.SessionApiImpl names; no job reaches it. */
package app.sessioncore;

public final class StringReceiver {
    private String value;

    public synchronized void send(String value) {
        this.value = value;
        notifyAll();
    }

    public synchronized String awaitString(long timeoutMs) {
        if (value == null) {
            try {
                wait(timeoutMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return value;
    }
}
