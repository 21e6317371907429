package com.oq.AnimatedText;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's WebView that keeps every URL and javascript: call it is given, not just the last.
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    public final List<String> urls = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        urls.add(url);
    }

    /**
     * The calls to the page function named, in order.
     */
    public List<String> calls(String function) {
        List<String> found = new ArrayList<>();
        for (String url : urls) {
            if (url.replace("javascript: ", "javascript:").startsWith("javascript:" + function + "(")) {
                found.add(url);
            }
        }
        return found;
    }
}
