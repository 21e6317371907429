/*
 * Click handler for the uppercase card. Apart from the card it highlights and the value it stores,
 * it works exactly like the lowercase handler: it guards against fast clicks, then saves the
 * settings and replays the slide.
 */
package app.animation;

import android.os.SystemClock;
import android.view.View;

import app.generation.ActivitySlideSettings;
import app.media.MediaUtils;
import com.oq.AnimatedText.R;
import app.util.TimeUtils;

public final class UppercaseClickListener implements View.OnClickListener {
    public final FontSettingsPanel panel;

    public UppercaseClickListener(FontSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        // A result of 0 from TimeUtils.elapsedSince rejects the click; the stored time is reset
        // and a warning snackbar is shown.
        if (TimeUtils.elapsedSince(panel.activity.animationPlayer.lastClickTime) == 0) {
            panel.activity.animationPlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showGenerationSnackbar(panel.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), panel.activity);
        } else {
            panel.resetCaseButtons();
            CursorNextMapper.setCardColor(panel.activity, R.color.ButtonCardViewActive, panel.uppercaseCard);
            // The same selectedItem object is saved and then replayed, so playback uses
            // "uppercase".
            ActivitySlideSettings settings = panel.activity.selectedItem;
            settings.textTransform = "uppercase";
            panel.activity.textDatabase.save(settings);
            panel.activity.animationPlayer.playSlide(panel.activity.selectedItem);
        }
    }
}
