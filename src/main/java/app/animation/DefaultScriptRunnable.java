package app.animation;

public final class DefaultScriptRunnable implements Runnable {

    public final RecordingSession session;

    public DefaultScriptRunnable(RecordingSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        // Reloads the session page in the recording WebView. Must run on the UI thread.
        RecordingSession s = session;
        s.activity.webView.loadUrl(s.pageUrl);
    }
}
