/*
 * Runnable that loads one javascript: URL, fixed at construction, into the recording session
 * activity's WebView when it runs.
 */
package app.animation;

public final class TextScriptRunnable implements Runnable {

    public final RecordingSession session;
    public final String script;

    public TextScriptRunnable(RecordingSession session, String script) {
        this.session = session;
        this.script = script;
    }

    @Override
    public void run() {
        session.activity.webView.loadUrl(script);
    }
}
