/*
 * Handles a tap on a background card inside GenerationActivity and applies the chosen CSS
 * background to the selected slide. A tap that hits the click lock only resets the timestamp and
 * shows a snackbar. Otherwise it reloads the text style and checks its imageFlag. If that flag is
 * "True", a confirmation dialog hands the choice to CssDialogClickListener. If it is not, the
 * slide is changed, saved and replayed at once. The view's context must be a GenerationActivity,
 * or the cast throws ClassCastException.
 */
package app.background2;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import app.animation.BackgroundCssHolder;
import app.animation.CssDialogClickListener;
import app.animation.NoOpDialogListener;
import app.generation.ActivitySlideSettings;
import app.media.MediaUtils;
import app.util.TimeUtils;

public final class ActivityBackgroundClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so the listener always applies the item it was bound with.
     */
    public final BackgroundCss item;

    public ActivityBackgroundClickListener(BackgroundCss item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        GenerationActivity activity = (GenerationActivity) view.getContext();
        BackgroundCssHolder listener = activity.ActivityBackgroundCSS;
        BackgroundCss backgroundCss = this.item;

        // Click lock
        if (TimeUtils.elapsedSince(listener.activity.animationPlayer.lastClickTime) == 0) {
            // On a rejected click the lock timestamp is reset to now before the user is warned,
            // and nothing else happens.
            listener.activity.animationPlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showGenerationSnackbar(listener.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), listener.activity);
            return;
        }

        // Load the current text style
        listener.textStyle = listener.activity.textItemRepo.loadUserData();

        // Ask before replacing an already changed background
        if (listener.textStyle.imageFlag.toUpperCase().equals("True".toUpperCase())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity);
            builder.setMessage(R.string.BackGround_Dialog_Tv_do_you_want_to_change_background_image);
            // Yes passes the holder and the chosen item on to CssDialogClickListener, and No is
            // given a NoOpDialogListener.
            builder.setPositiveButton(R.string.BackGround_Dialog_Btn_yes, new CssDialogClickListener(listener, backgroundCss));
            builder.setNegativeButton(R.string.BackGround_Dialog_Btn_no, new NoOpDialogListener());
            builder.create().show();
        } else {
            // The fields are set before saving so the stored row carries the CSS choice, and
            // playback runs after the save.
            ActivitySlideSettings selectedItem = listener.activity.selectedItem;
            selectedItem.isModified = "True";
            selectedItem.backgroundType = "CSS";
            selectedItem.backgroundCssId = backgroundCss.id;
            listener.activity.textDatabase.save(selectedItem);
            listener.activity.animationPlayer.playSlide(listener.activity.selectedItem);
        }
    }
}
