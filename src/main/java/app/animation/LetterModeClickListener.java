package app.animation;

import android.view.View;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import app.generation.ActivitySlideSettings;

/**
 * Switches the selected slide to letter mode, saves it and replays the preview.
 */
public final class LetterModeClickListener implements View.OnClickListener {

    public final AnimateByPanel owner;

    public LetterModeClickListener(AnimateByPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AnimateByPanel c = owner;
        // All cards are reset first, so only the letter card shows as active.
        c.resetCardColors();
        CursorNextMapper.setCardColor(c.activity, R.color.ButtonCardViewActive, c.letterCard);

        GenerationActivity a = c.activity;
        ActivitySlideSettings item = a.selectedItem;
        item.animateByLetterOrWord = "Letter";
        a.textDatabase.save(item);
        // animateItem ignores calls that come too soon after the last one. The saved mode still
        // applies on the next replay.
        a.animationPlayer.playSlide(a.selectedItem);
    }
}
