package app.slides;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.TextView;

import app.media.MediaUtils;

import com.oq.AnimatedText.MergeSoundActivity;
import com.oq.AnimatedText.R;

import java.util.Timer;

public final class MergeSoundSeeker {
    public MediaPlayer media;
    public Timer MyTimer;
    public int songPosition = 0;
    public int showTime = 0;
    public TextView TV_start_from;

    public int currentSoundDurationMS = 0;
    public MergeSoundActivity activity;

    public MergeSoundSeeker(MergeSoundActivity activity) {
        this.activity = activity;
        TV_start_from = activity.findViewById(R.id.TV_Start_From);
        activity.findViewById(R.id.TV_Stop_To);
    }

    /**
     * Seeks to a fraction of currentSoundDurationMS and shows the rounded time. Example: 125400 ms
     * at 0.5 gives 62700, rounded down to 62000, so label and player both use 62000.
     */
    public final void seekToFraction(float frac) {
        showTime = songPosition = (int) (currentSoundDurationMS * frac);
        // round down to whole seconds
        showTime = songPosition = songPosition - songPosition % 1000;

        TV_start_from.setText(MediaUtils.formatDuration(showTime));

        Log.d("currentSoundDurationMS", currentSoundDurationMS + "");
        // Pausing first leaves the player stopped at the new position, never playing.
        pausePlayer();
        media.seekTo(songPosition);
    }

    /**
     * pause() is only called while playing.
     */
    public final void pausePlayer() {
        if (media.isPlaying()) {
            media.pause();
        }
    }
}
