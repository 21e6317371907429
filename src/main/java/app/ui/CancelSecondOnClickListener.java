/*
 * Dialog button listener that cancels the dialog whatever button index it receives.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelSecondOnClickListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
