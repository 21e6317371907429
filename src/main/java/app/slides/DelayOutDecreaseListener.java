/*
 * Handles the out-delay minus button. delayOutValue is reloaded from delayOutText on each click
 * and, above 1000, lowered by 200 in both places, so the floor can be undershot: 1100 becomes 900.
 */
package app.slides;

import android.view.View;

import app.animation.BlobConcatenator;

/**
 * Lowers the out-animation delay by 200 per click.
 */
public final class DelayOutDecreaseListener implements View.OnClickListener {
    public final AnimationTimePanel panel;

    public DelayOutDecreaseListener(AnimationTimePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        try {
            panel.delayOutValue = BlobConcatenator.readInt(panel.delayOutText);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }
        // It only steps down while the value is above 1000, e.g. 1400 becomes 1200.
        if (panel.delayOutValue > 1000) {
            panel.delayOutValue -= 200;
            panel.delayOutText.setText(String.valueOf(panel.delayOutValue));
        }
    }
}
