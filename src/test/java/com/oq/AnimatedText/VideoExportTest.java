/*
 * Robolectric tests that open VideoGenerateActivity and VideoSlideGenerateActivity, set a video
 * length, click one of the two generate cards and check what follows. open starts the home screen
 * before building an export screen. generate loads the preview page, then polls until the share
 * layout shows, writing placeholder bytes into the screen's output file along the way. The failure
 * tests let a recording start, then swap in a recorder engine or a drawn view that throws. They
 * then check that the controls come back and that nothing is inserted into the content resolver.
 * The permission test skips grant so that the prompt path runs.
 */
package com.oq.AnimatedText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Supplier;

import com.yanzhenjie.permission.PermissionActivity;

/**
 * The two export screens, opened as the editors' generate buttons open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RecordingWebView.class, DeviceBitmap.class})
public class VideoExportTest extends ScreenTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void grant() {
        // Grants both permissions on the shadow application, so the generate cards record straight
        // away instead of starting the permission prompt that
        // aRefusedPermissionIsToldAndNothingRecords drives.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Starts the app, then the export screen, which reads what the editors left in the database.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        startHome();
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle(1000);
        return activity;
    }

    /**
     * Sets the length in seconds with the minus card, clicks the generate card and waits for the
     * result view.
     */
    private static void generate(Activity activity, int card, int seconds, Supplier<File> output) throws Exception {
        ((EditText) activity.findViewById(R.id.ET_Change_Video_Time)).setText(String.valueOf(seconds + 1));
        // The field is set to seconds + 1 so that the screen's own minus card brings it down to
        // the wanted length: for 2, the field holds "3" and the click leaves "2".
        activity.findViewById(R.id.CV_DecreaseTime).performClick();
        activity.findViewById(card).performClick();
        waitFor(1000);
        loadPage(activity, R.id.WebViewID2);
        View result = activity.findViewById(R.id.Layout_Share_ID);
        // A 60 s wall-clock limit, so a screen that never shows its result ends the loop instead
        // of hanging; the assertion after the loop turns that timeout into a failure.
        long end = System.currentTimeMillis() + 60000;
        while (result.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            // Robolectric's MediaRecorder writes no bytes; these stand in for the encoded frames.
            File file = output.get();
            // The supplier gives null until the screen has chosen its output file, and the
            // placeholder is written only once, while no file exists yet.
            if (file != null && !file.exists()) {
                Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
            }
            waitFor(200);
        }
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(activity.getString(R.string.Toast_Added_to_Gallary), ShadowToast.getTextOfLatestToast());
        // Exactly one insert into the content resolver is required: none would mean the video was
        // not added, two would mean it was added twice.
        assertEquals(1, shadowOf(app().getContentResolver()).getInsertStatements().size());
        String location = ((TextView) activity.findViewById(R.id.Tv_LocationPath)).getText().toString();
        // The actual path is passed as the failure message, so a mismatch shows which folder or
        // file name was used.
        assertTrue(location, location.endsWith("/0123 AnimatedText/" + output.get().getName()));
    }

    /**
     * The result's share card offers the file to other apps and its open card views it.
     */
    private static void sharesAndOpens(Activity activity) {
        activity.findViewById(R.id.Btn_Share_id).performClick();
        // The share click starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT rather than from the started intent itself.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/mp4", send.getType());
        activity.findViewById(R.id.Btn_Open_id).performClick();
        // The open intent is taken from the application's shadow, not the activity's; it is
        // expected as video/mp4, while the share intent is expected as application/mp4.
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/mp4", open.getType());
    }

    @Test
    public void lengthStopsAtItsBoundsAndResolutionSizesThePreview() {
        VideoGenerateActivity activity = open(VideoGenerateActivity.class);
        EditText length = activity.findViewById(R.id.ET_Change_Video_Time);
        // 180 is the upper bound: increase leaves it at 180 and shows the maximum toast, while
        // decrease still steps 180 to 179.
        length.setText("180");
        activity.findViewById(R.id.CV_IncreaseTime).performClick();
        assertEquals("180", length.getText().toString());
        assertEquals(activity.getString(R.string.Max_video_length_Is), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.CV_DecreaseTime).performClick();
        assertEquals("179", length.getText().toString());
        // 2 is the lower bound: decrease leaves it at 2 and shows the minimum toast.
        length.setText("2");
        activity.findViewById(R.id.CV_DecreaseTime).performClick();
        assertEquals("2", length.getText().toString());
        assertEquals(activity.getString(R.string.Min_video_length_Is), ShadowToast.getTextOfLatestToast());
        // With an empty field, increase changes nothing and must not throw.
        length.setText("");
        activity.findViewById(R.id.CV_IncreaseTime).performClick();
        assertEquals("", length.getText().toString());

        View preview = activity.findViewById(R.id.WebViewID2);
        // Medium resolution is checked on opening and gives a 360-wide preview; low sets the
        // height to 180, and high sets the width to 720.
        assertTrue(activity.mediumResButton.isChecked());
        assertEquals(360, preview.getLayoutParams().width);
        activity.findViewById(R.id.RB_Low).performClick();
        assertEquals(180, preview.getLayoutParams().height);
        activity.findViewById(R.id.RB_High).performClick();
        assertEquals(720, preview.getLayoutParams().width);
    }

    @Test
    public void generateOneRecordsTheTextThenSharesOpensAndAddsMusic() throws Exception {
        grant();
        VideoGenerateActivity activity = open(VideoGenerateActivity.class);
        // Records a 2 s video with the first card; the page must then have received at least one
        // StartTest call during recording.
        generate(activity, R.id.Cv_Generate_Video_Id, 2, () -> activity.outputFile);
        assertTrue(page(activity, R.id.WebViewID2).calls("StartTest").size() > 0);

        sharesAndOpens(activity);
        // Add music opens MergeSoundActivity and hands it the absolute path of the same output
        // file under the "VideoPath" extra.
        activity.findViewById(R.id.Btn_AddMusic_id).performClick();
        Intent music = shadowOf(activity).getNextStartedActivity();
        assertEquals(MergeSoundActivity.class.getName(), music.getComponent().getClassName());
        assertEquals(activity.outputFile.getAbsolutePath(), music.getStringExtra("VideoPath"));
    }

    @Test
    public void generateTwoRecordsTheTextWithTheMicrophone() throws Exception {
        grant();
        VideoGenerateActivity activity = open(VideoGenerateActivity.class);
        ((android.widget.CheckBox) activity.findViewById(R.id.CB_Record_By_Mic)).setChecked(true);
        generate(activity, R.id.Cv_Generate_Video_Id2, 2, () -> activity.outputFile);
        // The screen's recorder engine is read through Robolectric's MediaRecorder shadow, which
        // reports the audio source it was given: MIC when the checkbox is ticked.
        assertEquals(android.media.MediaRecorder.AudioSource.MIC, shadowOf(activity.recordSession.recorder.recorder).getAudioSource());
    }

    @Test
    public void backStopsARunningRecording() {
        grant();
        VideoGenerateActivity activity = open(VideoGenerateActivity.class);
        // The second card is used because its session exposes a recorder with a recording flag to
        // wait on.
        startRecording(activity, R.id.Cv_Generate_Video_Id2, () -> activity.recordSession != null && activity.recordSession.recorder != null
                && activity.recordSession.recorder.recording);
        assertTrue(activity.recordSession.recorder.recording);
        // Back during a recording must stop the recorder, hide the wait layout and finish the
        // screen, all before this call returns.
        activity.onBackPressed();
        assertFalse(activity.recordSession.recorder.recording);
        assertEquals(View.GONE, activity.findViewById(R.id.LayoutPleaseWait).getVisibility());
        assertTrue(activity.isFinishing());
    }

    /**
     * Starts a generate card with a length of 2 s and waits until it records.
     */
    private static void startRecording(Activity activity, int card, Supplier<Boolean> recording) {
        ((EditText) activity.findViewById(R.id.ET_Change_Video_Time)).setText("3");
        // "3" minus one gives a 2 s length, as in generate.
        activity.findViewById(R.id.CV_DecreaseTime).performClick();
        activity.findViewById(card).performClick();
        // Waits at most 30 s and asserts nothing itself; callers fail later, on their own asserts
        // or on a null session, if recording never began.
        long end = System.currentTimeMillis() + 30000;
        while (!recording.get() && System.currentTimeMillis() < end) {
            waitFor(200);
        }
    }

    /**
     * An engine whose stop throws, as MediaRecorder.stop does when no valid data was recorded.
     */
    private static app.video.recorder.RecorderEngine stopThrows(final app.video.recorder.RecorderEngine engine) {
        // Only stop is overridden, so every other call reaches this new engine's own state and not
        // the wrapped one.
        return new app.video.recorder.RecorderEngine() {
            @Override
            public void stop() {
                // Resets the engine that was really recording, so that it leaves its recording
                // state, then throws as a failed stop would.
                engine.reset();
                throw new IllegalStateException("stop failed");
            }
        };
    }

    private static void controlsComeBackAndNothingIsAdded(Activity activity) {
        View wait = activity.findViewById(R.id.LayoutPleaseWait);
        long end = System.currentTimeMillis() + 20000;
        // Waits up to 20 s for the please-wait layout to leave VISIBLE, since the failure arrives
        // only when the screen ends its 2 s recording.
        while (wait.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            waitFor(200);
        }
        assertEquals(View.GONE, wait.getVisibility());
        // The second generate card is checked on both screens, whichever card started the
        // recording.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Cv_Generate_Video_Id2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Layout_Share_ID).getVisibility());
        // Zero inserts means the failed video was never added; the count covers the whole test,
        // not just this screen.
        assertEquals(0, shadowOf(app().getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void aRecordingWhoseStopFailsBringsBackTheControlsAndAddsNothing() {
        grant();
        VideoGenerateActivity activity = open(VideoGenerateActivity.class);
        startRecording(activity, R.id.Cv_Generate_Video_Id2, () -> activity.recordSession != null && activity.recordSession.recorder != null
                && activity.recordSession.recorder.recording);
        // The swap happens after recording has started, so the throwing stop is reached only when
        // the screen ends the recording.
        activity.recordSession.recorder.recorder = stopThrows(activity.recordSession.recorder.recorder);
        controlsComeBackAndNothingIsAdded(activity);
    }

    /**
     * A view whose drawing fails, so the frame recorder's loop throws.
     */
    private static View drawFails(Activity activity) {
        return new View(activity) {
            @Override
            public void draw(android.graphics.Canvas canvas) {
                // Every draw throws, so the frame recorder fails on its next frame after the swap.
                throw new IllegalStateException("draw failed");
            }
        };
    }

    @Test
    public void aFrameRecordingWhoseDrawingFailsBringsBackTheControlsOnBothScreens() {
        grant();
        VideoGenerateActivity activity = open(VideoGenerateActivity.class);
        // Waiting for elapsedFrames > 0 makes the view swap land in the middle of the frame loop
        // rather than before it.
        startRecording(activity, R.id.Cv_Generate_Video_Id, () -> activity.recordSession != null && activity.recordSession.frameRecorder != null
                && activity.recordSession.frameRecorder.elapsedFrames > 0);
        activity.recordSession.frameRecorder.view = drawFails(activity);
        controlsComeBackAndNothingIsAdded(activity);

        // The second screen runs in the same test, so its zero-insert check also proves the first
        // screen's failure added nothing.
        VideoSlideGenerateActivity slides = open(VideoSlideGenerateActivity.class);
        startRecording(slides, R.id.Cv_Generate_Video_Id, () -> slides.activeRecorder != null && slides.activeRecorder.videoRecorder != null
                && slides.activeRecorder.videoRecorder.elapsedFrames > 0);
        slides.activeRecorder.videoRecorder.view = drawFails(slides);
        controlsComeBackAndNothingIsAdded(slides);
        // The slides screen must clear its export flag after the failure, not only restore its
        // views.
        assertFalse(slides.isExporting);
    }

    @Test
    public void aSlidesRecordingWhoseStopFailsBringsBackTheControlsAndEndsTheExport() {
        grant();
        VideoSlideGenerateActivity activity = open(VideoSlideGenerateActivity.class);
        startRecording(activity, R.id.Cv_Generate_Video_Id2, () -> activity.activeRecorder != null && activity.activeRecorder.recorder != null
                && activity.activeRecorder.recorder.recording);
        activity.activeRecorder.recorder.recorder = stopThrows(activity.activeRecorder.recorder.recorder);
        controlsComeBackAndNothingIsAdded(activity);
        // As in the frame-failure test, the export flag must be false after the failed stop.
        assertFalse(activity.isExporting);
    }

    @Test
    public void aRefusedPermissionIsToldAndNothingRecords() {
        VideoGenerateActivity activity = open(VideoGenerateActivity.class);
        // Without grant, the card click starts the permission library's PermissionActivity instead
        // of recording.
        activity.findViewById(R.id.Cv_Generate_Video_Id).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        PermissionActivity prompt = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // Denies every permission named in the prompt's "permissions" extra, answering with
        // request code 1.
        prompt.onRequestPermissionsResult(1, ask.getStringArrayExtra("permissions"), new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.Toast_Alert_You_Must_Grant_Permission), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Cv_Generate_Video_Id).getVisibility());
        // No output file is chosen when permission is refused.
        assertEquals(null, activity.outputFile);
    }

    @Test
    public void slidesGenerateOneRecordsEverySlide() throws Exception {
        grant();
        VideoSlideGenerateActivity activity = open(VideoSlideGenerateActivity.class);
        // A 14 s length; the first two setAndAnimateText calls must carry the two slide texts,
        // quoted and in slide order.
        generate(activity, R.id.Cv_Generate_Video_Id, 14, () -> activity.outputFile);
        java.util.List<String> texts = page(activity, R.id.WebViewID2).calls("setAndAnimateText");
        assertTrue(texts.get(0).contains("'Your first slide is here'"));
        assertTrue(texts.get(1).contains("'Your second slide is here'"));
        sharesAndOpens(activity);
    }

    @Test
    public void slidesGenerateTwoRecordsEverySlide() throws Exception {
        grant();
        VideoSlideGenerateActivity activity = open(VideoSlideGenerateActivity.class);
        generate(activity, R.id.Cv_Generate_Video_Id2, 14, () -> activity.outputFile);
        // The second card must send the same slide texts in the same order as the first card.
        java.util.List<String> texts = page(activity, R.id.WebViewID2).calls("setAndAnimateText");
        assertTrue(texts.get(0).contains("'Your first slide is here'"));
        assertTrue(texts.get(1).contains("'Your second slide is here'"));
    }
}
