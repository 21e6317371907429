/*
 * Dialog button listener whose click does nothing but cancel the dialog it belongs to.
 */
package com.oq.AnimatedText;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int id) {

        dialog.cancel();
    }
}
