/*
 * Runs once on a Timer thread and hands its work to the UI thread. During an export, that work
 * loads the item at the activity's current index and starts its animation in the preview.
 */
package app.slides;

import android.util.Log;

import com.oq.AnimatedText.VideoSlideGenerateActivity;

import java.util.TimerTask;

public final class CurrentAnimationTask
extends TimerTask {
    public final WebPreviewPresenter presenter;

    public CurrentAnimationTask(WebPreviewPresenter webPreviewPresenter) {
        this.presenter = webPreviewPresenter;
    }

    @Override
    public final void run() {
        // WebView and activity state are touched on the UI thread, so the work is posted there
        // rather than run on the timer thread.
        this.presenter.activity.runOnUiThread(new Runnable(){

            @Override
            public final void run() {
                if (CurrentAnimationTask.this.presenter.activity.isExporting) {
                    Log.e("currentAnimatedTextl", "" + CurrentAnimationTask.this.presenter.activity.currentIndex);
                    VideoSlideGenerateActivity videoSlideGenerateActivity = CurrentAnimationTask.this.presenter.activity;
                    // currentIndex must be a valid position in idList. The id found there is
                    // resolved through dataStore into currentItem before the animation starts.
                    Integer slideId = (Integer)videoSlideGenerateActivity.idList.get(videoSlideGenerateActivity.currentIndex);
                    videoSlideGenerateActivity.currentItem = videoSlideGenerateActivity.dataStore.getById(slideId.intValue());
                    CurrentAnimationTask.this.presenter.startAnimation(CurrentAnimationTask.this.presenter.activity.currentItem);
                }
            }
        });
        // cancel() stops any later runs of this task, so it fires at most once even on a repeating
        // schedule. The runnable already posted still runs.
        this.cancel();
    }
}
