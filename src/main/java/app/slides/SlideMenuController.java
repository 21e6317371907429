/*
 * Runs the bottom tab bar of GenerationSlidesActivity: eight tabs, each paired with a sliding
 * panel, plus a hide card that stays visible while a panel is open. Tab listeners call showPanel
 * with their tab, their panel and a fixed index. selectedIndex remembers the open index, so a
 * second tap on the same tab closes everything. showPanel always calls resetTabBackgrounds first,
 * which clears every tab highlight and slides down and hides any visible panel, so only the chosen
 * panel remains open.
 */
package app.slides;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.oq.AnimatedText.GenerationSlidesActivity;
import com.oq.AnimatedText.R;

public final class SlideMenuController {
    /**
     * 0 means no panel is open. Tab indices therefore need to be non-zero and distinct, or the
     * toggle in showPanel cannot tell them apart.
     */
    public int selectedIndex = 0;
    public GenerationSlidesActivity activity;
    public CardView hideCard;
    public LinearLayout templatesTab;
    public LinearLayout animationTypeTab;
    public LinearLayout fontSettingTab;
    public LinearLayout fontStyleTab;
    public LinearLayout fontControlTab;
    public LinearLayout backgroundTab;
    public LinearLayout delayExportTab;
    public LinearLayout slidesTab;
    public RelativeLayout templatesPanel;
    public RelativeLayout animationTypePanel;
    public RelativeLayout fontSettingPanel;
    public RelativeLayout fontControlPanel;
    public RelativeLayout fontStylePanel;
    public RelativeLayout backgroundPanel;
    public RelativeLayout delayExportPanel;
    public RelativeLayout slidesPanel;

    public SlideMenuController(GenerationSlidesActivity activity) {
        this.activity = activity;
        hideCard = this.activity.findViewById(R.id.Cv_hide_Animated_layout_Id);
        hideCard.setOnClickListener(new ClosePanelClickListener(this));

        templatesTab = this.activity.findViewById(R.id.L_item_Templates_id);
        templatesTab.setOnClickListener(new TemplatesClickListener(this));

        animationTypeTab = this.activity.findViewById(R.id.L_item_AnimationType_id);
        animationTypeTab.setOnClickListener(new AnimationTypeClickListener(this));

        fontSettingTab = this.activity.findViewById(R.id.L_item_FontSetting_id);
        fontSettingTab.setOnClickListener(new FontSettingClickListener(this));

        fontStyleTab = this.activity.findViewById(R.id.L_item_FontStyle_id);
        fontStyleTab.setOnClickListener(new FontStyleClickListener(this));

        fontControlTab = this.activity.findViewById(R.id.L_item_FontControlSetting_id);
        fontControlTab.setOnClickListener(new FontControlClickListener(this));

        backgroundTab = this.activity.findViewById(R.id.L_item_BackgroundStyle_id);
        backgroundTab.setOnClickListener(new BackgroundStyleClickListener(this));

        delayExportTab = this.activity.findViewById(R.id.L_item_DelayAndExportOption_id);
        delayExportTab.setOnClickListener(new DelayExportClickListener(this));

        slidesTab = this.activity.findViewById(R.id.L_item_Slides_id);
        slidesTab.setOnClickListener(new SlidesClickListener(this));

        templatesPanel = this.activity.findViewById(R.id.Animated_Layout1_Templates_Id);
        animationTypePanel = this.activity.findViewById(R.id.Animated_Layout_AnimationType_Id);
        fontSettingPanel = this.activity.findViewById(R.id.Animated_Layout_FontSetting_Id);
        fontControlPanel = this.activity.findViewById(R.id.Animated_Layout_FontControlSetting_Id);
        fontStylePanel = this.activity.findViewById(R.id.Animated_Layout_FontStyle_Id);
        backgroundPanel = this.activity.findViewById(R.id.Animated_Layout_BackgroundStyle_Id);
        delayExportPanel = this.activity.findViewById(R.id.Animated_Layout_DelayAndExportOption_Id);

        // All eight panels must be assigned before the showPanel call below, because
        // resetTabBackgrounds reads the visibility of each one.
        slidesPanel = this.activity.findViewById(R.id.Animated_Layout_Slides_Id);
        // Opens the slides panel at start, moving selectedIndex from 0 to 8, so the first tap on
        // the slides tab closes it. If this runs before the first layout pass, getHeight is 0 and
        // the opening slide covers no distance.
        showPanel(slidesTab, slidesPanel, 8);
    }

    /**
     * Resets every tab to the unselected drawable and closes open panels: each visible panel gets
     * the slide-down animation and is then set GONE. hideCard and selectedIndex are left to the
     * caller.
     */
    public final void resetTabBackgrounds() {
        templatesTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_slide_bottom_buttons));
        animationTypeTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_slide_bottom_buttons));
        fontSettingTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_slide_bottom_buttons));
        fontStyleTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_slide_bottom_buttons));
        fontControlTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_slide_bottom_buttons));
        backgroundTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_slide_bottom_buttons));
        delayExportTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_slide_bottom_buttons));
        slidesTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_slide_bottom_buttons));
        if (templatesPanel.getVisibility() == View.VISIBLE) {
            hidePanelAnimated(templatesPanel);
            templatesPanel.setVisibility(View.GONE);
        }
        if (animationTypePanel.getVisibility() == View.VISIBLE) {
            hidePanelAnimated(animationTypePanel);
            animationTypePanel.setVisibility(View.GONE);
        }
        if (fontSettingPanel.getVisibility() == View.VISIBLE) {
            hidePanelAnimated(fontSettingPanel);
            fontSettingPanel.setVisibility(View.GONE);
        }

        if (fontControlPanel.getVisibility() == View.VISIBLE) {
            hidePanelAnimated(fontControlPanel);
            fontControlPanel.setVisibility(View.GONE);
        }
        if (fontStylePanel.getVisibility() == View.VISIBLE) {
            hidePanelAnimated(fontStylePanel);
            fontStylePanel.setVisibility(View.GONE);
        }
        if (backgroundPanel.getVisibility() == View.VISIBLE) {
            hidePanelAnimated(backgroundPanel);
            backgroundPanel.setVisibility(View.GONE);
        }
        if (delayExportPanel.getVisibility() == View.VISIBLE) {
            hidePanelAnimated(delayExportPanel);
            delayExportPanel.setVisibility(View.GONE);
        }
        if (slidesPanel.getVisibility() == View.VISIBLE) {
            hidePanelAnimated(slidesPanel);
            slidesPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Example: with selectedIndex 0, a tap on the background tab (index 6) closes any open panel,
     * slides the background panel up over 500 ms, highlights its tab and sets selectedIndex to 6.
     * A second tap repeats the opening steps, finds 6 == 6, and runs resetTabBackgrounds again,
     * which slides the panel back down and hides it. It then sets selectedIndex to 0 and hides
     * hideCard.
     */
    public final void showPanel(LinearLayout button, RelativeLayout myPanelLayout, int index) {
        resetTabBackgrounds();
        hideCard.setVisibility(View.VISIBLE);
        myPanelLayout.setVisibility(View.VISIBLE);
        // Starts one full panel height lower and rises to 0. With fillAfter false, no offset
        // remains once the 500 ms end.
        Animation myAnimation = new TranslateAnimation(0, 0, myPanelLayout.getHeight(), 0);
        myAnimation.setDuration(500);
        myAnimation.setFillAfter(false);
        myPanelLayout.startAnimation(myAnimation);
        myPanelLayout.setVisibility(View.VISIBLE);
        button.setBackground(ContextCompat.getDrawable(activity, R.drawable.style_slide_bottom_buttons_selected));
        // tapping the already selected tab closes the panels
        if (selectedIndex == index) {
            resetTabBackgrounds();
            selectedIndex = 0;
            hideCard.setVisibility(View.GONE);
        } else {
            selectedIndex = index;
        }
    }

    /**
     * Slides the view down by its own height over 500 ms. resetTabBackgrounds sets the view GONE
     * right after starting this, and fillAfter false leaves it no offset when it is shown again.
     */
    public final void hidePanelAnimated(View myLayout) {
        Animation myAnimation = new TranslateAnimation(0, 0, 0, myLayout.getHeight());
        myAnimation.setDuration(500);
        myAnimation.setFillAfter(false);
        myLayout.startAnimation(myAnimation);
    }
}
