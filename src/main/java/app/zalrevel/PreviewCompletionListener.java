/*
 * Relays a MediaPlayer completion to the same onPlaybackComplete as PlaybackCompletionListener, so
 * either one gives identical behaviour.
 */
package app.zalrevel;

import android.media.MediaPlayer;

import com.oq.AnimatedText.MergeSound_Classes.WaveformFragment;

public final class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {

    public final WaveformFragment sound;
    public PreviewCompletionListener(WaveformFragment sound) {

        this.sound = sound;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        sound.onPlaybackComplete();
    }
}
