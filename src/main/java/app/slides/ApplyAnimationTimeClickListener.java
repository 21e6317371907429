/*
 * Commits the four timing fields of AnimationTimePanel to the current slide, saves it through
 * slideDatabase and redraws it with slidePlayer, unless the click is refused as too fast.
 */
package app.slides;

import android.os.SystemClock;
import android.view.View;

import app.animation.BlobConcatenator;
import app.media.MediaUtils;
import app.util.TimeUtils;
import com.oq.AnimatedText.R;

public final class ApplyAnimationTimeClickListener implements View.OnClickListener {

    public final AnimationTimePanel panel;

    public ApplyAnimationTimeClickListener(AnimationTimePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // When elapsedSince returns 0 the click is refused: lastClickTime becomes the current
        // elapsedRealtime, a snackbar asks the user to slow down, and the slide is left alone.
        long timeSinceLastClick = TimeUtils.elapsedSince(panel.activity.slidePlayer.lastClickTime);
        if (timeSinceLastClick == 0) {
            panel.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(panel.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), panel.activity);
            return;
        }
        // The flag is set before parsing, so it stays set on the in-memory slide even if parsing
        // fails below.
        panel.activity.slide.setIsModified("True");
        // The setters run in order. If delayInText fails to parse, the in-duration has already
        // been written to the in-memory slide, while the two out values keep their old values.
        try {
            panel.activity.slide.setIn_AnimationDurationLength(BlobConcatenator.readInt(panel.durationInText));
            panel.activity.slide.setIn_AnimationDelayFromStart(BlobConcatenator.readInt(panel.delayInText));
            panel.activity.slide.setOut_AnimationDurationLength(BlobConcatenator.readInt(panel.durationOutText));
            panel.activity.slide.setOut_AnimationDelayFromStart(BlobConcatenator.readInt(panel.delayOutText));
        } catch (NumberFormatException e) {
            // An empty field is not applied, and nothing is saved.
            return;
        }
        panel.activity.slideDatabase.updateSlide(panel.activity.slide);
        panel.activity.slidePlayer.showSlide(panel.activity.slide, false);
    }
}
