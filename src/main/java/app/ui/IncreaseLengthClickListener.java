/*
 * Click handler that raises the activity's video length by one second, never stepping above 180.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.oq.AnimatedText.R;
import com.oq.AnimatedText.VideoGenerateActivity;

import app.animation.BlobConcatenator;

public final class IncreaseLengthClickListener implements View.OnClickListener {
    public final VideoGenerateActivity activity;

    public IncreaseLengthClickListener(VideoGenerateActivity videoGenerateActivity) {
        activity = videoGenerateActivity;
    }

    @Override
    public void onClick(View v)
    {
        try {
            // The parsed value is stored before the bound check, so the activity keeps the field's
            // number even when the step is refused.
            activity.exportTime = BlobConcatenator.readInt(activity.timeEditText);
        } catch (NumberFormatException e) {
            // An empty field is left as it is.
            return;
        }
        // Example: "179" becomes 180 and the field shows "180"; at 180 or above, a toast reports
        // the maximum instead.
        if (activity.exportTime < 180)
        {
            activity.exportTime += 1;
            activity.timeEditText.setText(String.valueOf(activity.exportTime));
        }
        else
        {
            Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Max_video_length_Is), Toast.LENGTH_LONG);
            toast.show();
            return;
        }
    }
}
