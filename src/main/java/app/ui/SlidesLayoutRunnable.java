/*
 * Sizes the slides activity's WebView for its aspect ratio string and sets the initial zoom from
 * the screen width. The work is posted from a new thread back to the UI thread, where the layout
 * changes happen. Values other than "9:9", "16:9" and "9:16" leave the WebView unchanged.
 */
package app.ui;

import android.widget.LinearLayout;

import com.oq.AnimatedText.GenerationSlidesActivity;

public final class SlidesLayoutRunnable implements Runnable {
    public SlidesLayoutRunnable(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    public final GenerationSlidesActivity activity;

    @Override
    public final void run() {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Example for screenWidth 1080: square gives 1080 by 1080, and "16:9"
                        // gives 1080 by 607, since 1.7777... is 16/9. Both get scale (int)(1080 /
                        // 2.7283) = 395.
                        if (activity.aspectRatio.equals("9:9")) {
                            activity.webView.setLayoutParams(new LinearLayout.LayoutParams(activity.screenWidth, activity.screenWidth));
                        } else if (activity.aspectRatio.equals("16:9")) {
                            activity.webView.setLayoutParams(new LinearLayout.LayoutParams(activity.screenWidth, (int) (activity.screenWidth / 1.777777777777778)));
                        } else if (activity.aspectRatio.equals("9:16")) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (activity.screenWidth / 1.777777777777778), activity.screenWidth);
                            // Gravity 1 centres the 607 by 1080 portrait view horizontally, and
                            // its scale is divided by 16/9 again, giving 222.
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
        }).start();
    }
}
