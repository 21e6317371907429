/*
 * Handles taps on the panel's exitWordButton. When TimeUtils.elapsedSince on
 * slidePlayer.lastClickTime is non-zero, it highlights this button alone, stores "Word" in the
 * slide's outAnimateBy, saves the slide and replays it. A zero gap instead leaves the slide
 * untouched, restamps lastClickTime and shows a snackbar.
 */
package app.slides;

import androidx.core.content.ContextCompat;

import android.os.SystemClock;
import android.view.View;

import app.media.MediaUtils;
import com.oq.AnimatedText.R;
import app.util.TimeUtils;

public final class WordSelectListener implements View.OnClickListener {
    public final SlideAnimateByPanel panel;

    @Override
    public final void onClick(View view) {
        long actionGap = TimeUtils.elapsedSince(panel.activity.slidePlayer.lastClickTime);
        if (actionGap != 0) {
            // Must run before the highlight below, because resetExitButtons sets all three exit
            // buttons to not selected.
            panel.resetExitButtons();
            panel.exitWordButton.setBackground(ContextCompat.getDrawable(panel.activity.getApplicationContext(), R.drawable.style_cardview_exit_button_selected));
            // The mixed-case "Word" still matches refreshSelections, which compares upper-cased
            // values.
            panel.activity.slide.outAnimateBy = "Word";
            panel.activity.slideDatabase.updateSlide(panel.activity.slide);
            panel.activity.slidePlayer.showSlide(panel.activity.slide, false);
        } else {
            panel.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(panel.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), panel.activity);
        }
    }

    public WordSelectListener(SlideAnimateByPanel panel) {
        this.panel = panel;
    }
}
