/*
 * A cancelled dialog sets keepLoading to false, which the progress callback returns to stop
 * loading and SoundLoadThread checks before posting completion.
 */
package app.zalrevel;

import android.content.DialogInterface;

import com.oq.AnimatedText.MergeSound_Classes.WaveformFragment;

public final class ProgressCancelListener implements DialogInterface.OnCancelListener {
    public final WaveformFragment sound;

    public ProgressCancelListener(WaveformFragment sound) {

        this.sound = sound;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        sound.keepLoading = false;
    }
}
