/*
 * Dialog button listener that finishes the main activity, whichever button triggered it.
 */
package app.ui;

import android.content.DialogInterface;

import com.oq.AnimatedText.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    public final void onClick(DialogInterface dialog, int which) {
        // The button index is ignored.
        activity.finish();
    }
}
