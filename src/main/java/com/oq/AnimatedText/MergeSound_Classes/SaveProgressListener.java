/*
 * Feeds write progress into the WaveformFragment's progress dialog, answering each report with
 * that fragment's keepLoading flag.
 */
package com.oq.AnimatedText.MergeSound_Classes;

import waveform.SoundData;

/**
 * Shows the progress of writing the clip; a cancelled dialog stops the write.
 */
public final class SaveProgressListener implements SoundData.LoadListener {
    public final WaveformFragment sound;

    public SaveProgressListener(WaveformFragment sound) {
        this.sound = sound;
    }

    @Override
    public boolean reportProgress(double fractionComplete) {
        // Scales the fraction to the dialog's maximum and truncates; with a max of 100, 0.376 sets
        // 37.
        sound.progressDialog.setProgress((int) (sound.progressDialog.getMax() * fractionComplete));
        return sound.keepLoading;
    }
}
