/*
 * Holds the controls for animation timing: plus and minus cards, a text field with an apply card,
 * and three seek bars for the delay between letters, the delay until repeat and the delay from the
 * start. Each control gets a listener that keeps this panel as its owner and writes to the
 * activity's selected item, which it then saves and replays.
 */
package app.animation;

import android.widget.EditText;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

public final class AnimationTimePanel {

    public int animationTime = 0;
    public GenerationActivity activity;
    public CardView increaseCard, decreaseCard, applyCard;
    public EditText timeEdit;

    public AnimationTimePanel(final GenerationActivity generationActivity) {
        activity = generationActivity;

        increaseCard = activity.findViewById(R.id.CV_IncreaseAnimationTime);
        decreaseCard = activity.findViewById(R.id.CV_DecreaseAnimationTime);
        timeEdit = activity.findViewById(R.id.ET_Change_Animation_Time);
        applyCard = activity.findViewById(R.id.Cv_Apply_Animation_Time_Id);

        increaseCard.setOnClickListener(new AnimationTimeIncreaseListener(this));
        decreaseCard.setOnClickListener(new AnimationTimeDecreaseListener(this));
        applyCard.setOnClickListener(new ApplyTimeClickListener(this));

        ((SeekBar)activity.findViewById(R.id.seekBar_DelayBetweenLetter_id)).setOnSeekBarChangeListener(new DelayBetweenLetterSeekListener(this));
        ((SeekBar)activity.findViewById(R.id.seekBar_DelayUntilRepeat_id)).setOnSeekBarChangeListener(new DelayUntilRepeatSeekListener(this));
        ((SeekBar)activity.findViewById(R.id.seekBar_DelayFromBegining_id)).setOnSeekBarChangeListener(new DelayFromBeginningSeekListener(this));
    }

    /**
     * Stored delays under 1000 are replaced by 3000 and saved. The field then shows the stored
     * delay, so 500 ends as 3000 and 1500 shows 1500.
     */
    public final void clampAnimationTime() {
        if (activity.selectedItem.animationDelay < 2000)
            timeEdit.setText(String.valueOf(2000));
        if (activity.selectedItem.animationDelay < 1000) {
            activity.selectedItem.animationDelay = 3000;
            activity.textDatabase.save(activity.selectedItem);
        }
        timeEdit.setText(String.valueOf(activity.selectedItem.animationDelay));
    }
}
