/*
 * Applies a tapped background CSS entry to the current slide in GenerationSlidesActivity. If the
 * slide's hasBackgroundImage flag is "True" (any letter case), a dialog asks first and its Yes
 * button hands the holder and the item to CssSelectListener. Otherwise the slide is marked
 * modified, given type "CSS" and the item's id, saved with updateSlide and shown again. Unlike the
 * other listener, it has no click lock.
 */
package app.background2;

import android.app.AlertDialog;
import android.view.View;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.animatedtext.SlideSettings;
import app.slides.BackgroundCssHolder;
import app.slides.CssSelectListener;
import app.slides.EmptyDialogListener;

public final class SlidesBackgroundClickListener implements View.OnClickListener {
    public final BackgroundCss item;

    public SlidesBackgroundClickListener(BackgroundCss item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The view must belong to a GenerationSlidesActivity, or the cast throws
        // ClassCastException.
        GenerationSlidesActivity activity = (GenerationSlidesActivity) view.getContext();
        BackgroundCssHolder listener = activity.backgroundCssPicker;

        BackgroundCss backgroundCss = this.item;

        // Ask before replacing an already changed background
        if (listener.activity.slide.hasBackgroundImage.toUpperCase().equals("True".toUpperCase())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity);
            builder.setMessage(R.string.BackGround_Dialog_Tv_do_you_want_to_change_background_image);
            builder.setPositiveButton(R.string.BackGround_Dialog_Btn_yes, new CssSelectListener(listener, backgroundCss));
            builder.setNegativeButton(R.string.BackGround_Dialog_Btn_no, new EmptyDialogListener());
            builder.create().show();
        } else {
            // The slide's fields are set before updateSlide so the stored slide carries the CSS
            // choice, and showSlide then displays it with Boolean.FALSE as its second argument.
            listener.activity.slide.isModified = "True";
            SlideSettings slideSettings = listener.activity.slide;
            slideSettings.backgroundType = "CSS";
            slideSettings.backgroundCssId = backgroundCss.id;
            listener.activity.slideDatabase.updateSlide(listener.activity.slide);
            listener.activity.slidePlayer.showSlide(listener.activity.slide, Boolean.FALSE);
        }
    }
}
