/*
 * Creates and prepares a MediaPlayer for the fragment's source URI on its own thread. The player
 * reaches sound.mediaPlayer only after prepare succeeds. On an IOException it is released and that
 * field is not touched.
 */
package app.zalrevel;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.oq.AnimatedText.MergeSound_Classes.WaveformFragment;

import java.io.IOException;

public final class MediaPlayerThread extends Thread {

    public final WaveformFragment sound;
    public MediaPlayerThread(WaveformFragment sound) {
        this.sound = sound;
    }


    @Override
    public final void run() {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(sound.context, sound.sourceUri);
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare is synchronous and returns only once the source is ready to play.
            mp.prepare();
            sound.mediaPlayer = mp;
        }
        catch (IOException e) {
            e.printStackTrace();
            Log.e("WaveformFragment", "Error while creating media player", e);
            mp.release();
        }
    }
}
