/*
 * Click handler that lowers the activity's video length by one second, never stepping below 2.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.oq.AnimatedText.R;
import com.oq.AnimatedText.VideoGenerateActivity;

import app.animation.BlobConcatenator;

public final class DecreaseLengthClickListener implements View.OnClickListener {
    public final VideoGenerateActivity activity;

    public DecreaseLengthClickListener(VideoGenerateActivity videoGenerateActivity)
    {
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
        // Example: "3" becomes 2 and the field shows "2"; at 2 or below, a toast reports the
        // minimum instead.
        if (activity.exportTime > 2)
        {
            activity.exportTime -= 1;
            activity.timeEditText.setText(String.valueOf(activity.exportTime));
        }
        else
        {
            Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Min_video_length_Is), Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
