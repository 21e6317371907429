/*
 * One-shot timer task that tells the preview page to run changeAnimationEmphysizeOut for TextId1
 * with two string arguments. It builds the script on the timer thread, hands the WebView load to
 * the activity's UI thread, and cancels itself, so a periodic schedule fires only once.
 */
package app.slides;

import java.util.TimerTask;

public final class PreviewEmphasisOutTask
extends TimerTask {
    /**
     * Supplies the activity whose webView receives the script and whose runOnUiThread posts the
     * load.
     */
    public final WebPreviewPresenter presenter;
    public final String startDelay;
    public final String endDelay;

    public PreviewEmphasisOutTask(WebPreviewPresenter webPreviewPresenter, int index, String startDelay, String endDelay) {
        this.presenter = webPreviewPresenter;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
    }
    @Override
    public final void run() {
        // The delay strings are spliced in as quoted JavaScript string arguments for element
        // TextId1.
        final String script = "javascript:changeAnimationEmphysizeOut('" + "TextId1" + "','AniOutDelay','" + this.startDelay + "','" + this.endDelay + "');";
        // A TimerTask runs off the main thread, so the WebView call is posted to the UI thread.
        this.presenter.activity.runOnUiThread(new Runnable(){
            @Override
            public final void run() {
                PreviewEmphasisOutTask.this.presenter.activity.webView.loadUrl(script);
            }
        });
        // Cancelling after the first run makes this a one-shot task.
        this.cancel();
    }
}
