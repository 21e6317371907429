/*
 * Loads the fragment's audio file on a background thread through SoundData.load, passing the
 * callback that reports progress and can abort the load. On success the result goes to
 * sound.soundFile, and a LoadCompleteRunnable is posted to the fragment's handler unless loading
 * was cancelled. On any exception the progress dialog is dismissed and the error text is shown in
 * infoText.
 */
package app.zalrevel;

import android.util.Log;

import com.oq.AnimatedText.MergeSound_Classes.WaveformFragment;

import waveform.SoundData;

public final class SoundLoadThread extends Thread {
    public final WaveformFragment sound;
    public final SoundData.LoadListener callback;



    public SoundLoadThread(WaveformFragment sound, SoundData.LoadListener callback) {

        this.sound = sound;

        this.callback = callback;
    }


    @Override
    public final void run(){
        try {
            sound.soundFile = SoundData.load(
                    sound.audioFile.getAbsolutePath(),
                    sound.context,
                    sound.sourceUri,
                    callback);
        }
        catch (final Exception e) {
            e.printStackTrace();
            Log.e("WaveformFragment", "Error while loading sound file", e);
            sound.progressDialog.dismiss();
            // Views are changed on the main thread only.
            sound.handler.post(new Runnable() {
                @Override
                public void run() {
                    sound.infoText.setText(e.toString());
                }
            });
            // Returning here keeps a failed load from posting the completion callback.
            return;
        }

        // Even after a cancel, whatever load returned stays in soundFile; only the completion
        // callback is skipped.
        if (sound.keepLoading) {
            sound.handler.post(new LoadCompleteRunnable(this));
        }
    }
}
