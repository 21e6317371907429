package app.zalrevel;

import com.oq.AnimatedText.MergeSound_Classes.WaveformFragment;

import waveform.SoundData;

/**
 * Load listener that holds the fragment it reports to.
 */
public final class WaveformCallback implements SoundData.LoadListener {
    public final WaveformFragment sound;
    public long lastUpdateMs;
    public WaveformCallback(WaveformFragment sound) {
        this.sound = sound;
    }

    /**
     * Runs on the loading thread: moves the dialog at most every 100 ms, and stops the load once
     * it is cancelled.
     */
    @Override
    public boolean reportProgress(final double fractionComplete) {
        long now = System.currentTimeMillis();
        if (now - lastUpdateMs > 100) {
            lastUpdateMs = now;
            sound.handler.post(new Runnable() {
                @Override
                public void run() {
                    sound.progressDialog.setProgress((int) (sound.progressDialog.getMax() * fractionComplete));
                }
            });
        }
        return sound.keepLoading;
    }

}
