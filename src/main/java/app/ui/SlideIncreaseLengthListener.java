/*
 * Click handler that raises the slide video length by one second, never stepping above 180.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.oq.AnimatedText.R;
import com.oq.AnimatedText.VideoSlideGenerateActivity;

import app.animation.BlobConcatenator;

public final class SlideIncreaseLengthListener implements View.OnClickListener {
    public final VideoSlideGenerateActivity activity;

    public SlideIncreaseLengthListener(VideoSlideGenerateActivity videoSlideGenerateActivity) {
        activity = videoSlideGenerateActivity;
    }

    @Override
    public void onClick(View v)
    {
        try {
            // The parsed value is stored before the bound check, so the activity keeps the field's
            // number even when the step is refused.
            activity.timeSeconds = BlobConcatenator.readInt(activity.timeEdit);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }
        // Example: "179" becomes 180 and the field shows "180"; at 180 or above, a toast reports
        // the maximum instead.
        if (activity.timeSeconds < 180)
        {
            activity.timeSeconds += 1;
            activity.timeEdit.setText(String.valueOf(activity.timeSeconds));
        }
        else
        {
            Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Max_video_length_Is), Toast.LENGTH_LONG);
            toast.show();
            return;
        }
    }
}
