/*
 * Handles a click that sets the selected slide to animate word by word. It highlights the word
 * card, saves the choice and replays the slide.
 */
package app.animation;

import android.view.View;

import com.oq.AnimatedText.R;

import app.generation.ActivitySlideSettings;

public final class WordModeClickListener implements View.OnClickListener {

    public final AnimateByPanel owner;

    public WordModeClickListener(AnimateByPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.resetCardColors();
        CursorNextMapper.setCardColor(owner.activity, R.color.ButtonCardViewActive, owner.wordCard);

        ActivitySlideSettings item = owner.activity.selectedItem;
        item.animateByLetterOrWord = "Word";
        // The item is saved before playSlide runs, so the mode is stored even when playSlide drops
        // a call that follows the last one too quickly.
        owner.activity.textDatabase.save(item);
        owner.activity.animationPlayer.playSlide(owner.activity.selectedItem);
    }
}
