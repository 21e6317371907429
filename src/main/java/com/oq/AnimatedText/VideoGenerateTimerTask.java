/*
 * Sets up a RecordingSession for the activity's project once resultText is available, then hands
 * the timed work to other tasks. It marks the project modified and selects it. It loads the
 * project's text and a language-direction script into the page on the UI thread. It then starts
 * four Timers whose tasks share the session. The task cancels its own Timer only after this setup,
 * so until resultText is set its runs do nothing and leave the Timer scheduled.
 */
package com.oq.AnimatedText;

import app.animation.AnimateTextTask;
import app.animation.LoadUrlRunnable;
import app.animation.BackgroundUpdateTask;
import app.animation.LoadTextRunnable;
import app.animation.RecordingSession;
import app.animation.StyleUpdateTask;
import app.animation.TextAnimationTask;
import app.generation.ActivitySlideSettings;
import app.media.MediaUtils;

import java.util.Timer;
import java.util.TimerTask;

public final class VideoGenerateTimerTask extends TimerTask {
    public final VideoGenerateActivity.GenerationTask owner;
    public final Timer timer;

    @Override
    public final void run() {
        VideoGenerateActivity activity = this.owner.activity;
        if (activity.resultText != null) {
            activity.recordSession = new RecordingSession(activity);
            RecordingSession session = this.owner.activity.recordSession;
            ActivitySlideSettings project = this.owner.activity.project;
            project.isModified = "True";
            session.activity.projectManager.selectItem(project.id);
            VideoGenerateActivity sessionActivity = session.activity;
            sessionActivity.project = project;
            sessionActivity.runOnUiThread(new LoadTextRunnable(session, project));
            // animateOutStyle is a string flag, "True" only when the text is mostly Indic script.
            if (MediaUtils.isMostlyIndicText(session.textStyle.text)) {
                session.animateOutStyle = "True";
            } else {
                session.animateOutStyle = "False";
            }

            // The checks run in order and the first match wins, so text detected as both Arabic
            // and Tamil gets "Ar". When nothing matches, the value stays "En".
            String language = "En";
            if (MediaUtils.isMostlyArabicText(session.textStyle.text)) {
                language = "Ar";
            } else if (MediaUtils.isMostlyTamilText(session.textStyle.text)) {
                language = "Tamil";
            } else if (MediaUtils.isMostlyDevanagariText(session.textStyle.text)) {
                language = "Devanagari";
            } else if (MediaUtils.isMostlyKoreanText(session.textStyle.text)) {
                language = "Korean";
            }

            session.animateInStyle = language;
            // Builds a javascript: URL such as javascript:setLanguageDirection('<text
            // id>','Ar','False'); and hands it to LoadUrlRunnable on the UI thread.
            session.pageUrl = new StringBuilder("javascript:setLanguageDirection('")
                    .append(session.getTextId(project.id))
                    .append("','")
                    .append(session.animateInStyle)
                    .append("','")
                    .append(session.animateOutStyle)
                    .append("');").toString();
            session.activity.runOnUiThread(new LoadUrlRunnable(session));
            session.slide = session.activity.animationTypeStore.findById(project.animationTypeId);
            // Each task gets its own Timer, and none of them is cancelled here. Start delays of
            // 50, 2000, 3000 and 4000 ms order them as background, text animation, style, then
            // AnimateTextTask.
            Timer scheduler = new Timer();
            scheduler.schedule(new BackgroundUpdateTask(session), 50L, 100L);
            scheduler = new Timer();
            scheduler.schedule(new StyleUpdateTask(session), 3000L, 500L);
            scheduler = new Timer();
            scheduler.schedule(new TextAnimationTask(session), 2000L, 500L);
            VideoGenerateActivity settingsActivity = session.activity;
            // The activity's exportTime is also saved as text under "ExportTimeSeconds".
            session.quality = settingsActivity.exportTime;
            settingsActivity.prefs.putSetting("ExportTimeSeconds", String.valueOf(session.quality));
            scheduler = new Timer();
            scheduler.schedule(new AnimateTextTask(session, project), 4000L, 500L);
            this.timer.cancel();
        }

    }

    public VideoGenerateTimerTask(VideoGenerateActivity.GenerationTask owner, Timer timer) {
        super();
        this.owner = owner;
        this.timer = timer;
    }
}
