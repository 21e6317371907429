/*
 * A dialog button listener that does nothing, leaving the dialog to close as it normally does.
 */
package app.animation;

import android.content.DialogInterface;

public final class EmptyDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
