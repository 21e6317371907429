/*
 * Handles the out-delay plus button by parsing delayOutText into delayOutValue and adding 200 to
 * both while under 50000. The parsed value replaces delayOutValue even when no step is taken, so a
 * typed value above the cap is kept.
 */
package app.slides;

import android.view.View;

import app.animation.BlobConcatenator;

/**
 * Raises the out-delay by 200 ms per click.
 */
public final class DelayOutIncreaseListener implements View.OnClickListener {
    public final AnimationTimePanel holder;

    public DelayOutIncreaseListener(AnimationTimePanel holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.holder.delayOutValue = BlobConcatenator.readInt(this.holder.delayOutText);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }
        // Only values below 50000 grow, so results can reach 50199.
        if (this.holder.delayOutValue < 50000) {
            AnimationTimePanel panel = this.holder;
            int value = this.holder.delayOutValue + 200;
            panel.delayOutValue = value;
            this.holder.delayOutText.setText(String.valueOf(value));
        }

    }
}
