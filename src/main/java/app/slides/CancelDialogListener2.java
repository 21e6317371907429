/*
 * Dialog button listener that cancels its dialog; the add-slide dialog's negative button uses it.
 */
package app.slides;

import android.content.DialogInterface;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
