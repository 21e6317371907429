/*
 * Gives MediaSpeedAdjuster a result handler that holds the merge-sound activity; no handler
 * methods are overridden here.
 */
package app.ui;

import com.oq.AnimatedText.MergeSoundActivity;

import app.zalrevel.MediaSpeedAdjuster;

public final class MergeSoundListener implements MediaSpeedAdjuster.ResultHandler {
    public final MergeSoundActivity activity;

    public MergeSoundListener(MergeSoundActivity clipActivity) {
        activity = clipActivity;
    }
}
