/*
 * A dialog button listener that empties its EditText when clicked. The alert dialog's own button
 * handling closes the dialog after the listener returns.
 */
package com.oq.AnimatedText;

import android.content.DialogInterface;
import android.widget.EditText;

public final class ClearTextListener implements DialogInterface.OnClickListener {
    public ClearTextListener(EditText editText) {
        this.editText = editText;
    }

    public final EditText editText;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        editText.setText("");
    }
}
