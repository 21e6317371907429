/*
 * Handles the in-duration minus button. durationInText is parsed into durationInValue on each
 * click, and values over 2000 drop by 200 in the field and the text alike. A typed value at or
 * below 2000 is stored but not changed.
 */
package app.slides;

import android.view.View;

import app.animation.BlobConcatenator;

/**
 * Lowers the in-duration field by 200 per click.
 */
public final class DurationInDecreaseListener implements View.OnClickListener {
    public final AnimationTimePanel owner;

    public DurationInDecreaseListener(AnimationTimePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            owner.durationInValue = BlobConcatenator.readInt(owner.durationInText);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }
        // Steps only while above 2000. 2200 becomes 2000 and then stops, but 2100 becomes 1900.
        if (owner.durationInValue > 2000) {
            int d = owner.durationInValue - 200;
            owner.durationInValue = d;
            owner.durationInText.setText(String.valueOf(d));
        }
    }
}
