/*
 * Does nothing when a dialog button is pressed, leaving any closing to the dialog itself.
 */
package app.slides;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public NoOpDialogClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
