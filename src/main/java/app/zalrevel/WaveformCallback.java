package app.zalrevel;

import com.oq.AnimatedText.MergeSound_Classes.WaveformFragment;

import waveform.SoundData;

/**
 * Load listener that holds the fragment it reports to.
 */
public final class WaveformCallback implements SoundData.LoadListener {
    public final WaveformFragment sound;
    public WaveformCallback(WaveformFragment sound) {
        this.sound = sound;
    }

}
