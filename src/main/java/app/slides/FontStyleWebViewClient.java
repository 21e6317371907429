/*
 * Once the style page finishes loading in the WebView, sends it the names and CSS class names of
 * the given font entries by calling the page's appendFontStyle function. It then scales text zoom
 * to the screen density, and at that point also clears the bridge's styleBuilder.
 */
package app.slides;

import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import textcss.AnimationSetting;

import java.util.List;

public final class FontStyleWebViewClient extends WebViewClient {
    public final TextStyleBridge owner;
    /**
     * Raw list: each element must be an AnimationSetting, or the casts in onPageFinished throw
     * ClassCastException.
     */
    public final List fontEntries;
    public final WebView webView;

    public FontStyleWebViewClient(TextStyleBridge textStyleBridge, List list, WebView webView) {
        this.owner = textStyleBridge;
        this.fontEntries = list;
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.owner.styleBuilder = null;
        String styleNames = "";
        String classNames = "";
        int n = 0;
        while (n < this.fontEntries.size()) {
            // Each value is followed by the separator, the last one included, so entries A and B
            // give "A!@#$B!@#$".
            styleNames = styleNames + ((AnimationSetting) this.fontEntries.get(n)).name + "!@#$";
            classNames = classNames + ((AnimationSetting) this.fontEntries.get(n)).className + "!@#$";
            ++n;
        }
        String script = "javascript:appendFontStyle('" + styleNames + "','" + classNames + "','" + "ABC" + "');";
        this.webView.loadUrl(script);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.owner.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Zoom is density times 100, so a density of 2.75 gives 275 percent.
        this.webView.getSettings().setTextZoom((int) (displayMetrics.density * 100.0f));
    }
}
