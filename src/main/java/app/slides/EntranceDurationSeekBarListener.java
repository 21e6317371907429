/*
 * Seek bar listener for a slide's entrance duration. It keeps the bar at 1 or more while dragging.
 * On release it stores the value times 10 as inDuration, marks the slide modified, saves it and
 * redraws the preview. Unlike the delay listener, it shows no toast.
 */
package app.slides;

import android.widget.SeekBar;

import app.animatedtext.SlideSettings;

public final class EntranceDurationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final AnimationTimePanel panel;

   public EntranceDurationSeekBarListener(AnimationTimePanel animationTimePanel) {
      this.panel = animationTimePanel;
   }

   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if(seekBar.getProgress() == 0) {
         // The clamp makes the smallest stored duration 10. Setting 1 re-enters this method once,
         // and that call changes nothing.
         seekBar.setProgress(1);
      }

   }

   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   public final void onStopTrackingTouch(SeekBar seekBar) {
      SlideSettings slide = this.panel.activity.slide;
      slide.isModified = "True";
      // For example, progress 25 stores inDuration = 250.
      this.panel.activity.slide.inDuration = seekBar.getProgress() * 10;
      this.panel.activity.slideDatabase.updateSlide(this.panel.activity.slide);
      this.panel.activity.slidePlayer.showSlide(this.panel.activity.slide, false);
   }
}
