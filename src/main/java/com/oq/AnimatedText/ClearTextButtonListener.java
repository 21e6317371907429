/*
 * A view click listener that empties its EditText. Because it is set directly on a dialog button,
 * it clears the field without closing the dialog.
 */
package com.oq.AnimatedText;

import android.view.View;
import android.widget.EditText;

public final class ClearTextButtonListener implements View.OnClickListener {
    public ClearTextButtonListener(EditText editText) {
        this.editText = editText;
    }

    public final EditText editText;

    @Override
    public final void onClick(View v) {
        editText.setText("");
    }
}
