/*
 * Closes a dialog from any of its buttons by cancelling it, whatever button index is passed.
 */
package app.slides;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public CancelDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        dialog.cancel();
    }
}
