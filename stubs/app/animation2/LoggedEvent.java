/* Stand-in for an internal of the ads SDK that the merged code in app.animation2 names; no job reaches it. */
package app.animation2;

public class LoggedEvent {
    public final long time;
    public final String sessionId;
    public final String event;
    public final int mode;

    public LoggedEvent(long time, String sessionId, String event, int mode) {
        this.time = time;
        this.sessionId = sessionId;
        this.event = event;
        this.mode = mode;
    }
}
