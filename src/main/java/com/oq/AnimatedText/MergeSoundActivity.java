/*
 * Lets the user pick an MP3, choose where it starts on a timeline, and lay a clip of it under a
 * silent video. onCreate reads the video path and wires the buttons. The pick result builds a
 * SoundEditor, prepares the MergeSoundSeeker's MediaPlayer with a 100 ms position timer, and sets
 * up the timeline. Saving writes the clip, running from the current playback second for the
 * video's length, to an m4a file on a worker thread. On the UI thread, MediaSpeedAdjuster then
 * combines the clip with the video into withSoundFile. releaseSound tears down the players before
 * each new pick and on destroy.
 */
package com.oq.AnimatedText;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.oq.AnimatedText.MergeSound_Classes.New_cutom_TimeLine.VideoTimelineView_modified;

import androidx.appcompat.app.AppCompatActivity;

import app.slides.PlaybackCompletionListener;
import app.slides.PlaybackPositionTask;
import app.slides.MergeSoundSeeker;

import app.zalrevel.ProgressCancelListener;
import app.zalrevel.MediaSpeedAdjuster;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.Timer;

import app.ui.MergeSoundListener;
import app.ui.MergeSoundTimelineListener;
import app.media.MediaUtils;

public class MergeSoundActivity extends AppCompatActivity {
    /**
     * Created for each picked sound; the save step reads its waveform and soundFile, and
     * releaseSound clears them.
     */
    public com.oq.AnimatedText.MergeSound_Classes.SoundEditor soundEditor;
    public VideoTimelineView_modified timelineView;
    public Uri soundUri;
    /**
     * Created once in onCreate; each pick replaces its player and timer, and saving reads its
     * positionMs as the clip start.
     */
    public MergeSoundSeeker soundPlayer;
    public File videoFile;
    /**
     * Output of the merge: the video path with "no sound" replaced by "with sound".
     */
    public File withSoundFile;
    public File pendingFile;
    public MediaSpeedAdjuster audioHandler;

    public Button openButton;
    public Button loadButton;
    /**
     * Request code that ties the picker launched by loadButton to the branch in onActivityResult.
     */
    public int pickRequestCode = 5000;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {

            soundUri = data.getData();

            // Frees the previous sound's players and timer before new ones are built.
            releaseSound();

            String wavPath = null;
            Context context = getApplicationContext();
            // The DATA column gives a file path. It is used only when the query returns exactly
            // one row; otherwise wavPath stays null and the editor gets only the URI.
            Cursor cursor = context.getContentResolver()
                    .query(soundUri, new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID}, null, null, null);
            if (cursor != null && cursor.getCount() == 1) {
                cursor.moveToFirst();
                wavPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            }
            if (cursor != null) {
                cursor.close();
            }

            soundEditor = new com.oq.AnimatedText.MergeSound_Classes.SoundEditor(MergeSoundActivity.this,
                    wavPath, soundUri);
            soundEditor.listener = new com.oq.AnimatedText.MergeSound_Classes.SoundEditor.Listener() {

            };

            soundPlayer.player = null;
            soundPlayer.player = new MediaPlayer();
            try {
                soundPlayer.player.setDataSource(soundPlayer.context, soundUri);
                soundPlayer.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepare() is synchronous, so durationMs is valid straight after it; on
                // IOException the error is only logged and setup carries on.
                soundPlayer.player.prepare();
                soundPlayer.player.setOnCompletionListener(new PlaybackCompletionListener(soundPlayer));
                soundPlayer.durationMs = soundPlayer.player.getDuration();
            } catch (IOException e) {
                Log.e("set Sound", "Error while creating media player", e);
            }
            soundPlayer.timer = new Timer();
            // Polls the playback position every 100 ms, starting 100 ms from now.
            soundPlayer.timer.schedule(new PlaybackPositionTask(soundPlayer), 100L, 100L);

            timelineView = findViewById(R.id.timelineView_all_id);
            timelineView.setColor(ContextCompat.getColor(getApplicationContext(), R.color.WhiteColor));
            timelineView.setMaxProgressDiff(1f);
            // Timeline progress is a fraction of the sound's length. For a 200000 ms sound, 1000 /
            // 200000 = 0.005, so the handles cannot come closer than one second, while a maximum
            // of 1 allows the whole length.
            timelineView.setMinProgressDiff(1000f / soundPlayer.durationMs);      // 1 Seconds
            timelineView.setVideoPath(soundUri);

            timelineView.setArrowLeftColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            timelineView.setArrowRightColor(ContextCompat.getColor(getApplicationContext(), R.color.new_Color_Primary));

            // Only logged; the duration in seconds is not used further.
            float seek = (soundPlayer.durationMs / 1000f);
            Log.d("maxProgressDiff", "maxProgressDiff " + seek);

            // MergeSoundTimelineListener handles timeline moves, and the left handle starts at the
            // beginning.
            timelineView.setDelegate(new MergeSoundTimelineListener(this));
            timelineView.setLeftProgress(0);
        }
        else if (requestCode == pickRequestCode && resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplicationContext(), "No sound file selected", Toast.LENGTH_LONG).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns a path named after the video inside a "temp 0123 AnimatedText" folder, creating the
     * folder if needed. On API 29 and later the folder sits in the app's own Movies directory, and
     * any files already in it are deleted first. Below 29 it sits at the external storage root, or
     * under the data directory when the storage state is null.
     */
    public final File getTempFile() {
        File tmpFile = null;

        if (Build.VERSION.SDK_INT >= 29) {
            tmpFile = (new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES) + File.separator + "temp 0123 AnimatedText", videoFile.getName()));
            if (tmpFile.getParentFile().exists()) {
                Log.d("aaasadsda", "True");
                File[] myFiles = tmpFile.getParentFile().listFiles();
                for (File myFile : myFiles) {
                    myFile.delete();
                }
            }
        } else {
            if (Environment.getExternalStorageState() == null) {
                tmpFile = (new File(Environment.getDataDirectory().getPath() + "/temp 0123 AnimatedText", videoFile.getName()));
            } else if (Environment.getExternalStorageState() != null) {
                tmpFile = (new File(Environment.getExternalStorageDirectory().getPath() + "/temp 0123 AnimatedText", videoFile.getName()));
            }


        }
        if (!tmpFile.getParentFile().exists()) {
            tmpFile.getParentFile().mkdirs();
        }
        return tmpFile;
    }

    /**
     * Stops and releases the editor's and the seeker's players, cancels the position timer, and
     * drops the sound file, waveform and merger so a new sound starts from nothing.
     */
    public final void releaseSound() {
        if (soundPlayer.player != null) {


            // A playing player is stopped before release; an idle one is only released.
            if (soundEditor.mediaPlayer != null && soundEditor.mediaPlayer.isPlaying()) {
                soundEditor.mediaPlayer.stop();
                soundEditor.mediaPlayer.release();
                soundEditor.mediaPlayer = null;
            } else if (soundEditor.mediaPlayer != null) {
                soundEditor.mediaPlayer.release();
                soundEditor.mediaPlayer = null;
            }


            soundEditor.soundFile = null;
            soundEditor.waveform = null;

            // The seeker's player is released only when a timer was scheduled, which
            // onActivityResult does right after building the player.
            if (soundPlayer.timer != null) {
                soundPlayer.timer.cancel();
                soundPlayer.player.release();
                soundPlayer.player = null;
            }
        }


        if (audioHandler != null) {
            audioHandler = null;
        }
    }

    //--------------------------------------------------------------------------------------------
    // Activity overrides
    //--------------------------------------------------------------------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_sound);

        // Built before any pick so that onActivityResult can fill in its player and timer.
        soundPlayer = new MergeSoundSeeker(this);

        videoFile = new File(getIntent().getStringExtra("VideoPath"));
        // Example: ".../clip no sound.mp4" becomes ".../clip with sound.mp4"; a path without "no
        // sound" yields the same path as videoFile.
        withSoundFile = new File(getIntent().getStringExtra("VideoPath")
                .replace("no sound", "with sound"));

        loadButton = findViewById(R.id.Btn_loadMp3Id);
        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                sIntent.setType("audio/mp3");
                // The result returns to onActivityResult under pickRequestCode.
                startActivityForResult(sIntent, pickRequestCode);
            }
        });


        Button mPlayButton = findViewById(R.id.mPlayButton);
        mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPlayer.pausePlayer();
                // Pauses, then moves playback to the left handle's position, given as a timeline
                // fraction.
                soundPlayer.seekToFraction(timelineView.getLeftProgress());
            }
        });

        openButton = findViewById(R.id.mOpenButton);
        // Hidden at start; it opens withSoundFile once the merge has produced that file.
        openButton.setVisibility(View.GONE);
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaUtils.openVideoFile(getApplicationContext(), withSoundFile);
            }
        });

        Button saveToFile_MySound = findViewById(R.id.Btn_SaveToFile);
        saveToFile_MySound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to save until a sound is picked and decoded.
                if (soundEditor == null || soundEditor.waveform == null) {
                    return;
                }
                // Hides the load button so that no new sound can replace the editor while saving.
                loadButton.setVisibility(View.GONE);

                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                // The authority is the package name plus ".provider"; getUriForFile throws if no
                // FileProvider is declared with it.
                Uri uri = FileProvider.getUriForFile(MergeSoundActivity.this, getApplicationContext().getPackageName() + ".provider", videoFile);
                retriever.setDataSource(getApplicationContext(), uri);
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                long timeInMilisecond = Long.parseLong(time);
                // Truncated to whole seconds: 12750 ms gives 12.
                long videoLength = timeInMilisecond / 1000L;
                Log.d("vidddee", videoLength + "");

                // The clip starts at the current playback second, also truncated.
                int startTime = soundPlayer.positionMs / 1000;
                // EndTime holds the video's length in seconds, used below as a span rather than an
                // end point.
                int EndTime = (int) videoLength;

                File outFile = null;
                // On API 29 and later the clip goes in the app's own Music directory, and any
                // earlier files in its folder are deleted. Below 29 it goes under the external
                // storage root, or the data directory when the storage state is null.
                if (Build.VERSION.SDK_INT >= 29) {
                    outFile = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC) + File.separator + "0123 AnimatedText"
                            , "SingleSlide.m4a");
                    if (outFile.getParentFile().exists()) {
                        File[] MyFiles = outFile.getParentFile().listFiles();
                        for (File myFile : MyFiles) {
                            myFile.delete();
                        }
                    }
                } else {
                    if (Environment.getExternalStorageState() == null) {
                        outFile = new File(Environment.getDataDirectory().getPath()
                                + "/0123 AnimatedText", "SingleSlide.m4a");//SingleSlide.m4a
                    } else if (Environment.getExternalStorageState() != null) {
                        outFile = new File(Environment.getExternalStorageDirectory().getPath()
                                + "/0123 AnimatedText", "SingleSlide.m4a");//SingleSlide.m4a
                    }


                }
                if (!outFile.getParentFile().exists()) {
                    outFile.getParentFile().mkdirs();
                }

                int sampleFrom = soundEditor.waveform.secondsToFrames(startTime);
                // The clip spans the video's length from the start second: start 30 and length 12
                // give frames for 30 s to 42 s, which writeFile receives as a start frame and a
                // count.
                int sampleTo = soundEditor.waveform.secondsToFrames(startTime + (EndTime));

                soundEditor.outputFile = outFile;
                Log.d("startFrame", startTime + "");
                Log.d("startFrame", EndTime + "");

                soundEditor.progressDialog = new ProgressDialog(soundEditor.context);
                soundEditor.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                soundEditor.progressDialog.setTitle("Loading");
                soundEditor.progressDialog.setCancelable(true);
                // ProgressCancelListener on the editor handles cancelling the dialog.
                soundEditor.progressDialog.setOnCancelListener(
                        new ProgressCancelListener(soundEditor));
                soundEditor.progressDialog.show();
                // writeFile runs on its own thread, so the dialog shows its progress and is
                // dismissed once writing ends or fails. The merge, which shows its result, runs
                // on the UI thread after it.
                final File clipFile = outFile;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Set before writing so that the editor's dialog receives progress.
                            soundEditor.soundFile.progressListener =
                                    new com.oq.AnimatedText.MergeSound_Classes.SaveProgressListener(soundEditor);
                            soundEditor.soundFile.writeFile(clipFile,
                                    sampleFrom,
                                    sampleTo - sampleFrom);


                            soundEditor.progressDialog.dismiss();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Lays the clip under the video into withSoundFile, then
                                    // shows the open button.
                                    audioHandler = new MediaSpeedAdjuster(getApplicationContext(), clipFile, videoFile);
                                    audioHandler.callback = new MergeSoundListener(MergeSoundActivity.this);
                                    try {
                                        audioHandler.saveAdjusted(withSoundFile.getPath());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } catch (final Exception e) {
                            e.printStackTrace();


                            soundEditor.progressDialog.dismiss();

                            Objects.requireNonNull(soundEditor.listener);
                            Log.d("soundProgressss", "Failed load sound ");
                        }
                    }
                }).start();
            }
        });

    }


    @Override
    public final void onDestroy() {
        // Releases the players and the timer before the activity goes away.
        releaseSound();
        super.onDestroy();
    }


    /**
     * Copies the content behind the URI into the given file in 1 KB chunks and returns that same
     * file; the loop ends when read returns -1 at the end of the stream.
     */
    public final File copyUriToFile(Uri pdfUri, File file) throws IOException {
        ParcelFileDescriptor pfdInput = getContentResolver().openFileDescriptor(pdfUri, "r");
        FileInputStream streamSource = new FileInputStream(pfdInput.getFileDescriptor());
        FileOutputStream streamDestination = new FileOutputStream(file);
        int bytesRead;
        byte[] buffer = new byte[1024];
        while ((bytesRead = streamSource.read(buffer)) > 0) {
            streamDestination.write(buffer, 0, bytesRead);
        }

        streamSource.close();
        streamDestination.close();
        pfdInput.close();

        return file;
    }
}
