/*
 * Switches a slide's entrance animation to the "Word" mode when a button is tapped. It mirrors
 * AllModeClickListener: the shared last-click guard, resetting and re-highlighting the buttons,
 * then storing the mode, saving the slide and redrawing the preview.
 */
package app.slides;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.animatedtext.SlideSettings;
import app.media.MediaUtils;
import app.util.TimeUtils;
import androidx.core.content.ContextCompat;

public final class WordModeClickListener
implements View.OnClickListener {
    public final SlideAnimateByPanel panel;

    public WordModeClickListener(SlideAnimateByPanel slideAnimateByPanel) {
        this.panel = slideAnimateByPanel;
    }

    @Override
    public final void onClick(View view) {
        // A tripped guard only updates lastClickTime and shows the don't-click-fast snackbar, and
        // the slide stays unchanged.
        if (TimeUtils.elapsedSince((long)this.panel.activity.slidePlayer.lastClickTime) == 0L) {
            this.panel.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(this.panel.activity.getString((int)R.string.slide_generation_masseage_please_do_not_click_fast), this.panel.activity);
            return;
        }
        // The reset comes first so that this button's selected background is the last one applied
        // to it.
        this.panel.resetEntranceButtons();
        view = this.panel.wordButton;
        Object object = this.panel.activity.getApplicationContext();
        view.setBackground(ContextCompat.getDrawable((Context)object, (int)R.drawable.style_cardview_button_selected));
        GenerationSlidesActivity activity = this.panel.activity;
        SlideSettings slide = activity.slide;
        // This shares the field with the "All" mode, so the most recent tap decides the stored
        // mode.
        slide.inAnimateByLetterOrWord = "Word";
        activity.slideDatabase.updateSlide(slide);
        this.panel.activity.slidePlayer.showSlide(this.panel.activity.slide, false);
    }
}
