/*
 * Handles the in-delay plus button. It syncs delayInValue from delayInText, then adds 200 to both
 * while the value is under 50000.
 */
package app.slides;

import android.view.View;

import app.animation.BlobConcatenator;

/**
 * Raises the in-delay field by 200 per click.
 */
public final class DelayInIncreaseListener implements View.OnClickListener {
    public final AnimationTimePanel owner;

    public DelayInIncreaseListener(AnimationTimePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            owner.delayInValue = BlobConcatenator.readInt(owner.delayInText);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }
        // Steps only while below 50000. 49900 becomes 50100, then it stops.
        if (owner.delayInValue < 50000) {
            // Writing the text back keeps the field and delayInValue equal after each click.
            int d = owner.delayInValue + 200;
            owner.delayInValue = d;
            owner.delayInText.setText(String.valueOf(d));
        }
    }
}
