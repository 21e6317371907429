/*
 * Toggles whether the current slide has an exit animation. It stores the switch state as "True" or
 * "False", shows or hides the animation list to match, then saves the slide and redraws the
 * preview.
 */
package app.slides;

import android.view.View;

public final class AnimateOutSwitchListener implements View.OnClickListener {
   public final SlideAnimateByPanel panel;

   public AnimateOutSwitchListener(SlideAnimateByPanel slideAnimateByPanel) {
      this.panel = slideAnimateByPanel;
   }

   public final void onClick(View view) {
      View target;
      int visibility;
      if(this.panel.animateOutSwitch.isChecked()) {
         this.panel.activity.slide.hasOutAnimationType = "True";
         target = this.panel.animationList;
         // 0 is View.VISIBLE and 8 is View.GONE, so a hidden list takes up no layout space.
         visibility = 0;
      } else {
         this.panel.activity.slide.hasOutAnimationType = "False";
         target = this.panel.animationList;
         visibility = 8;
      }

      target.setVisibility(visibility);
      this.panel.activity.slideDatabase.updateSlide(this.panel.activity.slide);
      this.panel.activity.slidePlayer.showSlide(this.panel.activity.slide, false);
   }
}
