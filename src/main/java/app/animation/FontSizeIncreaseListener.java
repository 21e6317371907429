package app.animation;

import android.view.View;

public final class FontSizeIncreaseListener implements View.OnClickListener {

    public final AnimationTimePanel owner;

    public FontSizeIncreaseListener(AnimationTimePanel owner) {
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
        // Adds 200 only below 50000, so the result can exceed it: 49900 becomes 50100.
        if (c2.mode < 50000) {
            c2.mode = c2.mode + 200;
            c2.timeEdit.setText(String.valueOf(c2.mode));
        }
    }
}
