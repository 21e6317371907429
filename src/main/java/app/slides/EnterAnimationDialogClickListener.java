/*
 * Opens a dialog for choosing entrance and exit speeds from four radio buttons each. It uses the
 * same fast-click guard as the mode buttons. The radio buttons are stored on the shared panel, so
 * the ConfirmSettingsListener built with that panel can reach them after the dialog is dismissed.
 */
package app.slides;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.oq.AnimatedText.R;

import app.util.TimeUtils;
import app.media.MediaUtils;

public final class EnterAnimationDialogClickListener implements View.OnClickListener {
   public final AnimationTimePanel panel;

   public EnterAnimationDialogClickListener(AnimationTimePanel animationTimePanel) {
      this.panel = animationTimePanel;
   }

   public final void onClick(View view) {
      // A tripped guard only stamps lastClickTime and shows a snackbar, and no dialog opens.
      if (TimeUtils.elapsedSince(this.panel.activity.slidePlayer.lastClickTime) == 0L) {
         this.panel.activity.slidePlayer.lastClickTime = SystemClock.elapsedRealtime();
         MediaUtils.showSlidesSnackbar(this.panel.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast), this.panel.activity);
      } else {
         view = LayoutInflater.from(panel.activity).inflate(R.layout.animation_enteraption_dialog, null);
         android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(panel.activity);
         builder.setView(view);
         RadioGroup entranceGroup = view.findViewById(R.id.RBG_Entrance_Enterapt);
         // The radio buttons replace whatever the panel held from an earlier dialog, so each
         // showing works with fresh views.
         panel.radioOne = (RadioButton)view.findViewById(R.id.RB_1x_Entrance);
         panel.radioTwo = (RadioButton)view.findViewById(R.id.RB_2x_Entrance);
         panel.radioThree = (RadioButton)view.findViewById(R.id.RB_3x_Entrance);
         panel.radioFour = (RadioButton)view.findViewById(R.id.RB_4x_Entrance);
         int entranceSpeed = panel.activity.slide.inStyle;
         // inStyle values 1 to 4 pick the 1x to 4x entrance button. Any other value leaves all
         // four unchecked.
         if(entranceSpeed == 1) {
             panel.radioOne.setChecked(true);
         } else if(entranceSpeed == 2) {
             panel.radioTwo.setChecked(true);
         } else if(entranceSpeed == 3) {
             panel.radioThree.setChecked(true);
         } else if(entranceSpeed == 4) {
             panel.radioFour.setChecked(true);
         }

         RadioGroup exitGroup = view.findViewById(R.id.RBG_Exit_Enterapt);
         panel.radioFive = (RadioButton)view.findViewById(R.id.RB_1x_Exit);
         panel.radioSix = (RadioButton)view.findViewById(R.id.RB_2x_Exit);
         panel.radioSeven = (RadioButton)view.findViewById(R.id.RB_3x_Exit);
         panel.radioEight = (RadioButton)view.findViewById(R.id.RB_4x_Exit);
         // outStyle maps to the 1x to 4x exit buttons in the same way.
         int exitSpeed = panel.activity.slide.outStyle;
         if(exitSpeed == 1) {
            panel.radioFive.setChecked(true);
         } else if(exitSpeed == 2) {
            panel.radioSix.setChecked(true);
         } else if(exitSpeed == 3) {
            panel.radioSeven.setChecked(true);
         } else if(exitSpeed == 4) {
            panel.radioEight.setChecked(true);
         }

         // Because the dialog is not cancelable, back or an outside touch does not close it. It
         // closes only through Done, which uses ConfirmSettingsListener, or Cancel, which uses
         // CancelDialogListener.
         builder.setCancelable(false).setPositiveButton(R.string.Dialog_Btn_done, new ConfirmSettingsListener(panel)).setNegativeButton(R.string.Dialog_Btn_cancel, new CancelDialogListener());
         AlertDialog dialog = builder.create();
         dialog.show();
      }

   }
}
