/*
 * Holds a script string fixed at construction and loads it into owner.activity.webView each time
 * it runs, so the same instance can be posted more than once.
 */
package app.slides;

/**
 * Loads a ready-built script into the activity's WebView. WebView calls belong on the UI thread,
 * so post this with runOnUiThread.
 */
public final class ScriptLoadRunnable implements Runnable {
    public final SlideTextController owner;
    public final String script;

    public ScriptLoadRunnable(SlideTextController owner, String script) {
        this.owner = owner;
        this.script = script;
    }

    @Override
    public void run() {
        owner.activity.webView.loadUrl(script);
    }
}
