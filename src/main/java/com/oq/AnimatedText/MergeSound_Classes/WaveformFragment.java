/*
 * Loads a picked sound as soon as it is constructed. loadFromFile shows a cancelable progress
 * dialog and sets keepLoading. It then starts one thread for the media player and one for decoding
 * into soundFile, and those threads and the listeners share this object's public fields. When
 * decoding ends, onSoundLoaded closes the dialog, builds the Waveform converter and hooks playback
 * completion, which pauses the player.
 */
package com.oq.AnimatedText.MergeSound_Classes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;

import app.zalrevel.MediaPlayerThread;
import app.zalrevel.PlaybackCompletionListener;
import app.zalrevel.SoundCancelListener;
import app.zalrevel.SoundLoadThread;
import app.zalrevel.WaveformCallback;
import waveform.SoundData;

/**
 * Loads a picked sound: prepares a player and decodes the sound into frames on two threads, with
 * a progress dialog that can cancel the load.
 */
public class WaveformFragment {
    public final Context context;
    public final Uri sourceUri;
    public final File audioFile;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TextView infoText;
    public MediaPlayer mediaPlayer;
    public SoundData soundFile;
    public Waveform waveform;
    public File outputFile;
    public ProgressDialog progressDialog;
    /**
     * Read by other threads, so it is volatile; it is set to true at the start of each load.
     */
    public volatile boolean keepLoading;

    /**
     * Converts seconds into frames of the decoded sound.
     */
    public static final class Waveform {
        public final int sampleRate;
        public final int samplesPerFrame;

        public Waveform(SoundData soundFile) {
            sampleRate = soundFile.getSampleRate();
            samplesPerFrame = soundFile.getSamplesPerFrame();
        }

        public int secondsToFrames(double seconds) {
            // Rounds to the nearest frame: 2 s at 44100 Hz with 1152 samples per frame is 76.56 +
            // 0.5, giving 77.
            return (int) (seconds * sampleRate / samplesPerFrame + 0.5);
        }
    }

    public WaveformFragment(Activity activity, String path, Uri uri) {
        this.context = activity;
        // Without a file path the sound is read through its URI.
        this.audioFile = new File(path != null ? path : "");
        this.sourceUri = uri;
        this.infoText = new TextView(activity);
        loadFromFile();
    }

    public final void loadFromFile() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("Loading");
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new SoundCancelListener(this));
        progressDialog.show();
        // Set before either thread starts, so both begin with loading allowed.
        keepLoading = true;
        new MediaPlayerThread(this).start();
        new SoundLoadThread(this, new WaveformCallback(this)).start();
    }

    /**
     * Runs on the main thread once the sound is decoded.
     */
    public void onSoundLoaded() {
        progressDialog.dismiss();
        // mediaPlayer can be null here, so the completion listener is added only when the player
        // exists.
        waveform = new Waveform(soundFile);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        }
    }

    /**
     * Pauses only a player that is playing, so a finished or absent player is left alone.
     */
    public void onPlaybackComplete() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
