/*
 * Binds the font-settings controls of the generation screen to the selected slide's text settings.
 * The constructor looks up each card and the size seek bar, and gives each one its own listener
 * that holds a back-reference to this panel, so listeners can reach the activity and the cards.
 * updateSelections repaints the controls from activity.selectedItem. For each group it first
 * deactivates every card through a reset method, then activates the card that matches the stored
 * value. The reset methods are public so listeners can clear a group before highlighting their own
 * card.
 */
package app.animation;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.animation2.TextContent;
import app.media.MediaUtils;
import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import java.util.Locale;

public final class FontSettingsPanel {
    /**
     * Owning activity; every read of selectedItem, textItemRepo and color resources goes through
     * it.
     */
    public GenerationActivity activity;
    public CardView alignCenterCard;
    public CardView alignLeftCard;
    public CardView alignRightCard;
    public CardView boldCard;
    /**
     * Caption over the three case cards; it is hidden and shown together with them.
     */
    public TextView caseLabel;
    public SeekBar fontSizeSeekBar;
    public CardView italicCard;
    public CardView lowercaseCard;
    public CardView normalCard;
    public CardView normalCaseCard;
    public CardView uppercaseCard;

    /**
     * Requires the activity's content view to already hold every id looked up here; a missing id
     * gives null, and the listener registration that follows then throws.
     */
    public FontSettingsPanel(GenerationActivity activity) {
        this.activity = activity;
        SeekBar seekBar = (SeekBar) activity.findViewById(R.id.seekBar_FontSize_id);
        this.fontSizeSeekBar = seekBar;
        seekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
        this.normalCard = (CardView) activity.findViewById(R.id.FontSetting_Normal_id);
        this.boldCard = (CardView) activity.findViewById(R.id.FontSetting_Bold_id);
        this.italicCard = (CardView) activity.findViewById(R.id.FontSetting_Italic_id);
        this.normalCard.setOnClickListener(new NormalWeightClickListener(this));
        this.boldCard.setOnClickListener(new BoldClickListener(this));
        this.italicCard.setOnClickListener(new ItalicClickListener(this));
        this.alignLeftCard = (CardView) activity.findViewById(R.id.FontSetting_AlignLeft_id);
        this.alignCenterCard = (CardView) activity.findViewById(R.id.FontSetting_AlignCenter_id);
        this.alignRightCard = (CardView) activity.findViewById(R.id.FontSetting_AlignRight_id);
        this.alignLeftCard.setOnClickListener(new AlignLeftClickListener(this));
        this.alignCenterCard.setOnClickListener(new AlignCenterClickListener(this));
        this.alignRightCard.setOnClickListener(new AlignRightClickListener(this));
        this.uppercaseCard = (CardView) activity.findViewById(R.id.FontSetting_TransformUpperCase_id);
        this.lowercaseCard = (CardView) activity.findViewById(R.id.FontSetting_TransformLowerCase_id);
        this.normalCaseCard = (CardView) activity.findViewById(R.id.FontSetting_TransformNormal_id);
        this.uppercaseCard.setOnClickListener(new UppercaseClickListener(this));
        this.lowercaseCard.setOnClickListener(new LowercaseClickListener(this));
        this.normalCaseCard.setOnClickListener(new NoneEffectClickListener(this));
        ((CardView) activity.findViewById(R.id.Cv_FontFaceChange_id)).setOnClickListener(new FontFaceDialogClickListener(this));
        this.caseLabel = (TextView) activity.findViewById(R.id.Tv_textCase_id);
    }

    /**
     * Must run after selectedItem is set. Each string setting is compared upper-cased, so a stored
     * "bold" becomes "BOLD" and lights boldCard.
     */
    public final void updateSelections() {
        this.fontSizeSeekBar.setProgress(this.activity.selectedItem.textSize);
        // Weight is exclusive between normal and bold, so both are cleared first; a value matching
        // neither leaves both inactive.
        resetFaceButtons();
        if (this.activity.selectedItem.textBold.toUpperCase().equals("NORMAL")) {
            CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewActive, this.normalCard);
        } else if (this.activity.selectedItem.textBold.toUpperCase().equals("BOLD")) {
            CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewActive, this.boldCard);
        }
        // Italic is independent of weight and is painted directly in both states rather than
        // through a reset, so it needs no clearing step.
        if (this.activity.selectedItem.textItalic.toUpperCase(Locale.ROOT).equals("ITALIC")) {
            this.italicCard.setCardBackgroundColor(this.activity.getResources().getColor(R.color.ButtonCardViewActive));
        } else {
            this.italicCard.setCardBackgroundColor(this.activity.getResources().getColor(R.color.ButtonCardViewDeactive));
        }
        // Same clear-then-highlight pattern; an unknown alignment leaves all three cards inactive.
        resetAlignButtons();
        if (this.activity.selectedItem.textAlign.toUpperCase().equals("LEFT")) {
            CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewActive, this.alignLeftCard);
        } else if (this.activity.selectedItem.textAlign.toUpperCase().equals("CENTER")) {
            CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewActive, this.alignCenterCard);
        } else if (this.activity.selectedItem.textAlign.toUpperCase(Locale.ROOT).equals("RIGHT")) {
            CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewActive, this.alignRightCard);
        }
        // An unknown transform value leaves all three case cards inactive.
        resetCaseButtons();
        if (this.activity.selectedItem.textTransform.toUpperCase().equals("UPPERCASE")) {
            CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewActive, this.uppercaseCard);
        } else if (this.activity.selectedItem.textTransform.toUpperCase().equals("LOWERCASE")) {
            CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewActive, this.lowercaseCard);
        } else if (this.activity.selectedItem.textTransform.toUpperCase().equals("NONE")) {
            CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewActive, this.normalCaseCard);
        }
        // Case controls are hidden when the saved text is mostly Arabic or Indic script, as judged
        // by MediaUtils. Here 0 and 8 are View.VISIBLE and View.GONE, so hidden controls also give
        // up their layout space.
        TextContent tc = this.activity.textItemRepo.loadUserData();
        int visibility = 0;
        if (MediaUtils.isMostlyArabicText(tc.text) || MediaUtils.isMostlyIndicText(tc.text)) {
            visibility = 8;
        }
        this.uppercaseCard.setVisibility(visibility);
        this.lowercaseCard.setVisibility(visibility);
        this.normalCaseCard.setVisibility(visibility);
        this.caseLabel.setVisibility(visibility);
    }

    /**
     * Clears only normal and bold; italic keeps whatever color updateSelections gave it.
     */
    public final void resetFaceButtons() {
        CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewDeactive, this.normalCard);
        CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewDeactive, this.boldCard);
    }

    public final void resetAlignButtons() {
        CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewDeactive, this.alignLeftCard);
        CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewDeactive, this.alignCenterCard);
        CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewDeactive, this.alignRightCard);
    }

    /**
     * Deactivates all three case cards before one is highlighted.
     */
    public final void resetCaseButtons() {
        CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewDeactive, this.uppercaseCard);
        CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewDeactive, this.lowercaseCard);
        CursorNextMapper.setCardColor(this.activity, R.color.ButtonCardViewDeactive, this.normalCaseCard);
    }
}
