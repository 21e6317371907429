/*
 * Runs the sound-merging screen under Robolectric against real files and faked media. Setup writes
 * a two-second MP4 and registers fake metadata, a player entry, an extractor track and
 * pass-through AAC codecs for a ten-second mono sound, so the screen's decode and encode paths run
 * on shadow codecs. Each test opens the screen with the video's path as an extra, and most go
 * through loaded(), which delivers the picked sound and polls until the waveform exists. Tests
 * then click and drag, and check the screen's fields, toasts, started intents and the MP4 files it
 * writes, which mp4parser reads back. ScreenTest's @Before runs first, so the database and
 * FileProvider's cache are reset before the video is written.
 */
package com.oq.AnimatedText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.SampleImpl;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The sound screen, opened as the export screen's music button opens it, on a two-second video
 * and a ten-second sound at 8 kHz whose codecs pass the samples through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = M4aMuxer.class)
public class MergeSoundTest extends ScreenTest {
    /**
     * Every fake for the sound is registered under this one Uri, so the pick result must carry
     * exactly this Uri for the player, extractor and codecs to match.
     */
    private static final Uri SOUND = Uri.parse("content://media/external/audio/media/7");
    private Application app;
    private File video;
    /**
     * Kept from open() so a test can walk the same activity through pause, stop and destroy.
     */
    private ActivityController<MergeSoundActivity> screen;

    @Before
    public void giveTheVideoAndTheSound() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The merge test expects its output, "with sound 1.mp4", in this same folder.
        video = new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/0123 AnimatedText", "no sound 1.mp4");
        writeVideo(video, 2);
        // The duration is registered under the content Uri the provider gives for the file, so a
        // retriever pointed at that Uri reports 2000 ms rather than reading the file.
        Uri videoUri = androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".provider", video);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, videoUri), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");

        // A 10000 ms duration and no preparation delay, so the player prepares at once and reports
        // the length the tests assert.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, SOUND), new ShadowMediaPlayer.MediaInfo(10000, 0));
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 8000, 1);
        format.setLong(MediaFormat.KEY_DURATION, 10_000_000L);
        // The track holds 10 * 8000 * 2 = 160000 bytes, ten seconds of 16-bit mono samples at 8
        // kHz, all zero.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, SOUND, null), format, new byte[10 * 8000 * 2]);
        // Both codecs copy input to output unchanged, so decoding yields the 80000 samples put in
        // the track; decoder buffers hold 4096 bytes and encoder buffers 2048.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(2048, 2048, (in, out) -> out.put(in)));
    }

    /**
     * An MP4 with one video track of 30 small samples a second.
     */
    private static void writeVideo(File file, int seconds) throws Exception {
        Movie movie = new Movie();
        // Every sample lasts one tick of a 30 tick-per-second timescale, so seconds * 30 samples
        // span exactly that many seconds: two seconds gives the 60 samples the merge test counts.
        movie.addTrack(new AbstractTrack("video") {
            final TrackMetaData meta = new TrackMetaData();
            final SampleDescriptionBox entries = new SampleDescriptionBox();

            {
                meta.setTimescale(30);
                // DefaultMp4Builder writes the track's sample description from this entry, so the
                // track needs at least one.
                entries.addBox(new VisualSampleEntry("avc1"));
            }

            public SampleDescriptionBox getSampleDescriptionBox() {
                return entries;
            }

            public long[] getSampleDurations() {
                long[] durations = new long[seconds * 30];
                Arrays.fill(durations, 1);
                return durations;
            }

            public TrackMetaData getTrackMetaData() {
                return meta;
            }

            public String getHandler() {
                return "vide";
            }

            public List<Sample> getSamples() {
                List<Sample> samples = new ArrayList<>();
                for (int i = 0; i < seconds * 30; i++) {
                    // Five bytes per sample, the last being the index, so no two samples are
                    // alike.
                    samples.add(new SampleImpl(ByteBuffer.wrap(new byte[]{0, 0, 0, 1, (byte) i})));
                }
                return samples;
            }

            public void close() {
            }
        });
        Container mp4 = new DefaultMp4Builder().build(movie);
        // The movies subfolder doesn't exist yet in a fresh test, and FileOutputStream won't
        // create it.
        file.getParentFile().mkdirs();
        // try-with-resources closes the channel, so the container is fully written before the
        // screen opens the file.
        try (FileChannel out = new FileOutputStream(file).getChannel()) {
            mp4.writeContainer(out);
        }
    }

    private MergeSoundActivity open() {
        Intent intent = new Intent(app, MergeSoundActivity.class).putExtra("VideoPath", video.getAbsolutePath());
        // setup() takes the activity through create, start and resume and makes it visible.
        screen = Robolectric.buildActivity(MergeSoundActivity.class, intent).setup();
        return screen.get();
    }

    /**
     * Picks the sound and waits for it to be decoded.
     */
    private MergeSoundActivity loaded() {
        MergeSoundActivity activity = open();
        // The pick result goes straight to onActivityResult with request code 5000 instead of
        // through the load button.
        activity.onActivityResult(5000, Activity.RESULT_OK, new Intent().setData(SOUND));
        // The waveform isn't set when onActivityResult returns, so this polls for up to 20 s of
        // real time, running main-looper tasks each 100 ms; if it never appears the loop ends and
        // the test's asserts fail instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        while (activity.soundEditor.waveform == null && System.currentTimeMillis() < end) {
            waitFor(100);
        }
        return activity;
    }

    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // All three events share one timestamp: down at fromX, one move straight to toX, and up
        // there, at y = 50, the middle of a 100-pixel-high view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    private static double seconds(Track track) {
        // Duration in timescale units over the timescale: the test video's 60 ticks at 30 a second
        // give 2.0.
        return (double) track.getDuration() / track.getTrackMetaData().getTimescale();
    }

    @Test
    public void theLoadButtonAsksForASoundAndACancelledPickIsTold() {
        MergeSoundActivity activity = open();
        // Save before a sound is picked does nothing.
        activity.findViewById(R.id.Btn_SaveToFile).performClick();
        // The load button is shown before a sound is picked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Btn_loadMp3Id).getVisibility());
        activity.findViewById(R.id.Btn_loadMp3Id).performClick();
        // The button starts the picker for a result rather than a plain activity, so the request
        // code comes from the recorded intent.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("audio/mp3", pick.intent.getType());
        activity.onActivityResult(pick.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("No sound file selected", ShadowToast.getTextOfLatestToast());
        // The open button stays hidden, as nothing has been saved.
        assertEquals(View.GONE, activity.findViewById(R.id.mOpenButton).getVisibility());
    }

    @Test
    public void thePickedSoundIsDecodedIntoFramesAndPutOnTheTimeline() {
        MergeSoundActivity activity = loaded();
        // The progress dialog closes once decoding is done.
        assertFalse(activity.soundEditor.progressDialog.isShowing());
        // 80000 samples in frames of 1024.
        assertEquals(79, activity.soundEditor.soundFile.getNumFrames());
        // 5 s * 8000 / 1024 = 39.06, so whole frames are counted and the fraction dropped.
        assertEquals(39, activity.soundEditor.waveform.secondsToFrames(5));
        assertTrue(activity.soundEditor.mediaPlayer != null);
        // The length comes from the player's 10000 ms entry registered in setup.
        assertEquals(10000, activity.soundPlayer.durationMs);
        assertEquals(0f, activity.timelineView.getLeftProgress(), 0f);
    }

    @Test
    public void draggingAHandlePlaysAndThePlayButtonSetsTheStart() {
        MergeSoundActivity activity = loaded();
        View timeline = activity.findViewById(R.id.timelineView_all_id);
        // Laid out at 1000 x 100 so touch x positions fall on the timeline's width.
        timeline.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        timeline.layout(0, 0, 1000, 100);
        // Dragging a handle starts playback; 345 of 1000 pixels is about a third of the way along
        // the sound.
        drag(timeline, 0, 345);
        assertTrue(activity.soundPlayer.player.isPlaying());
        // The play button stops playback and takes the position reached as the clip start.
        activity.findViewById(R.id.mPlayButton).performClick();
        assertFalse(activity.soundPlayer.player.isPlaying());
        assertEquals(3000, activity.soundPlayer.positionMs);
        assertEquals("00:00:03", ((TextView) activity.findViewById(R.id.TV_Start_From)).getText().toString());
    }

    @Test
    public void saveWritesTheClipFromTheStartAndLaysItUnderTheVideoThenOpensIt() throws Exception {
        MergeSoundActivity activity = loaded();
        // 0.3 of the 10 s sound puts the start at 3 s.
        activity.soundPlayer.seekToFraction(0.3f);
        activity.findViewById(R.id.Btn_SaveToFile).performClick();
        // Loading another sound is hidden while saving.
        assertEquals(View.GONE, activity.findViewById(R.id.Btn_loadMp3Id).getVisibility());
        // The clip is written off the UI thread, which stays free to show the progress.
        assertTrue(activity.soundEditor.progressDialog.isShowing());
        // The open button appears only once the merge has finished, so this polls up to 20 s of
        // real time, running main-looper tasks between sleeps.
        long end = System.currentTimeMillis() + 20000;
        while (activity.openButton.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            waitFor(100);
        }

        File clip = new File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + "/0123 AnimatedText", "SingleSlide.m4a");
        // The written clip is read back; its first track must be sound.
        List<Track> sound = MovieCreator.build(clip.getPath()).getTracks();
        assertEquals("soun", sound.get(0).getHandler());
        // Frames 23 to 39 of 1024 samples at 8 kHz: the two seconds from second three.
        assertEquals(16 * 1024 / 8000.0, seconds(sound.get(0)), 0.01);

        // The merged file sits beside the input, named "with sound" in place of "no sound".
        File withSound = new File(video.getParent(), "with sound 1.mp4");
        List<Track> merged = MovieCreator.build(withSound.getPath()).getTracks();
        assertEquals("vide", merged.get(0).getHandler());
        // The video track passes through unchanged: two seconds and all 60 samples.
        assertEquals(2.0, seconds(merged.get(0)), 0.01);
        assertEquals(60, merged.get(0).getSamples().size());
        assertEquals("soun", merged.get(1).getHandler());
        // Two tracks in one MP4 need different ids.
        assertNotEquals(merged.get(0).getTrackMetaData().getTrackId(), merged.get(1).getTrackMetaData().getTrackId());
        // The sound is cut to no longer than the video.
        assertTrue(seconds(merged.get(1)) <= 2.0);
        assertEquals("FinishedSave", ShadowToast.getTextOfLatestToast());

        assertEquals(View.VISIBLE, activity.openButton.getVisibility());
        activity.openButton.performClick();
        // The view intent is taken from the application's shadow, since the screen starts it.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith("/with sound 1.mp4"));
    }

    @Test
    public void leavingTheScreenReleasesThePlayers() {
        MergeSoundActivity activity = loaded();
        // Walks the kept controller to destroy; the screen must null its players and sound file on
        // the way.
        screen.pause().stop().destroy();
        assertNull(activity.soundEditor.mediaPlayer);
        assertNull(activity.soundEditor.soundFile);
        assertNull(activity.soundPlayer.player);
    }
}
