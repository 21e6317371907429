/*
 * Selects the normal text case for the slide unless the click comes too quickly. When the elapsed
 * time since lastClickTime is reported as 0, it stores the current time and shows a warning
 * snackbar. Otherwise it highlights the normal button, sets textTransform to "none", saves the
 * slide and redraws it.
 */
package app.slides;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.media.MediaUtils;

import app.util.TimeUtils;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

public final class ThrottledClickListener implements View.OnClickListener {

    public final FontSettingsPanel holder;

    public ThrottledClickListener(FontSettingsPanel holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        long elapsed = TimeUtils.elapsedSince(holder.activity.slidePlayer.lastClickTime);
        // lastClickTime is updated only in this branch, not after an accepted click.
        if (elapsed == 0L) {
            holder.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            String message = holder.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast);
            MediaUtils.showSlidesSnackbar(message, holder.activity);
        } else {
            // The case buttons are reset before the normal button is given the selected
            // background.
            holder.resetCaseButtons();
            View normalBtn = holder.normalCaseButton;
            android.content.Context ctx = holder.activity.getApplicationContext();
            normalBtn.setBackground(
                    ContextCompat.getDrawable(ctx, R.drawable.style_cardview_button_selected));
            GenerationSlidesActivity activity = holder.activity;
            activity.slide.textTransform = "none";
            activity.slideDatabase.updateSlide(activity.slide);
            activity.slidePlayer.showSlide(activity.slide, false);
        }
    }
}
