/*
 * Lowers an AnimationTimePanel's animation time by 200 per tap. It first reads the panel's edit
 * field into animationTime, then writes the new value back to the field.
 */
package app.animation;

import android.view.View;

public final class AnimationTimeDecreaseListener implements View.OnClickListener {

    public final AnimationTimePanel owner;

    public AnimationTimeDecreaseListener(AnimationTimePanel owner) {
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
        // Subtracts 200 only above 2000, so the result can drop below it: 2100 becomes 1900.
        if (owner.animationTime > 2000) {
            owner.animationTime = owner.animationTime - 200;
            // The field is rewritten only when the value changes; at 2000 or below it keeps what
            // was typed.
            owner.timeEdit.setText(String.valueOf(owner.animationTime));
        }
    }
}
