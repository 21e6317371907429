/*
 * Plays one slide's text animation in the activity's WebView and schedules the steps that follow
 * it. run builds an AnimateByAndDelayTime call from the controller's language and direction, the
 * two theme class names and the slide's in and out timing, then posts it and a StartTest call to
 * the UI thread. It then starts an EmphasisOutTask on a new animation timer and arranges removal
 * of the in-animation. When playing all slides, it also advances the activity's slide index and
 * queues an AnimationFinishTask. The task cancels itself at the end, so it runs once.
 */
package app.slides;

import android.graphics.drawable.Drawable;

import app.animatedtext.SlideSettings;

import app.animation3.AnimationType;


import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class AnimationScriptTask extends TimerTask {

    public final SlideTextController owner;

    public final SlideSettings settings;

    public final AnimationType textTheme;

    public final AnimationType animationTheme;

    public final Boolean loop;

    public AnimationScriptTask(SlideTextController owner, SlideSettings settings, AnimationType textTheme, AnimationType animationTheme, Boolean loop) {
        this.owner = owner;
        this.settings = settings;
        this.textTheme = textTheme;
        this.animationTheme = animationTheme;
        this.loop = loop;
    }

    @Override
    public void run() {
        // Arguments are positional and must match the page function; the literals 'null', 1000,
        // 5000, 'letter' and '1' sit fixed between the in-style and the out theme.
        String script = new StringBuilder("javascript:AnimateByAndDelayTime('")
                        .append(owner.getTextId(settings.id))
                        .append("','")
                        .append(owner.languageCode)
                        .append("','")
                        .append(owner.direction)
                        .append("','")
                        .append(textTheme.className)
                        .append("', '")
                        .append(settings.inDelay)
                        .append("', '")
                        .append(settings.inDuration)
                        .append("', '")
                        .append(settings.inAnimateByLetterOrWord)
                        .append("', '")
                        .append(settings.inStyle)
                        .append("', 'null', '")
                        .append(1000)
                        .append("', '")
                        .append(5000)
                        .append("', 'letter', '1', '")
                        .append(animationTheme.className)
                        .append("', '")
                        .append(settings.outDelay)
                        .append("', '")
                        .append(settings.outDuration)
                        .append("', '")
                        .append(settings.outAnimateBy)
                        .append("', '")
                .append(settings.outStyle)
                .append("');").toString();

        // Both loads run on the UI thread in this order: the animation call first, then StartTest
        // for the same text id.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.activity.webView.loadUrl(script);
                owner.activity.webView.loadUrl(
                        new StringBuilder("javascript:StartTest('")
                                .append(owner.getTextId(settings.id))
                                .append("');")
                                .toString()
                );
            }
        });

        // Emphasis-out step runs once the in-animation and the out delay have passed.
        int emphasisDelay = settings.inDelay + settings.inDuration + settings.outDelay;
        // For example inDelay 500, inDuration 1000 and outDelay 2000 give a first run at 3500 ms;
        // the 500 ms period adds nothing beyond that because EmphasisOutTask cancels itself. The
        // new timer replaces whatever owner.animationTimer held.
        Objects.requireNonNull(owner);
        (owner.animationTimer = new Timer()).schedule(
                new EmphasisOutTask(owner, settings.id, textTheme.className, animationTheme.className, settings),
                emphasisDelay,
                500L
        );

        // Removal is always scheduled when not looping; while looping it is scheduled only on the
        // last slide, e.g. index 2 of 3, which also clears playingAll and swaps in the replay
        // icon.
        if (!loop) {
            owner.scheduleAnimationInRemoval(settings.id, textTheme.className, animationTheme.className, settings);
        } else if (owner.activity.slideIndex == owner.activity.slides.size() - 1) {
            owner.scheduleAnimationInRemoval(settings.id, textTheme.className, animationTheme.className, settings);
            owner.activity.playingAll = Boolean.FALSE;
            // The drawable is loaded on the timer thread, but it is only set on the image view
            // from the UI thread.
            Drawable drawable = owner.activity.getResources().getDrawable(R.drawable.ic_replay_all);
            owner.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    owner.activity.replayAllImage.setImageDrawable(drawable);
                }
            });
        }

        if (loop) {
            // Move on to the next slide while playing all slides.
            GenerationSlidesActivity activity = owner.activity;
            // The pre-increment always advances the index, even past the end: with 3 slides, index
            // 2 becomes 3 and nothing more is scheduled. Otherwise the next step starts after the
            // slide's duration plus 2000 ms.
            if (++activity.slideIndex < activity.slides.size()) {
                int slideDuration = owner.getDuration(settings);
                (owner.delayTimer = new Timer()).schedule(new AnimationFinishTask(owner, settings), slideDuration + 2000, 50L);
            }
        }

        cancel();
    }
}
