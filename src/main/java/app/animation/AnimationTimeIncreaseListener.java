/*
 * Raises an AnimationTimePanel's animation time by 200 per tap. It first reads the panel's edit
 * field into animationTime, then writes the new value back to the field.
 */
package app.animation;

import android.view.View;

public final class AnimationTimeIncreaseListener implements View.OnClickListener {

    public final AnimationTimePanel owner;

    public AnimationTimeIncreaseListener(AnimationTimePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The field is read first so typed edits count.
        try {
            owner.animationTime = BlobConcatenator.readInt(owner.timeEdit);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }
        // Adds 200 only below 50000, so the result can exceed it: 49900 becomes 50100.
        if (owner.animationTime < 50000) {
            owner.animationTime = owner.animationTime + 200;
            // The field is rewritten only when the value changes; at 50000 or above it keeps what
            // was typed.
            owner.timeEdit.setText(String.valueOf(owner.animationTime));
        }
    }
}
