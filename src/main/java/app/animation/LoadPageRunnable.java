/*
 * Runnable that loads the session's pageUrl into the activity's WebView.
 */
package app.animation;

public final class LoadPageRunnable implements Runnable {
    public final RecordingSession session;

    public LoadPageRunnable(RecordingSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        // Run this on the UI thread, since WebView calls belong there.
        this.session.activity.webView.loadUrl(this.session.pageUrl);
    }
}
