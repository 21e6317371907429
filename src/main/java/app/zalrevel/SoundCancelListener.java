/*
 * Behaves like ProgressCancelListener: a cancelled dialog sets keepLoading to false, halting the
 * load at its next progress report.
 */
package app.zalrevel;

import android.content.DialogInterface;

import com.oq.AnimatedText.MergeSound_Classes.WaveformFragment;

public final class SoundCancelListener implements DialogInterface.OnCancelListener {

    public final WaveformFragment sound;

    public SoundCancelListener(WaveformFragment sound) {
        this.sound = sound;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        sound.keepLoading = false;
    }
}
