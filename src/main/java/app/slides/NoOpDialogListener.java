/*
 * Dialog click listener that takes no action for any button.
 */
package app.slides;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
