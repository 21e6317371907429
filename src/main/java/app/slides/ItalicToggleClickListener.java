/*
 * Toggles the current slide's font style between italic and normal from the font settings panel,
 * updating the button highlight, saving the slide and redrawing it. The same fast-click guard as
 * the align buttons applies: a zero elapsedSince result only refreshes lastClickTime and shows a
 * snackbar.
 */
package app.slides;

import android.os.SystemClock;
import android.view.View;

import app.media.MediaUtils;
import com.oq.AnimatedText.R;
import app.util.TimeUtils;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public final class ItalicToggleClickListener implements View.OnClickListener {
    public final FontSettingsPanel holder;

    public ItalicToggleClickListener(FontSettingsPanel holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (TimeUtils.elapsedSince(this.holder.activity.slidePlayer.lastClickTime) == 0L) {
            this.holder.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(this.holder.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), this.holder.activity);
        } else {
            // Uppercasing with Locale.ROOT makes "italic", "Italic" and "ITALIC" all match
            // whatever the device locale. Any other value, such as "bold", switches to italic.
            if (this.holder.activity.slide.fontStyle.toUpperCase(Locale.ROOT).equals("ITALIC")) {
                this.holder.italicStyleButton.setBackground(ContextCompat.getDrawable(this.holder.activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
                this.holder.activity.slide.fontStyle = "normal";
            } else {
                this.holder.italicStyleButton.setBackground(ContextCompat.getDrawable(this.holder.activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
                this.holder.activity.slide.fontStyle = "italic";
            }

            this.holder.activity.slideDatabase.updateSlide(this.holder.activity.slide);
            this.holder.activity.slidePlayer.showSlide(this.holder.activity.slide, false);
        }
    }
}
