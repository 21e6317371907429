/*
 * Handles taps on the normal style button. A tap is rejected with a snackbar when the shared
 * debounce check returns zero. Otherwise only the normal button is highlighted, the weight is
 * saved and the slide is redrawn.
 */
package app.slides;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.util.TimeUtils;
import app.media.MediaUtils;

public final class NormalStyleClickListener implements View.OnClickListener {

    public final FontSettingsPanel owner;

    public NormalStyleClickListener(FontSettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        GenerationSlidesActivity activity = owner.activity;
        // The timestamp belongs to the slide player and is shared with showSlide's own check. It
        // is updated here only when the tap is rejected.
        Long consume = TimeUtils.elapsedSince(activity.slidePlayer.lastClickTime);
        if (consume == 0) {
            activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), activity);
            return;
        }
        owner.resetStyleButtons();
        Context applicationContext = owner.activity.getApplicationContext();
        owner.normalStyleButton.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.style_cardview_button_selected));
        // Stored as "Normal" with a capital N; showSlide sends the string unchanged to
        // setFontStyle.
        activity.slide.fontWeight = "Normal";
        activity.slideDatabase.updateSlide(activity.slide);
        activity.slidePlayer.showSlide(activity.slide, false);
    }
}
