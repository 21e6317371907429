/*
 * Selects letter-by-letter exit animation for the current slide. It highlights the letter exit
 * button, saves outAnimateBy as Letter and replays the slide, unless the shared click-throttle
 * check rejects the click.
 */
package app.slides;

import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedText.R;

import app.media.MediaUtils;
import androidx.core.content.ContextCompat;
import app.util.TimeUtils;

public final class LetterStyleClickListener implements View.OnClickListener {
    public final SlideAnimateByPanel owner;

    public LetterStyleClickListener(SlideAnimateByPanel slideAnimateByPanel) {
        this.owner = slideAnimateByPanel;
    }

    @Override
    public final void onClick(View view) {
        // Throttle rapid clicks
        if (TimeUtils.elapsedSince(this.owner.activity.slidePlayer.lastClickTime) == 0L) {
            // A rejected click moves the shared timestamp to now and shows a snackbar, and the
            // slide is left unchanged.
            this.owner.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(this.owner.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), this.owner.activity);
        } else {
            this.owner.resetExitButtons();
            this.owner.exitLetterButton.setBackground(ContextCompat.getDrawable(this.owner.activity.getApplicationContext(), R.drawable.style_cardview_exit_button_selected));
            this.owner.activity.slide.outAnimateBy = "Letter";
            // The slide is saved before it is replayed, so the stored row and the preview show the
            // same exit setting.
            this.owner.activity.slideDatabase.updateSlide(this.owner.activity.slide);
            this.owner.activity.slidePlayer.showSlide(this.owner.activity.slide, Boolean.FALSE);
        }
    }
}
