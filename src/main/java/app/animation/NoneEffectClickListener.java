/*
 * Click handler for the no-transform case button. Unless rejected as a too-fast click, it
 * highlights the normal-case card, sets the selected slide's textTransform to "none", saves it and
 * replays the slide.
 */
package app.animation;

import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedText.R;

import app.generation.ActivitySlideSettings;
import app.media.MediaUtils;
import app.util.TimeUtils;

public final class NoneEffectClickListener implements View.OnClickListener {
    public NoneEffectClickListener(FontSettingsPanel fontSettingsPanel) {
        this.owner = fontSettingsPanel;
    }

    public final FontSettingsPanel owner;

    @Override
    public final void onClick(View v) {
        // The too-fast test is a zero from elapsedSince on the shared lastClickTime. That branch
        // refreshes the timestamp and shows a snackbar instead of changing the transform.
        if (TimeUtils.elapsedSince(this.owner.activity.animationPlayer.lastClickTime) == 0L) {
            this.owner.activity.animationPlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showGenerationSnackbar(this.owner.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), this.owner.activity);
        } else {
            // Case cards are reset first so only the normal-case card ends up highlighted.
            this.owner.resetCaseButtons();
            CursorNextMapper.setCardColor(this.owner.activity, R.color.ButtonCardViewActive, this.owner.normalCaseCard);
            ActivitySlideSettings settings = this.owner.activity.selectedItem;
            settings.textTransform = "none";
            this.owner.activity.textDatabase.save(settings);
            this.owner.activity.animationPlayer.playSlide(this.owner.activity.selectedItem);
        }
    }
}
