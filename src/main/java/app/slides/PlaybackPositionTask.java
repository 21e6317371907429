/*
 * Timer task that, while the seeker's player is playing, copies the player's current position in
 * milliseconds to positionMs and shows it formatted in startText. The update is posted to the UI
 * thread because the timer runs on its own thread.
 */
package app.slides;

import java.util.TimerTask;

import app.media.MediaUtils;

public final class PlaybackPositionTask extends TimerTask {
    public final MergeSoundSeeker owner;

    public PlaybackPositionTask(MergeSoundSeeker mergeSoundSeeker) {
        this.owner = mergeSoundSeeker;
    }

    @Override
    public final void run() {
        if (this.owner.player != null && this.owner.player.isPlaying()) {
            this.owner.activity.runOnUiThread(new Runnable(){

                @Override
                public final void run() {
                    if (PlaybackPositionTask.this.owner.player != null) {
                        PlaybackPositionTask.this.owner.positionMs = PlaybackPositionTask.this.owner.player.getCurrentPosition();
                        PlaybackPositionTask.this.owner.startText.setText(MediaUtils.formatDuration(PlaybackPositionTask.this.owner.positionMs));
                    } else {
                        // If the player was cleared between the check and the UI post, the task
                        // cancels itself, so the timer stops running it.
                        PlaybackPositionTask.this.cancel();
                    }
                }

            });
        }
    }
}
