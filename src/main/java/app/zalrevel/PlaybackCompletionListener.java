/*
 * Relays a MediaPlayer's completion event to the fragment's onPlaybackComplete, whichever player
 * finished.
 */
package app.zalrevel;

import android.media.MediaPlayer;

import com.oq.AnimatedText.MergeSound_Classes.WaveformFragment;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final WaveformFragment sound;
    public PlaybackCompletionListener(WaveformFragment sound) {
        this.sound = sound;
    }


    @Override
    public final void onCompletion(MediaPlayer player) {
        this.sound.onPlaybackComplete();
    }
}
