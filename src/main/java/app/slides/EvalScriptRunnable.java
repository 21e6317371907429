/*
 * Loads a fixed script string into the activity's WebView through loadUrl. Post it to the UI
 * thread, where WebView calls must run.
 */
package app.slides;

public final class EvalScriptRunnable implements Runnable {
    public final SlideTextController owner;
    public final String script;

    public EvalScriptRunnable(SlideTextController owner, String script) {
        this.owner = owner;
        this.script = script;
    }

    @Override
    public final void run() {
        this.owner.activity.webView.loadUrl(this.script);
    }
}
