/*
 * Click handler that toggles italic on the selected slide. When not throttled as a too-fast click,
 * it flips textItalic between "italic" and "normal", colours the italic card to match, saves the
 * slide and replays it.
 */
package app.animation;

import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import app.generation.ActivitySlideSettings;
import app.media.MediaUtils;
import app.util.TimeUtils;

import java.util.Locale;

public final class ItalicClickListener implements View.OnClickListener {
    public final FontSettingsPanel owner;

    public ItalicClickListener(FontSettingsPanel fontSettingsPanel) {
        this.owner = fontSettingsPanel;
    }

    @Override
    public final void onClick(View view) {
        // A zero elapsed time since the shared lastClickTime rejects the click: the timestamp is
        // refreshed, a snackbar is shown and italic is not toggled.
        if (TimeUtils.elapsedSince(this.owner.activity.animationPlayer.lastClickTime) == 0L) {
            this.owner.activity.animationPlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showGenerationSnackbar(this.owner.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), this.owner.activity);
        } else {
            GenerationActivity activity = this.owner.activity;
            // The comparison ignores case under Locale.ROOT, so "Italic" or "ITALIC" also count as
            // on. For example, "Italic" turns into "normal" with the card deactivated. A null
            // textItalic would throw here.
            if (this.owner.activity.selectedItem.textItalic.toUpperCase(Locale.ROOT).equals("ITALIC")) {
                CursorNextMapper.setCardColor(this.owner.activity, R.color.ButtonCardViewDeactive, this.owner.italicCard);
                activity.selectedItem.textItalic = "normal";
                this.owner.activity.textDatabase.save(activity.selectedItem);

            } else {
                CursorNextMapper.setCardColor(this.owner.activity, R.color.ButtonCardViewActive, this.owner.italicCard);

                ActivitySlideSettings settings = activity.selectedItem;
                settings.textItalic = "italic";
                this.owner.activity.textDatabase.save(settings);
            }

            // The replay runs after either branch, so the preview reflects whichever state was
            // just saved.
            this.owner.activity.animationPlayer.playSlide(this.owner.activity.selectedItem);

        }
    }
}
