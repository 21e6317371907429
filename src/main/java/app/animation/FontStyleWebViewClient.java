/*
 * Once the page in the WebView finishes loading, this client passes the available font faces into
 * it by calling the page's appendFontStyle function. It then scales the page's text zoom to the
 * screen density. The font list and the StyleJavascriptBridge host are supplied at construction,
 * and the host's activity provides the display metrics.
 */
package app.animation;

import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import textcss.AnimationSetting;

import java.util.List;
import java.util.Objects;

public final class FontStyleWebViewClient extends WebViewClient {
    public final List fontFaces;
    public final StyleJavascriptBridge host;
    public final WebView webView;

    public FontStyleWebViewClient(StyleJavascriptBridge styleJavascriptBridge, List list, WebView webView) {
        this.host = styleJavascriptBridge;
        this.fontFaces = list;
        this.webView = webView;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webViewClient, String url) {
        return super.shouldOverrideUrlLoading(webViewClient, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        String name = "";
        String filename = "";
        // Font names and file names are passed to the page as "!@#$"-separated lists.
        for (int i = 0; i < this.fontFaces.size(); i++) {
            // Each entry is followed by the separator, so the joined string ends with one; an
            // empty list yields two empty strings.
            name = name + ((AnimationSetting) this.fontFaces.get(i)).name + "!@#$";
            filename = filename + ((AnimationSetting) this.fontFaces.get(i)).className + "!@#$";
        }
        StringBuilder sb = new StringBuilder("javascript:appendFontStyle('").append(name).append("','").append(filename).append("','");
        // Throws if no host was given, before any URL is loaded.
        Objects.requireNonNull(this.host);
        sb.append("ABC").append("');");
        this.webView.loadUrl(sb.toString());
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.host.activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // A density of 2.0 gives a zoom of 200 percent, and a density of 1.5 gives 150.
        this.webView.getSettings().setTextZoom((int) (displaymetrics.density * 100.0f));
    }
}
