/*
 * Drives the animation panel of GenerationSlidesActivity: the entrance and exit letter/word/all
 * buttons, the in and out type buttons, the exit-animation switch and a one-row list of animation
 * types. The constructor finds the views and gives each a listener that holds this panel, which
 * reaches the activity's slide, slideDatabase and slidePlayer through it. Changes follow one
 * pattern: set a field on activity.slide, save it with slideDatabase.updateSlide, then replay it
 * with slidePlayer.showSlide. refreshSelections copies the saved slide back into the button
 * highlights.
 */
package app.slides;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation3.SlideTypeAdapter;
import app.media.MediaUtils;
import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

import java.util.List;

public final class SlideAnimateByPanel {
    /**
     * The activity's layout must already be set, because every findViewById result is used at
     * once; a missing id would make the following setOnClickListener call throw
     * NullPointerException.
     */
    public SlideAnimateByPanel(GenerationSlidesActivity activity) {
        this.activity = activity;
        entranceLayout = activity.findViewById(R.id.EntranceAnimatByLayout_Id);
        letterButton = this.activity.findViewById(R.id.AnimateBy_Letter_id);
        wordButton = this.activity.findViewById(R.id.AnimateBy_Word_id);
        allButton = this.activity.findViewById(R.id.AnimateBy_All_id);
        letterButton.setOnClickListener(new LetterSelectListener(this));
        wordButton.setOnClickListener(new WordModeClickListener(this));
        allButton.setOnClickListener(new AllModeClickListener(this));
        CardView animateInButton = this.activity.findViewById(R.id.Btn_AnimationType_In_id);
        animateInButton.setOnClickListener(new InClickListener(this));

        CardView animateOutButton = this.activity.findViewById(R.id.Btn_AnimationType_Out_id);
        animateOutButton.setOnClickListener(new OutClickListener(this));

        animateOutSwitch = this.activity.findViewById(R.id.switchEnableAnimationTypeOut);
        animateOutSwitch.setOnClickListener(new AnimateOutSwitchListener(this));

        CardView animationScrollLeftBtn = this.activity.findViewById(R.id.Btn_scroll_Left_Animation_Type);
        animationScrollLeftBtn.setOnClickListener(new ScrollBackClickListener(this));

        CardView animationScrollRightBtn = this.activity.findViewById(R.id.Btn_scroll_Right_Animation_Type);
        animationScrollRightBtn.setOnClickListener(new ScrollForwardClickListener(this));

        exitLetterButton = this.activity.findViewById(R.id.ExitAnimateBy_Letter_id);
        exitWordButton = this.activity.findViewById(R.id.ExitAnimateBy_Word_id);
        exitAllButton = this.activity.findViewById(R.id.ExitAnimateBy_All_id);
        exitLayout = this.activity.findViewById(R.id.ExitAnimatByLayout_Id);
        // The exit row always starts hidden here. refreshSelections changes only button highlights
        // and letter-button visibility, never this layout.
        exitLayout.setVisibility(View.GONE);

        exitLetterButton.setOnClickListener(new LetterStyleClickListener(this));
        exitWordButton.setOnClickListener(new WordSelectListener(this));
        exitAllButton.setOnClickListener(new AllSelectListener(this));
    }

    public GenerationSlidesActivity activity;
    public LinearLayout entranceLayout;
    public LinearLayout letterButton;
    public LinearLayout wordButton;
    public LinearLayout allButton;
    public RecyclerView animationList;
    public Switch animateOutSwitch;
    public HorizontalScrollView animationScrollView;
    public LinearLayout exitLayout;
    public LinearLayout exitLetterButton;
    public LinearLayout exitWordButton;
    public LinearLayout exitAllButton;

    /**
     * JavascriptInterface methods run on a WebView background thread, so only slide and database
     * work happens here, and the replay is posted with runOnUiThread. Id must be a decimal integer
     * string: "12" sets inAnimationTypeId to 12. A non-numeric Id makes Integer.parseInt throw
     * NumberFormatException after isModified is set but before updateSlide runs.
     */
    @JavascriptInterface
    public void ChangeAnimationType_In_Id(String Id) {
        activity.slide.isModified = "True";
        activity.slide.inAnimationTypeId = Integer.parseInt(Id);
        activity.slideDatabase.updateSlide(activity.slide);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.slidePlayer.showSlide(activity.slide, false);
            }
        });
    }

    /**
     * Same steps, threading and parsing rules as ChangeAnimationType_In_Id, but applied to
     * outAnimationTypeId.
     */
    @JavascriptInterface
    public void ChangeAnimationType_Out_Id(String Id) {
        activity.slide.isModified = "True";
        activity.slide.outAnimationTypeId = Integer.parseInt(Id);
        activity.slideDatabase.updateSlide(activity.slide);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.slidePlayer.showSlide(activity.slide, false);
            }
        });
    }

    /**
     * Rebuilds the type list for the given move type. It fetches entries from
     * animationTypeStore.findByMoveType, binds a SlideTypeAdapter built with the same name, and
     * scrolls the horizontal scroll view back to x 0 so the new list starts at its first item.
     */
    public final void setupAnimationList(String Animation_type_name) {
        animationList = activity.findViewById(R.id.Change_AnimationType_RecycleView_Id);
        animationList.setNestedScrollingEnabled(false);

        List list = activity.animationTypeStore.findByMoveType(Animation_type_name);
        // This LinearLayoutManager is replaced a few lines below; the grid manager is the one that
        // finally lays out the items.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        animationList.setLayoutManager(layoutManager);
        animationList.setHasFixedSize(true);

        SlideTypeAdapter adapter = new SlideTypeAdapter(list, Animation_type_name);
        animationList.setAdapter(adapter);

        // one column per item, so all items sit in a single row
        layoutManager = new GridLayoutManager(activity, list.size());
        // The grid has list.size() columns, so 9 types give 9 columns in one row. An empty list
        // gives a span count of 0, which the GridLayoutManager constructor rejects with
        // IllegalArgumentException.
        animationList.setLayoutManager(layoutManager);

        animationScrollView = activity.findViewById(R.id.Change_AnimationType_ScrollView_Id);
        animationScrollView.scrollTo(0, 0);
    }

    /**
     * Gives all three entrance buttons the not-selected drawable. Callers run this first and then
     * highlight the one button that matches the slide.
     */
    public final void resetEntranceButtons() {
        letterButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        wordButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
        allButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_not_selected));
    }

    /**
     * Exit-row counterpart of resetEntranceButtons, using the exit-button drawables.
     */
    public final void resetExitButtons() {
        exitLetterButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_exit_button_not_selected));
        exitWordButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_exit_button_not_selected));
        exitAllButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_exit_button_not_selected));
    }

    /**
     * Both modes are compared upper-cased, so the stored "Letter", "Word" and "All" all match. Any
     * other value leaves that row's highlights as they were, and a null value throws
     * NullPointerException at toUpperCase.
     */
    public final void refreshSelections() {
        switch (activity.slide.inAnimateByLetterOrWord.toUpperCase()) {
            case "LETTER":
                resetEntranceButtons();
                letterButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
                break;
            case "WORD":
                resetEntranceButtons();
                wordButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
                break;
            case "ALL":
                resetEntranceButtons();
                allButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_button_selected));
                break;
        }

        String entry = activity.slide.outAnimateBy;
        switch (entry.toUpperCase()) {
            case "LETTER":
                resetExitButtons();
                exitLetterButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_exit_button_selected));
                break;
            case "WORD":
                resetExitButtons();
                exitWordButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_exit_button_selected));
                break;
            case "ALL":
                resetExitButtons();
                exitAllButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_exit_button_selected));
                break;
        }

        // Both letter buttons are hidden when MediaUtils judges the text mostly Arabic or mostly
        // Indic, and shown otherwise. The stored modes are not changed, so a slide saved as
        // "Letter" keeps that value while its buttons are hidden.
        if (MediaUtils.isMostlyArabicText(activity.slide.text) || MediaUtils.isMostlyIndicText(activity.slide.text)) {
            letterButton.setVisibility(View.GONE);
            exitLetterButton.setVisibility(View.GONE);
        } else {
            letterButton.setVisibility(View.VISIBLE);
            exitLetterButton.setVisibility(View.VISIBLE);
        }
    }
}
