/*
 * Handles the out-duration plus button. durationOutText is parsed into durationOutValue, and below
 * 50000 both get 200 more. Each click re-reads the text, so edits typed between clicks become the
 * base of the next step.
 */
package app.slides;

import android.view.View;

import app.animation.BlobConcatenator;

/**
 * Raises the out-duration by 200 ms per click.
 */
public final class DurationOutIncreaseListener implements View.OnClickListener {
    public final AnimationTimePanel holder;

    public DurationOutIncreaseListener(AnimationTimePanel holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.holder.durationOutValue = BlobConcatenator.readInt(this.holder.durationOutText);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }
        // Only values below 50000 grow, so 49900 becomes 50100.
        if (this.holder.durationOutValue < 50000) {
            AnimationTimePanel panel = this.holder;
            int value = this.holder.durationOutValue + 200;
            panel.durationOutValue = value;
            this.holder.durationOutText.setText(String.valueOf(value));
        }

    }
}
