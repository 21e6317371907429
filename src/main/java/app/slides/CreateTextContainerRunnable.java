/*
 * Sets up the text container in the preview WebView by running three JavaScript calls through
 * javascript: URLs, in a fixed order.
 */
package app.slides;

import app.animatedtext.SlideSettings;

public final class CreateTextContainerRunnable implements Runnable {
   public final SlideSettings settings;
   public final WebPreviewPresenter presenter;

   public CreateTextContainerRunnable(WebPreviewPresenter webPreviewPresenter, SlideSettings slideSettings) {
      this.presenter = webPreviewPresenter;
      this.settings = slideSettings;
   }

   public final void run() {
      // The container id is fixed as "TextId1", and the delay passed on the next line is the
      // literal 1.
      presenter.activity.webView.loadUrl("javascript:createTextContainer('" + "TextId1" + "');");
      this.presenter.activity.webView.loadUrl("javascript:setDelayAllAnimation(" + 1 + ");");
      this.presenter.activity.webView.loadUrl("javascript:scrollBy0_0();");
   }
}
