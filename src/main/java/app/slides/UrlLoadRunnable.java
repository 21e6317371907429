package app.slides;

public final class UrlLoadRunnable implements Runnable {
    public UrlLoadRunnable(WebPreviewPresenter holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    public final WebPreviewPresenter holder;
    public final String url;

    @Override
    public final void run() {
        // Loads the url fixed at construction into the activity's WebView.
        holder.activity.webView.loadUrl(url);
    }
}
