package app.animation;

import android.view.View;

public final class FontSizeDecreaseListener implements View.OnClickListener {

    public final AnimationTimePanel owner;

    public FontSizeDecreaseListener(AnimationTimePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AnimationTimePanel c = owner;
        // The field is read first so typed edits count.
        try {
            c.mode = BlobConcatenator.readInt(c.timeEdit);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }
        AnimationTimePanel c2 = owner;
        // Subtracts 200 only above 2000, so the result can drop below it: 2100 becomes 1900.
        if (c2.mode > 2000) {
            c2.mode = c2.mode - 200;
            c2.timeEdit.setText(String.valueOf(c2.mode));
        }
    }
}
