/*
 * Opens the activity's change-text dialog when the change-text card wired by the text style bridge
 * is clicked.
 */
package app.slides;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final TextStyleBridge owner;

    public RefreshClickListener(TextStyleBridge textStyleBridge) {
        this.owner = textStyleBridge;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.showChangeTextDialog();
    }
}
