/*
 * After a page finishes loading, passes the font list and the slides activity's default font to
 * the page. It does this by calling the page's appendFontStyle JavaScript function.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oq.AnimatedText.GenerationSlidesActivity;

import app.fonts.FontFaceRow;

import java.util.List;

public final class SlidesFontStyleWebViewClient extends WebViewClient {
    public SlidesFontStyleWebViewClient(GenerationSlidesActivity activity, List fontList, WebView webView) {
        this.activity = activity;
        this.fontList = fontList;
        this.webView = webView;
    }

    public final GenerationSlidesActivity activity;
    public final List fontList;
    public final WebView webView;

    /**
     * Keeps the default URL handling.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        String fontData = "";
        String fontName = "";
        // Each font's id and name are followed by "!@#$", so fonts a and b give "a!@#$b!@#$". An
        // empty list sends two empty strings.
        for (int i = 0; i < this.fontList.size(); i++) {
            fontData = fontData + ((FontFaceRow) fontList.get(i)).id + "!@#$";
            fontName = fontName + ((FontFaceRow) fontList.get(i)).name + "!@#$";
        }

        String jsProcessingCode = "javascript:appendFontStyle('" + fontData + "','" + fontName + "','";
        jsProcessingCode += activity.defaultFont + "');";
        webView.loadUrl(jsProcessingCode);
    }
}
