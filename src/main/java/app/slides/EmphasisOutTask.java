/*
 * Started by AnimationScriptTask after the in-animation and out delay. On the UI thread it
 * snapshots the WebView as the slide thumbnail, then loads the emphasis-out script. The thumbnail
 * is scaled to a tenth and stored as JPEG in the slide settings. It is saved to the database and
 * copied into every matching entry of the slide list, which is then redrawn. delayText and
 * emphasisText receive the two theme class names, and the task cancels itself after its first run.
 */
package app.slides;

import android.graphics.Bitmap;
import android.view.View;

import app.animatedtext.SlideSettings;

import app.animatedtext.SlideAdapter;

import app.media.MediaUtils;

import java.util.TimerTask;

public final class EmphasisOutTask extends TimerTask {

    public final SlideTextController owner;
    public final int slideIndex;
    public final String delayText;
    public final String emphasisText;
    public final SlideSettings settings;

    public EmphasisOutTask(SlideTextController owner, int slideIndex, String delayText, String emphasisText, SlideSettings settings) {
        this.owner = owner;
        this.slideIndex = slideIndex;
        this.delayText = delayText;
        this.emphasisText = emphasisText;
        this.settings = settings;
    }

    @Override
    public void run() {
        // Built on the timer thread but loaded only after the snapshot in the same runnable, so
        // the snapshot is taken before the out step is sent.
        String script = new StringBuilder("javascript:changeAnimationEmphysizeOut('")
                        .append(owner.getTextId(slideIndex))
                        .append("','AniOutDelay','")
                        .append(delayText)
                        .append("','")
                .append(emphasisText)
                .append("');").toString();

        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SlideTextController controller = owner;
                SlideSettings slideSettings = settings;
                View contentView = controller.activity.webView;
                java.util.Objects.requireNonNull(controller);
                // Any exception in the snapshot steps is swallowed, so the script at the end still
                // loads.
                try {
                    // Store a 10% snapshot of the preview as the slide's thumbnail.
                    contentView.setDrawingCacheEnabled(true);
                    Bitmap cache = Bitmap.createBitmap(contentView.getDrawingCache());
                    if (cache != null) {
                        // Each side is cut to a tenth and truncated, e.g. 1080 by 1920 becomes 108
                        // by 192.
                        Bitmap scaled = Bitmap.createScaledBitmap(
                                cache,
                                (int) (cache.getWidth() * 0.1),
                                (int) (cache.getHeight() * 0.1),
                                true
                        );
                        byte[] jpegBytes = MediaUtils.compressToJpeg(scaled);
                        // The settings and the adapter receive separately produced arrays from the
                        // same scaled bitmap.
                        slideSettings.slideThumbScreenshot = MediaUtils.compressToJpeg(scaled);
                        controller.activity.slideDatabase.updateSlide(slideSettings);
                        SlideAdapter slideList = controller.activity.slideListController.slideAdapter;
                        int slideId = slideSettings.id;
                        // Every adapter entry with the same id is updated, not just the first.
                        for (int i = 0; i < slideList.getItemCount(); i++) {
                            if (slideList.slides.get(i).id == slideId) {
                                slideList.slides.get(i).slideThumbScreenshot = jpegBytes;
                            }
                        }
                        slideList.notifyDataSetChanged();
                        contentView.setDrawingCacheEnabled(false);
                    }
                } catch (Exception ignored) {
                }
                EmphasisOutTask.this.owner.activity.webView.loadUrl(script);
            }
        });
        cancel();
    }
}
