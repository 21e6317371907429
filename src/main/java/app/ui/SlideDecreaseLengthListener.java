/*
 * Click handler that lowers the slide video length by one second, never stepping below 2.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.oq.AnimatedText.R;
import com.oq.AnimatedText.VideoSlideGenerateActivity;

import app.animation.BlobConcatenator;

public final class SlideDecreaseLengthListener implements View.OnClickListener {
    public final VideoSlideGenerateActivity activity;

    public SlideDecreaseLengthListener(VideoSlideGenerateActivity videoSlideGenerateActivity)
    {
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
        // Example: "3" becomes 2 and the field shows "2"; at 2 or below, a toast reports the
        // minimum instead.
        if (activity.timeSeconds > 2)
        {
            activity.timeSeconds -= 1;
            activity.timeEdit.setText(String.valueOf(activity.timeSeconds));
        }
        else
        {
            Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Min_video_length_Is), Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
