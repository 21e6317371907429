/*
 * Left-alignment counterpart of the center handler. After the same fast-click guard on the slide
 * player's lastClickTime, it highlights the left button, writes "left" into the slide's textAlign,
 * persists the slide and redraws it.
 */
package app.slides;

import android.os.SystemClock;
import android.view.View;

import app.media.MediaUtils;
import com.oq.AnimatedText.R;
import app.util.TimeUtils;
import androidx.core.content.ContextCompat;

public final class AlignLeftClickListener implements View.OnClickListener {
    public final FontSettingsPanel holder;

    public AlignLeftClickListener(FontSettingsPanel holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (TimeUtils.elapsedSince(this.holder.activity.slidePlayer.lastClickTime) == 0L) {
            this.holder.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(this.holder.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), this.holder.activity);
        } else {
            // Reset runs first, so it cannot overwrite the left highlight applied afterwards.
            this.holder.resetAlignButtons();
            this.holder.alignLeftButton.setBackground(ContextCompat.getDrawable(this.holder.activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
            this.holder.activity.slide.textAlign = "left";
            // Saved before showSlide, so the stored record and the displayed slide carry the same
            // alignment.
            this.holder.activity.slideDatabase.updateSlide(this.holder.activity.slide);
            this.holder.activity.slidePlayer.showSlide(this.holder.activity.slide, false);
        }
    }
}
