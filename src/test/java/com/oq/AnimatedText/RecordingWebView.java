/*
 * Replaces Robolectric's WebView shadow so every URL and javascript: call is kept in order, and so
 * the view takes real bounds and measured size from layout. Tests read the history through
 * calls(function), which matches calls written with or without a space after "javascript:".
 */
package com.oq.AnimatedText;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's WebView that keeps every URL and javascript: call it is given, not just the last,
 * and that takes the size its layout gives it, as a device's does.
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    /**
     * Never cleared, so it holds every URL since the WebView was created, oldest first.
     */
    public final List<String> urls = new ArrayList<>();
    @RealObject
    private WebView real;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // Writes View's private bounds fields directly so getWidth and getHeight report what
        // layout gave; returning true reports a changed frame.
        ReflectionHelpers.setField(View.class, real, "mLeft", left);
        ReflectionHelpers.setField(View.class, real, "mTop", top);
        ReflectionHelpers.setField(View.class, real, "mRight", right);
        ReflectionHelpers.setField(View.class, real, "mBottom", bottom);
        return true;
    }

    @Implementation
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Takes the spec sizes whatever their mode, so an EXACTLY spec of 300 gives 300.
        ReflectionHelpers.callInstanceMethod(View.class, real, "setMeasuredDimension",
                ClassParameter.from(int.class, View.MeasureSpec.getSize(widthSpec)),
                ClassParameter.from(int.class, View.MeasureSpec.getSize(heightSpec)));
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        // The parent still records the last URL, which getLastLoadedUrl reads.
        super.loadUrl(url);
        urls.add(url);
    }

    /**
     * The calls to the page function named, in order.
     */
    public List<String> calls(String function) {
        List<String> found = new ArrayList<>();
        for (String url : urls) {
            // The space is dropped only for matching; the stored URL is returned as it was. The
            // "(" keeps "setFont" from matching "setFontStyle(".
            if (url.replace("javascript: ", "javascript:").startsWith("javascript:" + function + "(")) {
                found.add(url);
            }
        }
        return found;
    }
}
