package com.oq.AnimatedText;

import android.view.View;

/**
 * Attached to the start button; clicks are taken and ignored.
 */
public final class StartButtonListener implements View.OnClickListener {

    // The start button currently has no action.
    @Override
    public final void onClick(View v) {

    }
}
