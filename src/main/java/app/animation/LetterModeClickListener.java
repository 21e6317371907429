/*
 * Handles a click that sets the selected slide to animate letter by letter. It highlights the
 * letter card, saves the choice and replays the slide.
 */
package app.animation;

import android.view.View;

import com.oq.AnimatedText.R;

import app.generation.ActivitySlideSettings;

public final class LetterModeClickListener implements View.OnClickListener {

    public final AnimateByPanel owner;

    public LetterModeClickListener(AnimateByPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.resetCardColors();
        CursorNextMapper.setCardColor(owner.activity, R.color.ButtonCardViewActive, owner.letterCard);

        ActivitySlideSettings item = owner.activity.selectedItem;
        item.animateByLetterOrWord = "Letter";
        // The stored mode string is what AnimationStarterTask later sends as the animate-by
        // argument of the start script. Saving first keeps the choice even if playSlide drops a
        // fast repeated call.
        owner.activity.textDatabase.save(item);
        owner.activity.animationPlayer.playSlide(owner.activity.selectedItem);
    }
}
