/*
 * Reacts to a tap on a background color cell inside GenerationActivity. After a fast-click check
 * it reloads the stored text data. It then either asks for confirmation, when an image background
 * is set, or switches the selected slide to a color background, saves it and replays it.
 */
package app.colors;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import app.animation.BackgroundColorBinder;
import app.animation.ColorDialogConfirmListener;
import app.animation.EmptyDialogListener;
import app.animation2.TextContent;
import app.generation.ActivitySlideSettings;
import app.media.MediaUtils;
import app.util.TimeUtils;

public final class BackgroundClickListener implements View.OnClickListener {
    public final ColorCode item;

    public BackgroundClickListener(ColorCode item) {
         this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The view's context must be a GenerationActivity; any other host throws
        // ClassCastException at this cast.
        BackgroundColorBinder binder = ((GenerationActivity) view.getContext()).ActivityBackgroundColor;
        // A zero from TimeUtils.elapsedSince counts as a too-fast tap: the time is stamped and
        // only a snackbar is shown.
        if (TimeUtils.elapsedSince(binder.activity.animationPlayer.lastClickTime) == 0L) {
            binder.activity.animationPlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showGenerationSnackbar(binder.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), binder.activity);
        } else {
            // Reloaded on every tap so the image check below uses the stored flag, not a stale
            // copy.
            binder.textStyle = binder.activity.textItemRepo.loadUserData();
            TextContent textStyle = binder.textStyle;
            // Case-insensitive match: "true" or "TRUE" take the dialog path and anything else
            // falls through; a null imageFlag throws here.
            if (textStyle.imageFlag.toUpperCase().equals("True".toUpperCase())) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(binder.activity);
                dialog.setMessage(R.string.BackGround_Dialog_Tv_do_you_want_to_change_background_image);
                dialog.setPositiveButton(R.string.BackGround_Dialog_Btn_yes, new ColorDialogConfirmListener(binder, item));
                dialog.setNegativeButton(R.string.BackGround_Dialog_Btn_no, new EmptyDialogListener());
                AlertDialog alert = dialog.create();
                alert.show();
            } else {
                TextContent content = binder.textStyle;
                content.imageFlag = "False";
                GenerationActivity activity = binder.activity;
                // The activity's current item gets the same flag, so both copies agree before the
                // stored data is updated.
                activity.currentItem.imageFlag = "False";
                activity.textItemRepo.updateUserData(content);
                ActivitySlideSettings settings = activity.selectedItem;
                settings.isModified = "True";
                settings.backgroundType = "Color";
                settings.backColorId = item.colorId;
                activity.textDatabase.save(activity.selectedItem);
                activity.animationPlayer.playSlide(activity.selectedItem);
            }
        }


    }



}

/**
 * Handles clicking on a background color in the color grid.
 *
 * Flow when color is selected:
 * 1. Guards against rapid clicks
 * 2. If image background exists, prompts user to confirm replacement
 * 3. If no image, directly applies the color:
 *    - Disables image mode
 *    - Enables color mode
 *    - Saves selected color ID
 *    - Passes the updated settings to the animation player
 */
