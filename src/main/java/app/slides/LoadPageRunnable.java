/*
 * Loads the presenter's current script string into the activity's WebView when the runnable is
 * run.
 */
package app.slides;

public final class LoadPageRunnable implements Runnable {
   public final WebPreviewPresenter presenter;

   public LoadPageRunnable(WebPreviewPresenter webPreviewPresenter) {
      this.presenter = webPreviewPresenter;
   }

   public final void run() {
      this.presenter.activity.webView.loadUrl(this.presenter.script);
   }
}
