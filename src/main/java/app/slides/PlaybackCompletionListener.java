/*
 * Pauses the seeker's player when playback completes, if the player still reports that it is
 * playing. The check and the pause hold the seeker's monitor, so they do not interleave with other
 * code that locks the same seeker.
 */
package app.slides;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MergeSoundSeeker owner;

    public PlaybackCompletionListener(MergeSoundSeeker mergeSoundSeeker) {
        this.owner = mergeSoundSeeker;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        MergeSoundSeeker mergeSoundSeeker = this.owner;
        synchronized (mergeSoundSeeker) {
            if (this.owner.player != null && this.owner.player.isPlaying()) {
                this.owner.player.pause();
            }
        }
    }
}
