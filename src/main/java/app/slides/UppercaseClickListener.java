/*
 * Sets the current slide's text transform to "uppercase", marks the uppercase button as selected,
 * then saves and redraws the slide. A click for which TimeUtils reports 0 elapsed time only shows
 * a slow-down snackbar.
 */
package app.slides;

import androidx.core.content.ContextCompat;

import android.os.SystemClock;
import android.view.View;

import app.media.MediaUtils;
import app.util.TimeUtils;
import com.oq.AnimatedText.R;

public final class UppercaseClickListener implements View.OnClickListener {

    public final FontSettingsPanel panel;

    public UppercaseClickListener(FontSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        long timeSinceLastClick = TimeUtils.elapsedSince(panel.activity.slidePlayer.lastClickTime);
        if (timeSinceLastClick == 0) {
            // Only the refused path updates lastClickTime; an accepted click leaves it unchanged.
            panel.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(panel.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), panel.activity);
            return;
        }
        // Resetting every case button first leaves the uppercase button as the only one drawn as
        // selected. IsModified is not set on this path before the slide is saved.
        panel.resetCaseButtons();
        panel.uppercaseButton.setBackground(ContextCompat.getDrawable(panel.activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
        panel.activity.slide.setTextTransform("uppercase");
        panel.activity.slideDatabase.updateSlide(panel.activity.slide);
        panel.activity.slidePlayer.showSlide(panel.activity.slide, false);
    }
}
