/*
 * Exposes ChangeTextStyleId to JavaScript in the style WebView: a chosen style id switches the
 * current slide to CSS text with that id, saves it and replays the preview. The constructor also
 * wires the change-text card to open the change-text dialog.
 */
package app.slides;

import android.os.SystemClock;
import android.webkit.JavascriptInterface;

import androidx.cardview.widget.CardView;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.animatedtext.SlideSettings;
import app.media.MediaUtils;
import app.util.TimeUtils;

public final class TextStyleBridge {
    public GenerationSlidesActivity activity;
    /**
     * Cleared by FontStyleWebViewClient when the style page finishes loading.
     */
    public StringBuilder styleBuilder;

    public TextStyleBridge(GenerationSlidesActivity activity) {
        this.activity = activity;
        CardView changeTextButton = activity.findViewById(R.id.Cv_ChangeText_id);
        changeTextButton.setOnClickListener(new RefreshClickListener(this));
    }

    /**
     * WebView calls this on its own background thread, not on the UI thread.
     */
    @JavascriptInterface
    public void ChangeTextStyleId(String styleValue) {
        // Throttle rapid clicks
        if (TimeUtils.elapsedSince(activity.slidePlayer.lastClickTime) == 0L) {
            activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), activity);
            return;
        }

        SlideSettings slide = activity.slide;
        slide.isModified = "True";
        slide.textType = "CSS";
        // styleValue must be a decimal integer string, or parseInt throws NumberFormatException
        // after isModified and textType have already been changed.
        slide.textCssId = Integer.parseInt(styleValue);

        activity.slideDatabase.updateSlide(activity.slide);
        // Rendering is posted to the UI thread because it touches views, while the database update
        // runs on the calling thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                GenerationSlidesActivity current = TextStyleBridge.this.activity;
                current.slidePlayer.showSlide(current.slide, Boolean.FALSE);
            }
        });
    }
}
