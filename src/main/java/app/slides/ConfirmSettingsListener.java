/*
 * Applies the in and out style choices from the animation time panel to the current slide, saves
 * it and shows it again before closing the dialog.
 */
package app.slides;

import android.content.DialogInterface;

import com.oq.AnimatedText.GenerationSlidesActivity;

public final class ConfirmSettingsListener implements DialogInterface.OnClickListener {
    public final AnimationTimePanel panel;

    public ConfirmSettingsListener(AnimationTimePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        AnimationTimePanel timePanel = panel;
        // The first checked button of one to four sets inStyle to 1 to 4; with none checked,
        // inStyle keeps its old value.
        if (timePanel.radioOne.isChecked()) {
            timePanel.activity.slide.inStyle = 1;
        } else if (timePanel.radioTwo.isChecked()) {
            timePanel.activity.slide.inStyle = 2;
        } else if (timePanel.radioThree.isChecked()) {
            timePanel.activity.slide.inStyle = 3;
        } else if (timePanel.radioFour.isChecked()) {
            timePanel.activity.slide.inStyle = 4;
        }
        // Out style is chosen independently from buttons five to eight, mapped to 1 to 4 the same
        // way.
        if (timePanel.radioFive.isChecked()) {
            timePanel.activity.slide.outStyle = 1;
        } else if (timePanel.radioSix.isChecked()) {
            timePanel.activity.slide.outStyle = 2;
        } else if (timePanel.radioSeven.isChecked()) {
            timePanel.activity.slide.outStyle = 3;
        } else if (timePanel.radioEight.isChecked()) {
            timePanel.activity.slide.outStyle = 4;
        }
        // The slide is written to the database before the preview refresh, then the dialog closes.
        GenerationSlidesActivity activity = timePanel.activity;
        activity.slideDatabase.updateSlide(activity.slide);
        activity.slidePlayer.showSlide(activity.slide, false);
        dialog.dismiss();
    }
}
