/*
 * Sizes the generation activity's WebView for its aspect ratio string and sets the initial zoom
 * from the screen width. run starts a thread whose only job is to post the work back to the UI
 * thread, so the layout changes happen there. Only "9:9", "16:9" and "9:16" are handled; any other
 * value leaves the WebView unchanged.
 */
package app.ui;

import android.widget.LinearLayout;

import com.oq.AnimatedText.GenerationActivity;

public final class LayoutRunnable implements Runnable {
    public final GenerationActivity activity;

    public LayoutRunnable(GenerationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Example for screenWidth 1080: "9:9" gives 1080 by 1080, and "16:9" gives
                        // 1080 by 607, since 1.7777... is 16/9. Both then get an initial scale of
                        // (int)(1080 / 2.7283) = 395.
                        if (activity.width_height.equals("9:9")) {
                            activity.webView.setLayoutParams(new LinearLayout.LayoutParams(activity.screenWidth, activity.screenWidth));
                        } else if (activity.width_height.equals("16:9")) {
                            activity.webView.setLayoutParams(new LinearLayout.LayoutParams(
                                    activity.screenWidth,
                                    (int) (activity.screenWidth / 1.777777777777778)
                            ));
                        } else if (activity.width_height.equals("9:16")) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    (int) (activity.screenWidth / 1.777777777777778),
                                    activity.screenWidth
                            );
                            // Gravity 1 centres the narrower portrait view horizontally. For 1080
                            // the view is 607 wide by 1080 tall, with scale 395.85 / 1.7778
                            // truncated to 222.
                            params.gravity = 1;
                            activity.webView.setLayoutParams(params);
                            activity.webView.setInitialScale((int) ((activity.screenWidth / 2.7283) / 1.777777777777778));
                            // The return skips the shared scale line below.
                            return;
                        } else {
                            return;
                        }
                        activity.webView.setInitialScale((int) (activity.screenWidth / 2.7283));
                    }
                });
            }
        }
        ).start();
    }
}
