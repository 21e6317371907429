/*
 * Applies a tapped background image to the current slide on the slides screen. When the slide's
 * hasBackgroundImage equals "True" in any letter case, a yes/no dialog hands a yes to
 * ImageDialogClickListener with the chosen image. Otherwise the slide is marked modified, given
 * the image type and id, stored with updateSlide and redrawn by slidePlayer. Unlike the generation
 * screen listener, the check reads the in-memory slide without reloading stored data.
 */
package app.background;

import android.app.AlertDialog;
import android.view.View;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.slides.BackgroundImageHolder;
import app.slides.ImageDialogClickListener;
import app.slides.NoOpDialogClickListener;

import app.animatedtext.SlideSettings;

public final class SlidesBackgroundClickListener implements View.OnClickListener {
    public final BackgroundImage item;

    public SlidesBackgroundClickListener(BackgroundImage item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // The cast ties this listener to GenerationSlidesActivity; any other context throws
        // ClassCastException.
        BackgroundImageHolder slides_background_image_panel = ((GenerationSlidesActivity) v.getContext()).backgroundImagePicker;
        BackgroundImage selected = this.item;
        // Ask before replacing when the flag is already set
        if (slides_background_image_panel.activity.slide.hasBackgroundImage.toUpperCase().equals("True".toUpperCase())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(slides_background_image_panel.activity);
            builder.setMessage(R.string.BackGround_Dialog_Tv_do_you_want_to_change_background_image);
            builder.setPositiveButton(R.string.BackGround_Dialog_Btn_yes, new ImageDialogClickListener(slides_background_image_panel, selected));
            builder.setNegativeButton(R.string.BackGround_Dialog_Btn_no, new NoOpDialogClickListener());
            builder.create().show();
        } else {
            // slide_b is the same object as activity.slide, so the later showSlide call sees the
            // new background fields.
            SlideSettings slide_b = slides_background_image_panel.activity.slide;
            slide_b.isModified = "True";
            slide_b.backgroundType = "Image";
            slide_b.backgroundImageId = selected.id;
            slides_background_image_panel.activity.slideDatabase.updateSlide(slide_b);
            slides_background_image_panel.activity.slidePlayer.showSlide(slides_background_image_panel.activity.slide, false);
        }

    }
}
