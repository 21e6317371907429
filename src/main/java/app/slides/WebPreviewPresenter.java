/*
 * Drives one slide's playback in the video activity's web preview. startAnimation cancels the
 * stored timers and picks delays. It builds a JavaScript call that sets the text's language and
 * direction, and posts the text container and the preview load to the UI thread. It then starts
 * timers for the background, font, text animation and recording tasks. Each task is given this
 * presenter, so it reads and changes these fields, such as the delays and script, while it runs.
 */
package app.slides;

import app.animatedtext.SlideSettings;
import app.media.MediaUtils;
import app.video.recorder.SlideVideoRecorder;
import com.oq.AnimatedText.VideoSlideGenerateActivity;

import java.util.Timer;

/**
 * Shared state for playing slides in the video activity: recorders, the current script, language
 * settings, the stored timers and the delays used by the next startAnimation call.
 */
public final class WebPreviewPresenter {
    public VideoSlideGenerateActivity activity;
    public int exportSeconds = 50;
    public SlideVideoRecorder recorder = null;
    public app.video.SlideVideoRecorder videoRecorder = null;
    public String script = "";
    /**
     * Start delays in milliseconds for BackgroundApplyTask, TextAnimationTask and FontStyleTask
     * respectively; only the first slide resets them, so later slides use whatever values the
     * fields then hold.
     */
    public int firstDelay = 50;
    public int secondDelay = 200;
    public int thirdDelay = 300;
    public String langCode = "";
    public String direction = "";
    public int animationDelay = 4000;
    public int animationPeriod = 500;
    public Timer timerA = null;
    public Timer timerB = null;

    public WebPreviewPresenter(VideoSlideGenerateActivity activity) {
        this.activity = activity;
    }

    public final void startAnimation(SlideSettings slide) {
        // Cancels the previous slide's end and next-slide timers so they do not fire during this
        // slide.
        if (this.timerA != null) {
            this.timerA.cancel();
        }

        if (this.timerB != null) {
            this.timerB.cancel();
        }

        // The first slide gets longer show and hide delays (2000 and 3000 ms), and only it runs
        // BackgroundApplyTask.
        if (this.activity.currentIndex == 0) {
            this.firstDelay = 50;
            this.secondDelay = 2000;
            this.thirdDelay = 3000;
        }

        this.activity.runOnUiThread(new CreateTextContainerRunnable(this, slide));
        // Direction and language are stored here, and SlideRecordingTask reuses them in its
        // script.
        this.direction = MediaUtils.isMostlyIndicText(slide.text) ? "True" : "False";
        // The checks run in this order, so the first script that matches wins; text matching none
        // of them gets En.
        this.langCode = MediaUtils.isMostlyArabicText(slide.text) ? "Ar" : (MediaUtils.isMostlyTamilText(slide.text) ? "Tamil" : (MediaUtils.isMostlyDevanagariText(slide.text) ? "Devanagari" : (MediaUtils.isMostlyKoreanText(slide.text) ? "Korean" : "En")));
        // For mostly Korean text that is not Indic, this builds
        // javascript:setLanguageDirection('TextId1','Korean','False');.
        this.script = "javascript:setLanguageDirection('" + "TextId1" + "','" + this.langCode + "','" + this.direction + "');";
        // The script is built first because the loader is handed this presenter and runs later on
        // the UI thread.
        this.activity.runOnUiThread(new PreviewUrlLoader(this));
        slide.backgroundType.toUpperCase().toUpperCase();
        Timer timer;
        // These timers are not stored, so the cancel calls above never reach them.
        if (this.activity.currentIndex == 0) {
            timer = new Timer();
            // Repeats every 100 ms starting after firstDelay; on the first slide that delay is 50
            // ms.
            timer.schedule(new BackgroundApplyTask(this, slide), (long) this.firstDelay, 100L);
        }

        timer = new Timer();
        timer.schedule(new FontStyleTask(this, slide), (long) this.thirdDelay, 500L);
        timer = new Timer();
        timer.schedule(new TextAnimationTask(this, slide), (long) this.secondDelay, 500L);
        // exportSeconds is refreshed and saved before SlideRecordingTask reads it on its second
        // tick.
        int seconds = this.activity.timeSeconds;
        this.exportSeconds = seconds;
        this.activity.settings.putSetting("ExportSlideTimeSeconds", String.valueOf(this.exportSeconds));
        timer = new Timer();
        // Starts after animationDelay: 4000 ms at first, then 500 ms once SlideRecordingTask has
        // set the shorter values.
        timer.schedule(new SlideRecordingTask(this, slide), (long) this.animationDelay, (long) this.animationPeriod);
    }
}
