/*
 * Binds the slide editor's font controls and redraws their selected state from the activity's
 * current slide. The controls are the size seek bar, the weight and italic buttons, the alignment
 * buttons, the case transform buttons and the font face card. The constructor looks up every view
 * and gives each listener this panel, so listeners reach the views and the activity through it.
 * refreshFontSettings must run after the activity's slide is set, and again after any change to
 * it, to bring the highlights in line. Each group is first reset to not selected, and then at most
 * one of its buttons is marked.
 */
package app.slides;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import app.media.MediaUtils;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public final class FontSettingsPanel {
    /**
     * Source of the views and of the current slide that refreshFontSettings reads.
     */
    public GenerationSlidesActivity activity;

    /**
     * Normal and bold are exclusive weight buttons; italic is a separate toggle.
     */
    public LinearLayout normalStyleButton;
    public LinearLayout boldStyleButton;
    public LinearLayout italicStyleButton;

    public LinearLayout alignLeftButton;
    public LinearLayout alignCenterButton;
    public LinearLayout alignRightButton;

    public LinearLayout uppercaseButton;
    public LinearLayout lowercaseButton;
    public LinearLayout normalCaseButton;

    /**
     * Heading of the case transform row, hidden and shown together with its three buttons.
     */
    public TextView caseLabel;
    public SeekBar fontSizeSeekBar;

    /**
     * Needs the activity's content view to be set already, because most look-up results are used
     * at once and a view that is not found would throw NullPointerException.
     */
    public FontSettingsPanel(GenerationSlidesActivity activity) {
        this.activity = activity;
        fontSizeSeekBar = activity.findViewById(R.id.seekBar_FontSize_id);
        fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekBarListener(this));

        normalStyleButton = activity.findViewById(R.id.FontSetting_Normal_id);
        boldStyleButton = activity.findViewById(R.id.FontSetting_Bold_id);
        italicStyleButton = activity.findViewById(R.id.FontSetting_Italic_id);
        normalStyleButton.setOnClickListener(new NormalStyleClickListener(this));
        boldStyleButton.setOnClickListener(new BoldStyleClickListener(this));
        italicStyleButton.setOnClickListener(new ItalicToggleClickListener(this));

        alignLeftButton = activity.findViewById(R.id.FontSetting_AlignLeft_id);
        alignCenterButton = activity.findViewById(R.id.FontSetting_AlignCenter_id);
        alignRightButton = activity.findViewById(R.id.FontSetting_AlignRight_id);
        alignLeftButton.setOnClickListener(new AlignLeftClickListener(this));
        alignCenterButton.setOnClickListener(new AlignCenterClickListener(this));
        alignRightButton.setOnClickListener(new AlignRightClickListener(this));

        uppercaseButton = activity.findViewById(R.id.FontSetting_TransformUpperCase_id);
        lowercaseButton = activity.findViewById(R.id.FontSetting_TransformLowerCase_id);
        normalCaseButton = activity.findViewById(R.id.FontSetting_TransformNormal_id);
        uppercaseButton.setOnClickListener(new UppercaseClickListener(this));
        lowercaseButton.setOnClickListener(new LowercaseClickListener(this));
        normalCaseButton.setOnClickListener(new ThrottledClickListener(this));

        CardView fontChooserCard = activity.findViewById(R.id.Cv_FontFaceChange_id);
        fontChooserCard.setOnClickListener(new FontFacePreviewClickListener(this));

        caseLabel = activity.findViewById(R.id.Tv_textCase_id);
    }


    /**
     * Clears only normal and bold; italic is left alone because refreshFontSettings sets it in
     * both of its branches.
     */
    public final void resetStyleButtons() {
        normalStyleButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        boldStyleButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
    }

    /**
     * All three alignment buttons go back to the not-selected drawable before one is marked.
     */
    public final void resetAlignButtons() {
        alignLeftButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        alignCenterButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        alignRightButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
    }

    public final void resetCaseButtons() {
        uppercaseButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        lowercaseButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        normalCaseButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
    }

    public final void refreshFontSettings() {
        // SeekBar clamps the value to its range, and when the value changes it calls the change
        // listener with fromUser false.
        fontSizeSeekBar.setProgress(activity.slide.fontSize);

        resetStyleButtons();
        // Matching ignores case, so "bold" and "Bold" both select the bold button, and a weight
        // that is neither NORMAL nor BOLD leaves both unselected. fontWeight, fontStyle, textAlign
        // and textTransform must be non-null, because toUpperCase is called on each of them.
        if (activity.slide.fontWeight.toUpperCase().equals("NORMAL")) {
            normalStyleButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
        } else if (activity.slide.fontWeight.toUpperCase().equals("BOLD")) {
            boldStyleButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
        }

        // Italic is set to selected or not selected on every refresh, whatever the weight is.
        if (activity.slide.fontStyle.toUpperCase(Locale.ROOT).equals("ITALIC")) {
            italicStyleButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
        } else {
            italicStyleButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        }

        resetAlignButtons();
        // An unknown alignment value leaves all three alignment buttons unselected after the
        // reset.
        if (activity.slide.textAlign.toUpperCase().equals("LEFT")) {
            alignLeftButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
        } else if (activity.slide.textAlign.toUpperCase().equals("CENTER")) {
            alignCenterButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
        } else if (activity.slide.textAlign.toUpperCase(Locale.ROOT).equals("RIGHT")) {
            alignRightButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
        }

        resetCaseButtons();
        // NONE selects the normal case button, and any other value leaves the row unselected.
        if (activity.slide.textTransform.toUpperCase().equals("UPPERCASE")) {
            uppercaseButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
        } else if (activity.slide.textTransform.toUpperCase().equals("LOWERCASE")) {
            lowercaseButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
        } else if (activity.slide.textTransform.toUpperCase().equals("NONE")) {
            normalCaseButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
        }

        // Case transforms are hidden for scripts that have no letter case
        if (MediaUtils.isMostlyArabicText(activity.slide.text) || MediaUtils.isMostlyIndicText(activity.slide.text)) {
            uppercaseButton.setVisibility(View.GONE);
            lowercaseButton.setVisibility(View.GONE);
            normalCaseButton.setVisibility(View.GONE);
            caseLabel.setVisibility(View.GONE);
        } else {
            // Visibility is recomputed on each refresh, so the row returns once the slide's text
            // is no longer mostly Arabic or Indic.
            uppercaseButton.setVisibility(View.VISIBLE);
            lowercaseButton.setVisibility(View.VISIBLE);
            normalCaseButton.setVisibility(View.VISIBLE);
            caseLabel.setVisibility(View.VISIBLE);
        }
    }
}
