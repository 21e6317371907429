/*
 * Handles the in-delay minus button. Each click parses the panel's delayInText into delayInValue,
 * and when that value is above 1000 it writes 200 less back to both the field and the text.
 */
package app.slides;

import android.view.View;

import app.animation.BlobConcatenator;

/**
 * Lowers the in-delay by 200 ms per click.
 */
public final class DelayInDecreaseListener implements View.OnClickListener {
    public final AnimationTimePanel holder;

    public DelayInDecreaseListener(AnimationTimePanel holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Reading the text first means a value the user typed is what gets decremented, not a
            // stale copy.
            this.holder.delayInValue = BlobConcatenator.readInt(this.holder.delayInText);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }
        // Only values above 1000 shrink, so 1100 becomes 900 while 1000 stays.
        if (this.holder.delayInValue > 1000) {
            AnimationTimePanel panel = this.holder;
            int value = this.holder.delayInValue - 200;
            panel.delayInValue = value;
            this.holder.delayInText.setText(String.valueOf(value));
        }

    }
}
