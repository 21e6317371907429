/*
 * Loads the value holder.script has at run time into the activity's WebView.
 */
package app.slides;

public final class LoadUrlRunnable implements Runnable {

    public final WebPreviewPresenter holder;

    public LoadUrlRunnable(WebPreviewPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.webView.loadUrl(holder.script);
    }
}
