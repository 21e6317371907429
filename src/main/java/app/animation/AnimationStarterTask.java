/*
 * Timer task that, on its second run, builds the JavaScript call that starts the animation for the
 * selected slide. It hands that call and a StartTest call to the WebView on the UI thread, then
 * cancels itself. It reads the language and direction fields that
 * TextAnimationController.playSlide sets before it schedules this task.
 */
package app.animation;

import java.util.TimerTask;

import app.animation3.AnimationType;
import app.generation.ActivitySlideSettings;

public final class AnimationStarterTask extends TimerTask
{

    /**
     * Counts runs. With playSlide's schedule of 0 ms delay and a 500 ms period, the count reaches
     * 2 about 500 ms after scheduling.
     */
    public int runCount;
    public final TextAnimationController controller;
    public final AnimationType styleData;
    public final ActivitySlideSettings textInfo;

    public AnimationStarterTask(TextAnimationController controller,
                         AnimationType styleData,
                         ActivitySlideSettings textInfo) {
        this.controller = controller;
        this.runCount = 0;
        this.styleData = styleData;
        this.textInfo = textInfo;
    }

    @Override
    public void run() {
        runCount++;
        if (runCount == 2) {
            // The text id comes from whichever slide is selected when the task fires. The style
            // class, delays and animate-by mode come from the objects passed at construction. The
            // trailing arguments are fixed constants.
            String script = "javascript:AnimateByAndDelayTime('"
                    + controller.textIdFor(controller.activity.selectedItem.id)+"','"
                    + controller.language+"','"
                    + controller.rightToLeft+"','"
                    + styleData.className+"', '"
                    + textInfo.animationDelay+"', '"
                    + textInfo.animationDelayRepeat+"', '"
                    + textInfo.animateByLetterOrWord
                    +"', '', '1', 'null', '"+1000+"', '"+5000+"', 'letter', '2', 'null', '"+ 1000+"', '"+ 5000 + "', 'letter','1');";
            // TimerTask runs on the Timer's own thread, and WebView calls must be made on the UI
            // thread, so both loads are posted there.
            controller.activity.runOnUiThread(
                    new Runnable() {
                        public void run() {

                            controller.activity.webView.loadUrl(script);
                            controller.activity.webView.loadUrl("javascript:StartTest('" + controller.textIdFor(controller.activity.selectedItem.id)+"');");
                        }
                    });

            // Stops later runs, so each task starts the animation only once.
            cancel();
        }
    }
}
