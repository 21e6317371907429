/*
 * Loads the presenter's script into the WebView, reading the field when run executes, not at
 * construction.
 */
package app.slides;

public final class PreviewUrlLoader implements Runnable {
    public final WebPreviewPresenter holder;

    public PreviewUrlLoader(WebPreviewPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.activity.webView.loadUrl(this.holder.script);
    }
}
