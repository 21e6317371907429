/*
 * Handles a tap on one background thumbnail in the generation screen, either asking for
 * confirmation or applying the image at once. It reloads the user's text style through
 * textItemRepo first, so the flag check reads whatever loadUserData returns rather than an earlier
 * copy. A yes/no dialog hands a yes to ImageDialogConfirmListener along with the tapped item;
 * otherwise the selected slide settings are changed, saved and replayed.
 */
package app.background;

import android.app.AlertDialog;
import android.view.View;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import app.animation.DismissDialogListener;
import app.animation.ImageDialogConfirmListener;
import app.animation.BackgroundImageHolder;
import app.generation.ActivitySlideSettings;

public final class BackgroundClickListener implements View.OnClickListener {
    /**
     * Image applied by this listener, fixed when the adapter binds the card.
     */
    public final BackgroundImage item;

    public BackgroundClickListener(BackgroundImage item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // The cast means this listener only works on cards inside GenerationActivity; any other
        // context throws ClassCastException.
        BackgroundImageHolder panel = ((GenerationActivity) v.getContext()).BackgroundImageHolder;


        panel.textStyle = panel.activity.textItemRepo.loadUserData();
        // Ask before replacing when the flag is already set
        if (panel.textStyle.imageFlag.toUpperCase().equals("True".toUpperCase())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(panel.activity);
            builder.setMessage(R.string.BackGround_Dialog_Tv_do_you_want_to_change_background_image);
            builder.setPositiveButton(R.string.BackGround_Dialog_Btn_yes, new ImageDialogConfirmListener(panel, item));
            builder.setNegativeButton(R.string.BackGround_Dialog_Btn_no, new DismissDialogListener());
            builder.create().show();
        } else {
            ActivitySlideSettings t_slides_status = panel.activity.selectedItem;
            // All three fields are set before save, so the stored record carries the image choice;
            // isModified and backgroundType are strings.
            t_slides_status.isModified = "True";
            t_slides_status.backgroundType = "Image";
            t_slides_status.backgroundImageId = item.id;
            panel.activity.textDatabase.save(t_slides_status);
            // selectedItem is the same object just saved, so playback shows the new background.
            panel.activity.animationPlayer.playSlide(
                    panel.activity.selectedItem
            );
        }

    }
}
