/*
 * Runnable that loads the session's pageUrl into the activity's WebView, reading the URL when it
 * runs rather than when it is built.
 */
package app.animation;

public final class GlobalScriptRunnable implements Runnable {

    public final RecordingSession session;

    public GlobalScriptRunnable(RecordingSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.activity.webView.loadUrl(session.pageUrl);
    }
}
