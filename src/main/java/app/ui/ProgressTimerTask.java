/*
 * Timer task that asks the generation page to start the selected item's animation on its second
 * run, then cancels itself.
 */
package app.ui;

import com.oq.AnimatedText.GenerationActivity;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final GenerationActivity activity;
    public int tickCount = 0;

    public ProgressTimerTask(GenerationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        tickCount++;

        if (tickCount == 2)
        {
            // The script is built on the timer thread from the selected animation type's class
            // name and the item's delay. It is loaded on the UI thread because WebView calls must
            // run there.
            String
                    jsProcessingCode = "javascript:AnimateByAndDelayTime('" + activity.animationTypeStore.findById(activity.selectedItem.animationTypeId).className + "', '" +
                            activity.selectedItem.animationDelay + "');";
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    activity.webView.loadUrl(jsProcessingCode);
                }
            });
            // Cancelling stops later runs, so the animation is requested once.
            cancel();
        }
    }
}
