/*
 * Timeline listener for the merge-sound screen that logs drag starts and starts the activity's
 * sound player on playback events 0 and 1.
 */
package app.ui;

import android.util.Log;

import com.oq.AnimatedText.MergeSoundActivity;
import com.oq.AnimatedText.MergeSound_Classes.New_cutom_TimeLine.VideoTimelineView_modified;

public final class MergeSoundTimelineListener implements VideoTimelineView_modified.TimelineListener {
    public final MergeSoundActivity activity;

    @Override
    public final void onStartDragging(int i) {
        Log.d("onMinProgresanged", "didStartDragging " + i);
    }

    public MergeSoundTimelineListener(MergeSoundActivity activity) {
        this.activity = activity;
    }

    public final void onTimelinePlayback(int i) {
        // Any other value leaves the player as it is.
        if (i == 0 || i == 1) {
            activity.soundPlayer.player.start();
        }
    }
}
