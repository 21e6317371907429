package app.slides;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.TextView;

import app.media.MediaUtils;

import com.oq.AnimatedText.MergeSoundActivity;
import com.oq.AnimatedText.R;

import java.util.Timer;

public final class MergeSoundSeeker {
    public MediaPlayer player;
    public Timer timer;
    public int positionMs = 0;
    public TextView startText;

    public int durationMs = 0;
    public MergeSoundActivity activity;
    public Context context;

    public MergeSoundSeeker(MergeSoundActivity activity) {
        this.activity = activity;
        this.context = activity;
        startText = activity.findViewById(R.id.TV_Start_From);
        activity.findViewById(R.id.TV_Stop_To);
    }

    /**
     * Seeks to a fraction of durationMs and shows the rounded time. Example: 125400 ms
     * at 0.5 gives 62700, rounded down to 62000, so label and player both use 62000.
     */
    public final void seekToFraction(float frac) {
        positionMs = (int) (durationMs * frac);
        // round down to whole seconds
        positionMs = positionMs - positionMs % 1000;

        startText.setText(MediaUtils.formatDuration(positionMs));

        Log.d("currentSoundDurationMS", durationMs + "");
        // Pausing first leaves the player stopped at the new position, never playing.
        pausePlayer();
        player.seekTo(positionMs);
    }

    /**
     * pause() is only called while playing.
     */
    public final void pausePlayer() {
        if (player.isPlaying()) {
            player.pause();
        }
    }
}
