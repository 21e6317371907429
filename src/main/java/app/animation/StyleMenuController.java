/*
 * Controls the bottom menu of the generation screen: six buttons, each paired with a panel that
 * slides in from below. The button listeners call showPanel with their button, panel and index.
 * showPanel clears every panel through hideAllPanels, shows the chosen one and records its index
 * in selectedPanel, so a second click on the same button closes that panel again. The hide card is
 * shown with each panel and hidden when a panel is toggled closed.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.oq.AnimatedText.GenerationActivity;
import com.oq.AnimatedText.R;

import androidx.core.content.ContextCompat;

/**
 * Manages the bottom navigation (6 section buttons) and their show/hide
 * panel system in GenerationActivity.
 * Each section has a LinearLayout button and a RelativeLayout panel.
 */
public final class StyleMenuController {

    public GenerationActivity activity;

    public LinearLayout templatesButton, animationTypeButton, fontSettingButton,
            fontStyleButton, backgroundStyleButton, delayExportButton;

    public RelativeLayout templatesPanel, animationTypePanel, fontSettingPanel,
            fontStylePanel, backgroundStylePanel, delayExportPanel;

    /**
     * Card whose clicks go to HideViewClickListener. showPanel makes it visible and hides it again
     * when a panel is toggled closed.
     */
    public CardView hideCard;

    /**
     * Index of the open panel, where 0 means none is open. showPanel compares it with the clicked
     * index to decide between opening and closing.
     */
    public int selectedPanel = 0;

    public StyleMenuController(GenerationActivity activity) {
        this.activity = activity;

        hideCard = activity.findViewById(R.id.Cv_hide_Animated_layout_Id);
        hideCard.setOnClickListener(new HideViewClickListener(this));

        templatesButton = activity.findViewById(R.id.L_item_Templates_id);
        templatesButton.setOnClickListener(new TemplatesClickListener(this));

        animationTypeButton = activity.findViewById(R.id.L_item_AnimationType_id);
        animationTypeButton.setOnClickListener(new AnimationTypeClickListener(this));

        fontSettingButton = activity.findViewById(R.id.L_item_FontSetting_id);
        fontSettingButton.setOnClickListener(new FontSettingClickListener(this));

        fontStyleButton = activity.findViewById(R.id.L_item_FontStyle_id);
        fontStyleButton.setOnClickListener(new FontStyleClickListener(this));

        backgroundStyleButton = activity.findViewById(R.id.L_item_BackgroundStyle_id);
        backgroundStyleButton.setOnClickListener(new BackgroundStyleClickListener(this));

        delayExportButton = activity.findViewById(R.id.L_item_DelayAndExportOption_id);
        delayExportButton.setOnClickListener(new DelayExportClickListener(this));

        templatesPanel = activity.findViewById(R.id.Animated_Layout1_Templates_Id);
        animationTypePanel = activity.findViewById(R.id.Animated_Layout_AnimationType_Id);
        fontSettingPanel = activity.findViewById(R.id.Animated_Layout_FontSetting_Id);
        fontStylePanel = activity.findViewById(R.id.Animated_Layout_FontStyle_Id);
        backgroundStylePanel = activity.findViewById(R.id.Animated_Layout_BackgroundStyle_Id);
        delayExportPanel = activity.findViewById(R.id.Animated_Layout_DelayAndExportOption_Id);

        // Opens the animation type panel at start. selectedPanel is still 0, so this call opens
        // the panel rather than toggling it closed.
        showPanel(animationTypeButton, animationTypePanel, 2);
    }

    /**
     * Resets all six buttons to the unselected drawable, then slides out and hides each panel that
     * is currently visible. Panels that are already gone are left alone, and selectedPanel is not
     * changed here.
     */
    public final void hideAllPanels() {
        templatesButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_bottom_buttons));
        animationTypeButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_bottom_buttons));
        fontSettingButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_bottom_buttons));
        fontStyleButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_bottom_buttons));
        backgroundStyleButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_bottom_buttons));
        delayExportButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_bottom_buttons));

        if(templatesPanel.getVisibility() == View.VISIBLE) {
            slideOutPanel(templatesPanel);
            // Visibility becomes GONE right after the slide-out animation starts, so the panel
            // stops taking layout space at once.
            templatesPanel.setVisibility(View.GONE);
        }
        if(animationTypePanel.getVisibility() == View.VISIBLE) {
            slideOutPanel(animationTypePanel);
            animationTypePanel.setVisibility(View.GONE);
        }
        if(fontSettingPanel.getVisibility() == View.VISIBLE) {
            slideOutPanel(fontSettingPanel);
            fontSettingPanel.setVisibility(View.GONE);
        }
        if(fontStylePanel.getVisibility() == View.VISIBLE) {
            slideOutPanel(fontStylePanel);
            fontStylePanel.setVisibility(View.GONE);
        }
        if(backgroundStylePanel.getVisibility() == View.VISIBLE) {
            slideOutPanel(backgroundStylePanel);
            backgroundStylePanel.setVisibility(View.GONE);
        }
        if(delayExportPanel.getVisibility() == View.VISIBLE) {
            slideOutPanel(delayExportPanel);
            delayExportPanel.setVisibility(View.GONE);
        }
    }

    public final void showPanel(LinearLayout button, RelativeLayout panel, int panelIndex) {
        // Clearing everything first means that, after this call, only the chosen panel can be
        // visible.
        hideAllPanels();
        hideCard.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);

        // Slides the panel up from one panel height below its place over 500 ms. If the panel has
        // not been laid out yet, getHeight returns 0 and the panel appears without movement.
        Animation animate = new TranslateAnimation(0, 0, panel.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(false);
        panel.startAnimation(animate);
        panel.setVisibility(View.VISIBLE);

        button.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_bottom_buttons_selected));
        // Toggle example: with the animation type panel open (selectedPanel 2), clicking its
        // button runs the opening steps above. It then hides everything, resets selectedPanel to 0
        // and hides the card.
        if (selectedPanel == panelIndex) {
            hideAllPanels();
            selectedPanel = 0;
            hideCard.setVisibility(View.GONE);
        } else {
            selectedPanel = panelIndex;
        }
    }

    public final void slideOutPanel(View view) {
        // Moves the view down by its own height over 500 ms. Because fillAfter is false, the view
        // is not held at the moved position once the animation ends.
        Animation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(false);
        view.startAnimation(animate);
    }
}
