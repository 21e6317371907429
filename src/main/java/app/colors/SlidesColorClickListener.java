package app.colors;

import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.animatedtext.SlideSettings;
import app.media.MediaUtils;
import app.slides.ColorPickerController;
import app.util.TimeUtils;

/**
 * Handles clicking on a text color in the color grid.
 *
 * Flow when color is selected:
 * 1. Guards against rapid clicks
 * 2. Enables color mode
 * 3. Saves selected color ID to database
 * 4. Triggers slide preview refresh
 */
public final class SlidesColorClickListener implements View.OnClickListener {
    /**
     * The card's color. The view's context must be a GenerationSlidesActivity, or the cast fails.
     */
    public final ColorCode item;

    public SlidesColorClickListener(ColorCode item) {
         this.item = item;
    }

    @Override
    public final void onClick(View view) {

        ColorPickerController controller = ((GenerationSlidesActivity) view.getContext()).colorPicker;

        // A zero result counts as a too-fast click: the timestamp is reset, a warning is shown and
        // nothing else happens. The accepted branch leaves the timestamp unchanged.
        if (TimeUtils.elapsedSince(controller.activity.slidePlayer.lastClickTime) == 0L) {
            controller.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showSlidesSnackbar(controller.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), controller.activity);
        } else {
            GenerationSlidesActivity activity = controller.activity;
            SlideSettings settings = activity.slide;
            settings.isModified =  "True";
            settings.textType = "Color";
            settings.textColorId = item.colorId;
            // The whole slide is saved before the refresh, so storage and preview agree.
            activity.slideDatabase.updateSlide(activity.slide);
            activity.slidePlayer.showSlide(activity.slide, Boolean.FALSE);
        }


    }



}
