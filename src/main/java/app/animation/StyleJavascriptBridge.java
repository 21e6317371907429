/*
 * Object exposed to the page's JavaScript that lets the page choose a CSS text style for the
 * selected slide. It ignores clicks that come too fast, stores the chosen style id on the selected
 * item, saves the item and replays the slide on the UI thread.
 */
package app.animation;

import android.os.SystemClock;
import android.webkit.JavascriptInterface;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import app.generation.ActivitySlideSettings;
import app.media.MediaUtils;
import app.util.TimeUtils;

// =================================================================================
// JAVASCRIPT INTERFACE
// =================================================================================

public final class StyleJavascriptBridge {

    public GenerationActivity activity;

    public StyleJavascriptBridge(GenerationActivity activity) {
        this.activity = activity;
    }


    /**
     * Called from page JavaScript with the style id as a string. JavascriptInterface methods run
     * on a WebView background thread, so playback is posted to the UI thread below.
     */
    @JavascriptInterface
    @SuppressWarnings("unused")
    public void ChangeTextStyleId(String textStyleIdValue_Str) {

        Long lastClickInterval = TimeUtils.elapsedSince(activity.animationPlayer.lastClickTime);
        // An elapsed value of 0 counts as a click that came too fast. The click time is reset, a
        // message is shown and nothing is changed.
        if(lastClickInterval == 0) {

            activity.animationPlayer.lastClickTime = SystemClock.elapsedRealtime();

            MediaUtils.showGenerationSnackbar(activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), activity);
            return;
        }

        ActivitySlideSettings user_dataModel_temp = activity.selectedItem;

        user_dataModel_temp.isModified = "True";

        // Setting the style type to CSS makes playSlide take its CSS branch, which looks up
        // textCssId.
        user_dataModel_temp.isTextStyle = "CSS";
        // A non-numeric id throws NumberFormatException here. By then the two flags above have
        // been set on the in-memory item, but nothing has been saved.
        user_dataModel_temp.textCssId = Integer.parseInt(textStyleIdValue_Str);

        activity.textDatabase.save(activity.selectedItem);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.animationPlayer.playSlide(activity.selectedItem);
            }
        });
    }
}
