/*
 * Changes the slide's font size from a seek bar, saving and redrawing only when the user releases
 * it.
 */
package app.slides;

import android.widget.SeekBar;

import com.oq.AnimatedText.GenerationSlidesActivity;

public final class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FontSettingsPanel holder;

    public FontSizeSeekBarListener(FontSettingsPanel holder) {
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Pushes 0 back to 1, so the smallest size is 1; the repeat callback then sees 1 and does
        // nothing.
        if (seekBar.getProgress() == 0) {
            seekBar.setProgress(1);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Uses the bar's value at release time.
        holder.activity.slide.isModified = "True";
        holder.activity.slide.fontSize = seekBar.getProgress();
        GenerationSlidesActivity activity = holder.activity;
        activity.slideDatabase.updateSlide(activity.slide);
        activity.slidePlayer.showSlide(activity.slide, false);
    }
}
