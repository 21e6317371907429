/*
 * Dialog click listener that ignores the click and changes no state.
 */
package app.animation;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No-op
    }
}
