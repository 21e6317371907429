/*
 * Applies the delay typed in the time field to the selected item, then saves the item and replays
 * the slide, unless the click comes too soon after the last one.
 */
package app.animation;

import android.os.SystemClock;
import android.view.View;

import com.oq.AnimatedText.R;

import app.media.MediaUtils;
import app.util.TimeUtils;

public final class ApplyTimeClickListener implements View.OnClickListener {

    public final AnimationTimePanel owner;

    public ApplyTimeClickListener(final AnimationTimePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        long timeDiff = TimeUtils.elapsedSince(owner.activity.animationPlayer.lastClickTime);
        // a zero result records the click time and shows the warning instead of applying
        if (timeDiff == 0) {
            owner.activity.animationPlayer.lastClickTime = SystemClock.elapsedRealtime();
            MediaUtils.showGenerationSnackbar(owner.activity.getString(R.string.slide_generation_masseage_please_do_not_click_fast),
                    owner.activity);
        } else {
            // The item is marked modified before parsing, so a failed parse still leaves the flag
            // set even though nothing is saved.
            owner.activity.selectedItem.isModified = "True";
            try {
                owner.activity.selectedItem.animationDelay = BlobConcatenator.readInt(owner.timeEdit);
            } catch (NumberFormatException e) {
                // An empty field is not applied; it shows the stored time again.
                owner.timeEdit.setText(String.valueOf(owner.activity.selectedItem.animationDelay));
                return;
            }
            // Saved before the replay; both calls use the same selectedItem object.
            owner.activity.textDatabase.save(owner.activity.selectedItem);
            owner.activity.animationPlayer.playSlide(owner.activity.selectedItem);
        }
    }
}
