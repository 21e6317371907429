/*
 * Binds the slide editor's animation-timing controls: in and out duration and delay, each shown in
 * an editable field between an increase card and a decrease card. The constructor looks up every
 * view in the owning activity and attaches listeners that receive this panel, so they reach its
 * fields and the activity through it. refreshValues copies the current slide's four timings into
 * the text fields, and ApplyAnimationTimeClickListener later reads those same fields back into the
 * slide. The fields therefore act as the editing buffer between the stored slide and the apply
 * step.
 */
package app.slides;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

public final class AnimationTimePanel {
    public GenerationSlidesActivity activity;
    /**
     * These start at 0 and this class never changes them again; they stay public so code holding
     * the panel can reach them.
     */
    public int durationInValue = 0, delayInValue = 0, durationOutValue = 0, delayOutValue = 0;
    public CardView increaseDurationInCard, decreaseDurationInCard;
    public EditText durationInText;
    public CardView increaseDelayInCard, decreaseDelayInCard;
    public EditText delayInText;
    public CardView increaseDurationOutCard, decreaseDurationOutCard;
    public EditText durationOutText;
    public CardView increaseDelayOutCard, decreaseDelayOutCard;
    public EditText delayOutText;
    public RadioButton radioOne;
    public RadioButton radioTwo;
    public RadioButton radioThree;
    public RadioButton radioFour;
    public RadioButton radioFive;
    public RadioButton radioSix;
    public RadioButton radioSeven;
    public RadioButton radioEight;

    /**
     * Must run after the activity has set a layout containing all these IDs, because findViewById
     * returns null for a missing ID and the setOnClickListener call that follows would then throw
     * a NullPointerException. Each of the four blocks follows the same pattern: an increase card,
     * a decrease card and the field they share.
     */
    public AnimationTimePanel(GenerationSlidesActivity activity) {
        this.activity = activity;
        this.increaseDurationInCard = this.activity.findViewById(R.id.CV_IncreaseAnimationTime_Duration_In);
        this.decreaseDurationInCard = this.activity.findViewById(R.id.CV_DecreaseAnimationTime_Duration_In);
        this.durationInText = this.activity.findViewById(R.id.ET_Change_Animation_Time_Duration_In);
        this.increaseDurationInCard.setOnClickListener(new DurationInIncreaseListener(this));
        this.decreaseDurationInCard.setOnClickListener(new DurationInDecreaseListener(this));

        this.increaseDelayInCard = this.activity.findViewById(R.id.CV_IncreaseAnimationTime_Delay_In);
        this.decreaseDelayInCard = this.activity.findViewById(R.id.CV_DecreaseAnimationTime_Delay_In);
        this.delayInText = this.activity.findViewById(R.id.ET_Change_Animation_Time_Delay_In);
        this.increaseDelayInCard.setOnClickListener(new DelayInIncreaseListener(this));
        this.decreaseDelayInCard.setOnClickListener(new DelayInDecreaseListener(this));

        this.increaseDurationOutCard = this.activity.findViewById(R.id.CV_IncreaseAnimationTime_Duration_Out);
        this.decreaseDurationOutCard = this.activity.findViewById(R.id.CV_DecreaseAnimationTime_Duration_Out);
        this.durationOutText = this.activity.findViewById(R.id.ET_Change_Animation_Time_Duration_Out);
        this.increaseDurationOutCard.setOnClickListener(new DurationOutIncreaseListener(this));
        this.decreaseDurationOutCard.setOnClickListener(new DurationOutDecreaseListener(this));

        this.increaseDelayOutCard = this.activity.findViewById(R.id.CV_IncreaseAnimationTime_Delay_Out);
        this.decreaseDelayOutCard = this.activity.findViewById(R.id.CV_DecreaseAnimationTime_Delay_Out);
        this.delayOutText = this.activity.findViewById(R.id.ET_Change_Animation_Time_Delay_Out);
        this.increaseDelayOutCard.setOnClickListener(new DelayOutIncreaseListener(this));
        // The out-delay decrease uses DelayOutDecreaseListener, which stops stepping once the
        // value is no longer above 1000.
        this.decreaseDelayOutCard.setOnClickListener(new DelayOutDecreaseListener(this));

        ((CardView) this.activity.findViewById(R.id.Cv_Apply_Animation_Time_Id)).setOnClickListener(new ApplyAnimationTimeClickListener(this));
        ((CardView) this.activity.findViewById(R.id.Cv_Show_Animation_Interaption_Dialog_Id)).setOnClickListener(new EnterAnimationDialogClickListener(this));

        ((SeekBar) this.activity.findViewById(R.id.seekBar_DelayBetweenLetter_id)).setOnSeekBarChangeListener(new EntranceDurationSeekBarListener(this));
        ((SeekBar) this.activity.findViewById(R.id.seekBar_DelayUntilRepeat_id)).setOnSeekBarChangeListener(new MinProgressSeekBarListener());
        ((SeekBar) this.activity.findViewById(R.id.seekBar_DelayFromBegining_id)).setOnSeekBarChangeListener(new DelaySeekBarListener(this));
    }

    /**
     * Overwrites all four fields from activity.slide and discards anything typed but not applied;
     * a slide with in-duration 2000 shows "2000" in durationInText. Call it whenever
     * activity.slide is replaced, or Apply would write the old text into the new slide.
     */
    public final void refreshValues() {
        this.durationInText.setText(String.valueOf(this.activity.slide.getIn_AnimationDurationLength()));
        this.delayInText.setText(String.valueOf(this.activity.slide.getIn_AnimationDelayFromStart()));
        this.durationOutText.setText(String.valueOf(this.activity.slide.getOut_AnimationDurationLength()));
        this.delayOutText.setText(String.valueOf(this.activity.slide.getOut_AnimationDelayFromStart()));
    }
}
