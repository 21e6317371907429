package app.colors;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.animatedtext.SlideSettings;
import app.media.MediaUtils;
import app.slides.ColorDialogListener;
import app.slides.ColorPanelController;
import app.slides.NoOpDialogListener;
import app.util.TimeUtils;

/**
 * Handles clicking on a slide background color in the color grid.
 *
 * Flow when color is selected:
 * 1. Guards against rapid clicks
 * 2. If image background exists, prompts user to confirm replacement
 * 3. If no image, directly applies the color:
 *    - Disables image mode
 *    - Enables color mode
 *    - Saves selected color ID
 *    - Triggers slide preview refresh
 */
public final class SlidesBackgroundClickListener implements View.OnClickListener {
    /**
     * The card's color. The view's context must be a GenerationSlidesActivity, or the cast fails.
     */
    public final ColorCode item;

    public SlidesBackgroundClickListener(ColorCode item) {
         this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ColorPanelController controller = ((GenerationSlidesActivity) view.getContext()).backgroundColorPicker;

        // A zero result counts as a too-fast click: the timestamp is reset, a warning is shown and
        // nothing else happens. The accepted branch leaves the timestamp unchanged.
        if (TimeUtils.elapsedSince(controller.activity.slidePlayer.lastClickTime) == 0L) {
            controller.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(controller.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), controller.activity);
        } else {
            SlideSettings currentSlide = controller.activity.slide;

            // Reads the flag from the in-memory slide, not from storage. The match ignores case,
            // and the flag must be non-null.
            if (currentSlide.hasBackgroundImage.toUpperCase().equals("True".toUpperCase())) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(controller.activity);
                dialog.setMessage(R.string.BackGround_Dialog_Tv_do_you_want_to_change_background_image);
                dialog.setPositiveButton(R.string.BackGround_Dialog_Btn_yes, new ColorDialogListener(controller, item));
                dialog.setNegativeButton(R.string.BackGround_Dialog_Btn_no, new NoOpDialogListener());
                AlertDialog alert = dialog.create();
                alert.show();
            } else {
                GenerationSlidesActivity activity = controller.activity;
                SlideSettings settings = activity.slide;

                settings.hasBackgroundImage = "False";
                settings.isModified = "True";
                settings.backgroundType = "Color";
                // Sets the slide's field and the local used for the update in one step.
                int colorId = settings.backgroundColorId = item.colorId;
                // Written before the refresh, so storage and preview agree.
                activity.slideDatabase.updateBackground("Color", colorId, 0, 0, null);
                activity.slidePlayer.showSlide(activity.slide, Boolean.FALSE);
            }
        }


    }



}
