package app.animation;

import android.view.View;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import app.generation.ActivitySlideSettings;

/**
 * Switches the selected slide to All mode, saves it and replays the preview.
 */
public final class AllModeClickListener implements View.OnClickListener {

    public final AnimateByPanel owner;

    public AllModeClickListener(AnimateByPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AnimateByPanel c = owner;
        // All cards are reset first, so only the All card shows as active.
        c.resetCardColors();
        CursorNextMapper.setCardColor(c.activity, R.color.ButtonCardViewActive, c.allCard);

        GenerationActivity a = c.activity;
        ActivitySlideSettings item = a.selectedItem;
        item.animateByLetterOrWord = "All";
        a.textDatabase.save(item);
        // May be ignored by animateItem's rapid-click check. The saved mode is kept either way.
        a.animationPlayer.playSlide(a.selectedItem);
    }
}
