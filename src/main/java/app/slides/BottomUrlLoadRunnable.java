/*
 * Loads holder.script into the activity's WebView with loadUrl, reading the field when run rather
 * than when constructed.
 */
package app.slides;

public final class BottomUrlLoadRunnable implements Runnable {
    public BottomUrlLoadRunnable(WebPreviewPresenter holder) {
        this.holder = holder;
    }

    public final WebPreviewPresenter holder;

    @Override
    public final void run() {
        holder.activity.webView.loadUrl(holder.script);
    }
}
