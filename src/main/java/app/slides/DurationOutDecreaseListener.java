/*
 * Handles the out-duration minus button by parsing durationOutText into durationOutValue, then
 * subtracting 200 from both when the value exceeds 2000. A typed value of 2000 or less is stored
 * as it is, and the text is not rewritten.
 */
package app.slides;

import android.view.View;

import app.animation.BlobConcatenator;

/**
 * Lowers the out-duration by 200 ms per click.
 */
public final class DurationOutDecreaseListener implements View.OnClickListener {
    public final AnimationTimePanel holder;

    public DurationOutDecreaseListener(AnimationTimePanel holder) {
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
        // Only values above 2000 shrink, so 2100 becomes 1900.
        if (this.holder.durationOutValue > 2000) {
            AnimationTimePanel panel = this.holder;
            int value = this.holder.durationOutValue - 200;
            panel.durationOutValue = value;
            // The text is set from the same value, so the panel field and the display stay in
            // step.
            this.holder.durationOutText.setText(String.valueOf(value));
        }

    }
}
