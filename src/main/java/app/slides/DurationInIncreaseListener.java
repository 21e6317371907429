/*
 * Handles the in-duration plus button on an AnimationTimePanel. The text field is the source of
 * truth and is copied into durationInValue before the step. Values under 50000 gain 200, and the
 * new number is written back so both stay equal.
 */
package app.slides;

import android.view.View;

/**
 * Raises the in-duration shown in the text field in steps of 200.
 */
public final class DurationInIncreaseListener implements View.OnClickListener {

    public final AnimationTimePanel holder;

    public DurationInIncreaseListener(AnimationTimePanel holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AnimationTimePanel panel = holder;
        // Re-read from the text on every click so manual edits are picked up.
        try {
            panel.durationInValue =
                    app.animation.BlobConcatenator.readInt(panel.durationInText);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }

        // The check comes before adding, so 49900 becomes 50100; the cap can be passed by up to
        // 199.
        if (panel.durationInValue < 50000) {
            panel.durationInValue += 200;
            panel.durationInText.setText(String.valueOf(panel.durationInValue));
        }
    }
}
