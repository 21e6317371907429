/*
 * Loads a URL that is fixed at construction into the activity's WebView when run.
 */
package app.slides;

public final class LoadUrlTask
implements Runnable
{
    public final WebPreviewPresenter presenter;
    public final String url;

    public LoadUrlTask(WebPreviewPresenter webPreviewPresenter, String url) {
        this.presenter = webPreviewPresenter;
        this.url = url;
    }

    @Override
    public final void run() {
        this.presenter.activity.webView.loadUrl(this.url);
    }
}
