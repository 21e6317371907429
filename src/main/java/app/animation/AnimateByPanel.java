/*
 * Lets the user pick how text is animated (by letter, by word or all at once) through three cards,
 * and shows which one the selected item uses. The constructor finds the cards and the two scroll
 * buttons in the activity layout and gives each a listener that keeps this panel as its owner. The
 * listeners reach the activity and the views through the public fields. refresh reads the item's
 * mode and the saved text to set the card colours and whether the letter card is shown.
 */
package app.animation;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.cardview.widget.CardView;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import app.animation2.TextContent;
import app.media.MediaUtils;

public final class AnimateByPanel {

    public HorizontalScrollView scrollView;
    public GenerationActivity activity;
    public CardView letterCard, wordCard, allCard;

    public AnimateByPanel(final GenerationActivity generationActivity) {
        activity = generationActivity;

        letterCard = activity.findViewById(R.id.AnimateBy_Letter_id);
        wordCard = activity.findViewById(R.id.AnimateBy_Word_id);
        allCard = activity.findViewById(R.id.AnimateBy_All_id);

        letterCard.setOnClickListener(new LetterModeClickListener(this));
        wordCard.setOnClickListener(new WordModeClickListener(this));
        allCard.setOnClickListener(new AllModeClickListener(this));

        activity.findViewById(R.id.Btn_scroll_Left_Animation_Type).setOnClickListener(new ScrollLeftClickListener(this));
        activity.findViewById(R.id.Btn_scroll_Right_Animation_Type).setOnClickListener(new ScrollRightClickListener(this));
    }

    /**
     * Sets all three cards to the inactive colour; refresh calls this first so that at most one
     * card ends up highlighted.
     */
    public final void resetCardColors() {
        CursorNextMapper.setCardColor(activity,R.color.ButtonCardViewDeactive,letterCard);
        CursorNextMapper.setCardColor(activity,R.color.ButtonCardViewDeactive,wordCard);
        CursorNextMapper.setCardColor(activity,R.color.ButtonCardViewDeactive,allCard);
    }

    public final void refresh() {
        String animationMode = activity.selectedItem.animateByLetterOrWord;
        // Matched case-insensitively, so "word" and "Word" both pick the word card; any other
        // value leaves every card's colour as it was.
        switch (animationMode.toUpperCase()){
            case "LETTER":
                resetCardColors();
                CursorNextMapper.setCardColor(activity,R.color.ButtonCardViewActive,letterCard);
                break;
            case "WORD":
                resetCardColors();
                CursorNextMapper.setCardColor(activity,R.color.ButtonCardViewActive,wordCard);
                break;
            case "ALL":
                resetCardColors();
                CursorNextMapper.setCardColor(activity,R.color.ButtonCardViewActive,allCard);
                break;
        }
        TextContent textContent = activity.textItemRepo.loadUserData();
        // Letter mode is hidden for mostly Arabic or Indic text, but the stored mode is not
        // changed here, so an item already set to LETTER keeps that value.
        if(MediaUtils.isMostlyArabicText(textContent.text) || MediaUtils.isMostlyIndicText(textContent.text)){
            letterCard.setVisibility(View.GONE);
        }
        else{
            letterCard.setVisibility(View.VISIBLE);
        }
    }
}
