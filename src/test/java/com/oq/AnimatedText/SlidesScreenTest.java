/*
 * Drives the slides editor end to end under Robolectric, with RecordingWebView in place of WebView
 * so every javascript: call the editor sends to its preview page is kept. Each test starts the
 * home screen, clicks its create button and builds the editor from the intent home started. Checks
 * read the slides table through value and count and the page calls through calls and lastCall. The
 * screens ignore clicks within 700 ms of the last, so steps are spaced by idle(800). The preview's
 * animation steps run on java.util.Timer, so waits for them use waitFor, which takes real time.
 * Most per-slide checks read slide ID 2, the slide the editor opens on.
 */
package com.oq.AnimatedText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.util.List;

/**
 * The slides editor, opened from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class SlidesScreenTest extends ScreenTest {

    private GenerationSlidesActivity open() {
        MainActivity home = startHome();
        home.findViewById(R.id.Create_Animation_Slide_Btn_id).performClick();
        // The editor is built from the intent home recorded, then the clock passes the click
        // guard.
        GenerationSlidesActivity activity = Robolectric.buildActivity(GenerationSlidesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(1000);
        return activity;
    }

    private static void typeText(GenerationSlidesActivity activity, String text) {
        // Opens the text dialog, fills its field and confirms with the positive button.
        activity.findViewById(R.id.Btn_Text_Change_Text).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ET_Change_Text)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static String lastCall(RecordingWebView page, String function) {
        List<String> calls = page.calls(function);
        // Null when the page never got that call.
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    @Test
    public void opensOnTheNewestSlideAndPlaysItsInEmphasisAndOutPhases() {
        GenerationSlidesActivity activity = open();
        // Fires onPageFinished, which starts the editor's first preview.
        RecordingWebView page = loadPage(activity, R.id.WebViewID);
        waitFor(4300);
        // The editor opens on the newest slide, ID 2, so the first container is TextId2.
        assertEquals("javascript:createTextContainer('TextId2');", page.calls("createTextContainer").get(0));
        assertTrue(lastCall(page, "setAndAnimateText").contains("'Your second slide is here'"));
        waitFor(2300);
        String plan = lastCall(page, "AnimateByAndDelayTime");
        assertTrue(plan, plan.startsWith("javascript:AnimateByAndDelayTime('TextId2','En','False','cssanimation  "));
        // Arguments are joined by "','" or "', '", so splitting on both counts 18 of them.
        assertEquals(18, plan.split("','|', '").length);
        assertEquals("javascript:StartTest('TextId2');", lastCall(page, "StartTest"));
        // In delay 1000 + in duration 4000 + out delay 1000 after the start.
        waitFor(6300);
        // By now the out phase has started for the same slide.
        assertTrue(lastCall(page, "changeAnimationEmphysizeOut").startsWith("javascript:changeAnimationEmphysizeOut('TextId2','AniOutDelay','"));
    }

    static String snackbar(android.app.Activity activity) {
        // Gives the snackbar time to be shown before its text view is looked up.
        idle(100);
        android.widget.TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar is showing.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void theSlideStripSelectsDeletesAddsAndCopiesSlides() {
        GenerationSlidesActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        // Picking the first card moves the selection to slide 1 and rebuilds the preview for it.
        clickItem(activity, R.id.Change_AnimationSlide_RecycleView_Id, 0, R.id.Cv_Slide_id);
        assertEquals("True", value("select IsSelected from Animated_Text_Slide where ID=1"));
        assertEquals("False", value("select IsSelected from Animated_Text_Slide where ID=2"));
        assertEquals("javascript:createTextContainer('TextId1');", lastCall(page, "createTextContainer"));

        // Deleting slide 2 needs the confirm dialog's positive button.
        clickItem(activity, R.id.Change_AnimationSlide_RecycleView_Id, 1, R.id.TV_Slide_Delete_id);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(800);
        assertEquals(1, count("Animated_Text_Slide"));
        // The last slide can't be deleted; a toast says so and the count stays at 1.
        clickItem(activity, R.id.Change_AnimationSlide_RecycleView_Id, 0, R.id.TV_Slide_Delete_id);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(800);
        assertEquals("At least one slide should be", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("Animated_Text_Slide"));

        // A new slide becomes the selected one and is added to the strip.
        activity.findViewById(R.id.Btn_Add_New_Slide).performClick();
        AlertDialog add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        add.findViewById(R.id.Btn_Add_Slide_New_Slide).performClick();
        idle(800);
        assertEquals(2, count("Animated_Text_Slide"));
        assertEquals("True", value("select IsSelected from Animated_Text_Slide where ID=2"));
        assertEquals(2, activity.slideListController.slideAdapter.getItemCount());

        // Slide 1's text is set in the database so its copy can be recognised.
        app.video.DatabaseHelper.instance.getWritableDatabase().execSQL("update Animated_Text_Slide set TextString='Copy me' where ID=1");
        activity.findViewById(R.id.Btn_Add_New_Slide).performClick();
        add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        add.findViewById(R.id.Btn_Add_Slide_Same_Slide).performClick();
        // The same-slide button shows the list of slides to copy from.
        assertEquals(View.VISIBLE, add.findViewById(R.id.TV_Select_Slide_To_Copy).getVisibility());
        // Clicking the first slide in the dialog's own list copies slide 1 into a new, selected
        // slide 3.
        clickItem(add.getWindow().getDecorView(), R.id.Add_New_Slide_Select_Slide_RecycleView_Id, 0, R.id.Cv_Slide_id);
        idle(800);
        assertEquals(3, count("Animated_Text_Slide"));
        assertEquals("Copy me", value("select TextString from Animated_Text_Slide where ID=3"));
        assertEquals("True", value("select IsSelected from Animated_Text_Slide where ID=3"));

        // Seven more adds take the count from 3 to 10.
        for (int slides = 3; slides < 10; slides++) {
            activity.findViewById(R.id.Btn_Add_New_Slide).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.Btn_Add_Slide_New_Slide).performClick();
            idle(800);
        }
        assertEquals(10, count("Animated_Text_Slide"));
        // At ten slides the add button only shows the maximum-slides snackbar, with no new row.
        activity.findViewById(R.id.Btn_Add_New_Slide).performClick();
        assertEquals(activity.getString(R.string.slide_generation_frg_sorry_you_reached_maximum_slides_layers), snackbar(activity));
        assertEquals(10, count("Animated_Text_Slide"));
    }

    @Test
    public void aSlidePickedAgainInTheStripIsTheStoredOneAndTheHighlightFollowsTheSelection() {
        GenerationSlidesActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        // The text goes to slide 2, the one selected on opening.
        typeText(activity, "Hello from slide two");
        idle(800);
        clickItem(activity, R.id.Change_AnimationSlide_RecycleView_Id, 0, R.id.Cv_Slide_id);
        idle(800);
        clickItem(activity, R.id.Change_AnimationSlide_RecycleView_Id, 1, R.id.Cv_Slide_id);
        // Reselecting slide 2 brings back its stored text, not the text of slide 1 shown in
        // between.
        assertEquals("Hello from slide two", activity.slide.text);
        assertTrue(lastCall(page, "setAndAnimateText").contains("'Hello from slide two'"));
        idle(800);
        // A style change on the reselected slide keeps its text in the row.
        activity.findViewById(R.id.FontSetting_Italic_id).performClick();
        assertEquals("italic", slide("TextItalic"));
        assertEquals("Hello from slide two", slide("TextString"));

        // Deleting the slide before the selected one leaves the highlight on the selected slide.
        clickItem(activity, R.id.Change_AnimationSlide_RecycleView_Id, 0, R.id.TV_Slide_Delete_id);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(800);
        app.animatedtext.SlideAdapter strip = activity.slideListController.slideAdapter;
        assertEquals(1, strip.getItemCount());
        // The remaining slide moves to position 0 and the highlight moves with it.
        assertEquals(0, strip.selectedPosition);
        assertEquals(2, activity.slide.id);
    }

    /**
     * Always slide ID 2, the slide these tests edit.
     */
    private static String slide(String column) {
        return value("select " + column + " from Animated_Text_Slide where ID=2");
    }

    @Test
    public void textAnimationTypesAnimateByTimesAndSpeedAreSavedPerSlide() {
        GenerationSlidesActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        // Empty text is refused with a toast and nothing is saved.
        typeText(activity, "");
        idle(100);
        assertEquals(activity.getString(R.string.Toast_You_must_fill_text), ShadowToast.getTextOfLatestToast());
        idle(800);
        typeText(activity, "New words");
        idle(100);
        assertEquals("New words", slide("TextString"));
        assertTrue(lastCall(page, "setAndAnimateText").contains("'New words'"));

        idle(800);
        activity.findViewById(R.id.Btn_AnimationType_In_id).performClick();
        // The expected id is read from the store at the same position that is clicked, so the test
        // doesn't depend on the table's ids.
        int inType = activity.animationTypeStore.findByMoveType("In").get(2).id;
        clickItem(activity, R.id.Change_AnimationType_RecycleView_Id, 2, R.id.Cv_template_id);
        assertEquals(String.valueOf(inType), slide("In_AnimationType_ID"));
        idle(800);
        activity.findViewById(R.id.Btn_AnimationType_Out_id).performClick();
        int outType = activity.animationTypeStore.findByMoveType("Out").get(1).id;
        clickItem(activity, R.id.Change_AnimationType_RecycleView_Id, 1, R.id.Cv_template_id);
        assertEquals(String.valueOf(outType), slide("Out_AnimationType_ID"));
        idle(800);
        Switch out = activity.findViewById(R.id.switchEnableAnimationTypeOut);
        // The switch's starting state isn't fixed by the test: one click, and a second if that
        // turned it on, leave it off either way.
        out.performClick();
        if (out.isChecked()) {
            idle(800);
            out.performClick();
        }
        assertEquals("False", slide("HasOut_AnimationType"));
        idle(800);
        activity.findViewById(R.id.AnimateBy_Word_id).performClick();
        assertEquals("Word", slide("In_AnimateByLetterOrWordOrAll"));
        idle(800);
        activity.findViewById(R.id.ExitAnimateBy_All_id).performClick();
        assertEquals("All", slide("Out_AnimateByLetterOrWordOrAll"));

        idle(800);
        // One step up takes the in duration from 4000 to 4200 ms; the values are saved only when
        // Apply is clicked.
        activity.findViewById(R.id.CV_IncreaseAnimationTime_Duration_In).performClick();
        activity.findViewById(R.id.CV_DecreaseAnimationTime_Delay_Out).performClick();
        activity.findViewById(R.id.Cv_Apply_Animation_Time_Id).performClick();
        assertEquals("4200", slide("In_AnimationDurationLength"));
        idle(800);
        activity.findViewById(R.id.Cv_Show_Animation_Interaption_Dialog_Id).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((android.widget.RadioButton) dialog.findViewById(R.id.RB_3x_Entrance)).setChecked(true);
        ((android.widget.RadioButton) dialog.findViewById(R.id.RB_2x_Exit)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("3", slide("In_AnimationInterferenceBetweenAnimatedElements"));
        assertEquals("2", slide("Out_AnimationInterferenceBetweenAnimatedElements"));
        // The next preview plan must carry the saved values.
        waitFor(2300);
        String plan = lastCall(page, "AnimateByAndDelayTime");
        assertTrue(plan, plan.contains("', '1000', '4200', 'Word', '3', 'null', "));
        assertTrue(plan, plan.endsWith("', '1000', '5000', 'All', '2');"));
    }

    @Test
    public void layoutFontStyleColoursBackgroundsAndTheUserImageAreSavedPerSlide() throws Exception {
        GenerationSlidesActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        View up = activity.findViewById(R.id.CV_MarginTopId);
        // The margin card reacts to touch, not clicks, so a down and an up are sent by hand.
        up.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        up.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("-1", slide("TextMargin_Top"));
        // The margin's new value goes to the preview along with the other three margin values.
        assertEquals("javascript:setTextMarginParm('TextId2','-1','1','0','0');", lastCall(page, "setTextMarginParm"));
        activity.findViewById(R.id.CV_LineSpaceIncreaseId).performClick();
        assertEquals("10", slide("TextLineSpace"));
        activity.findViewById(R.id.CV_RotationIncreaseId).performClick();
        assertEquals("javascript:setTextRotationParm('TextId2','5');", lastCall(page, "setTextRotationParm"));

        SeekBar size = activity.findViewById(R.id.seekBar_FontSize_id);
        // setProgress does not call onStopTrackingTouch, so the test calls it as a lifted finger
        // would.
        size.setProgress(24);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        assertEquals("24", slide("TextSize"));
        int[] cards = {R.id.FontSetting_Bold_id, R.id.FontSetting_Italic_id, R.id.FontSetting_AlignLeft_id, R.id.FontSetting_TransformLowerCase_id};
        // The click guard needs idle(800) before each card.
        for (int card : cards) {
            idle(800);
            activity.findViewById(card).performClick();
        }
        // Compared in lower case, so either case in the stored value passes.
        assertEquals("bold", slide("TextBold").toLowerCase());
        assertEquals("italic", slide("TextItalic"));
        assertEquals("left", slide("TextAlign").toLowerCase());
        assertEquals("lowercase", slide("TextTransform"));
        String font = lastCall(page, "setFontStyle");
        // This call is sent with a space after "javascript:", which calls() accepts.
        assertTrue(font, font.startsWith("javascript: setFontStyle('TextId2','24','"));

        idle(800);
        activity.findViewById(R.id.Cv_FontFaceChange_id).performClick();
        // The font list is a second WebView inside the loading view, so its page load is fired by
        // hand.
        WebView fonts = activity.loadingView.findViewById(R.id.webViewFontFace);
        RecordingWebView fontPage = Shadow.extract(fonts);
        fontPage.getWebViewClient().onPageFinished(fonts, "file:///android_asset/Pages/testItem.html");
        // The fonts reach the page in one call, joined by "!@#$".
        assertTrue(fontPage.getLastLoadedUrl().startsWith("javascript:appendFontStyle('1!@#$2!@#$"));
        ((GenerationSlidesActivity) fontPage.getJavascriptInterface("JSInterface")).setFontFamilyId("4");
        idle(800);
        assertEquals("4", slide("FontFace_ID"));
        idle(800);
        ((app.slides.TextStyleBridge) page(activity, R.id.webViewTextStyle).getJavascriptInterface("JSInterface")).ChangeTextStyleId("7");
        assertEquals("7", slide("TextCSS_ID"));
        idle(800);
        // The fourth colour in the list is stored as ID 4.
        clickItem(activity, R.id.Change_FontColor_RecycleView_Id, 3, R.id.Cv_Color_id);
        assertEquals("Color", slide("IsTextStyle_CSSOrColorOrUserColor"));
        assertEquals("4", slide("TextColor_ID"));
        idle(800);
        activity.findViewById(R.id.IV_font_color_picker_id).performClick();
        // The picker dialog is answered by GenerationScreenTest's helper.
        GenerationScreenTest.pickRed();
        assertEquals("ffff6fff", slide("TextColorUserColor"));

        idle(800);
        // The third background is stored as ID 3, and the preview gets the matching class name.
        clickItem(activity, R.id.Change_BackGroundCSS_RecycleView_Id, 2, R.id.Cv_template_id);
        assertEquals("CSS", slide("IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor"));
        assertEquals("3", slide("BackgroundCSS_ID"));
        assertEquals("javascript:setBackgroundCSS('TextId2','AnimatedBackground3');", lastCall(page, "setBackgroundCSS"));
        idle(800);
        clickItem(activity, R.id.Change_BackgroundColor_RecycleView_Id, 1, R.id.Cv_Color_id);
        assertEquals("2", slide("BackColor_ID"));
        idle(800);
        // Transparent replaces the CSS background as the slide's background kind.
        activity.findViewById(R.id.IV_Background_Set_Transparent_id).performClick();
        assertEquals("Transparent", slide("IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor"));

        idle(800);
        activity.findViewById(R.id.Btn_UserDefined_Change_Image).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picked image comes back first, then the crop result, delivered with request code
        // 203.
        activity.onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(GenerationScreenTest.picture(activity)));
        Intent cropped = GenerationScreenTest.crop(activity);
        activity.onActivityResult(203, Activity.RESULT_OK, cropped);
        assertEquals("True", slide("HasBackgroundImage"));
        // The crop also saves the slides' aspect ratio in the Settings preferences.
        assertEquals("9:16", activity.getSharedPreferences("Settings", 0).getString("AspectRatioSlide", null));
    }

    @Test
    public void playAllSavePngGenerateTabsAndBack() {
        GenerationSlidesActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        // Every slide gets 100 ms delays and 200 ms durations so play-all ends within the waits
        // below.
        app.video.DatabaseHelper.instance.getWritableDatabase().execSQL("update Animated_Text_Slide set In_AnimationDelayFromStart=100,"
                + " In_AnimationDurationLength=200, Out_AnimationDelayFromStart=100, Out_AnimationDurationLength=200");
        activity.findViewById(R.id.Cv_Replay_All_Button_Id).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Animated_Layout_Slides_Id).getVisibility());
        assertEquals("javascript:createTextContainer('TextId1');", lastCall(page, "createTextContainer"));
        // playingAll is a Boolean, compared below against Boolean.FALSE.
        assertTrue(activity.playingAll);
        // Enough real time for slide 1 to finish and slide 2's container to be made.
        waitFor(2000 + 600 + 2000 + 300);
        assertEquals("javascript:createTextContainer('TextId2');", lastCall(page, "createTextContainer"));
        assertEquals(2, page.calls("createTextContainer").size());
        waitFor(2300);
        assertEquals(Boolean.FALSE, activity.playingAll);

        // The preview needs a size before it can be saved as an image.
        View preview = activity.findViewById(R.id.WebViewID);
        preview.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        preview.layout(0, 0, 300, 300);
        activity.findViewById(R.id.Btn_SavePng).performClick();
        // The image is named after the selected slide, 2.
        java.io.File png = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory("/0123 Animated Text Images /"), "Name 2.png");
        assertTrue(png.length() > 0);
        // A folder where the file should be makes the next save fail.
        png.delete();
        // A folder with the image's name makes the next save fail, which shows the not-saved
        // toast.
        png.mkdir();
        activity.findViewById(R.id.Btn_SavePng).performClick();
        assertEquals(activity.getString(R.string.Toast_Image_Not_Saved), ShadowToast.getTextOfLatestToast());

        // Export starts VideoSlideGenerateActivity for a result.
        activity.findViewById(R.id.Btn_Generate_Video).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult export = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VideoSlideGenerateActivity.class.getName(), export.intent.getComponent().getClassName());
        Object before = page.getLastLoadDataWithBaseURL();
        // A result from export reloads the preview, giving a new loadDataWithBaseURL record.
        activity.onActivityResult(export.requestCode, Activity.RESULT_OK, null);
        org.junit.Assert.assertNotSame(before, page.getLastLoadDataWithBaseURL());

        // Tabs and panels pair up by index: each tab click must show its panel.
        int[] tabs = {R.id.L_item_Templates_id, R.id.L_item_AnimationType_id, R.id.L_item_FontSetting_id, R.id.L_item_FontControlSetting_id,
                R.id.L_item_FontStyle_id, R.id.L_item_BackgroundStyle_id, R.id.L_item_DelayAndExportOption_id, R.id.L_item_Slides_id};
        int[] panels = {R.id.Animated_Layout1_Templates_Id, R.id.Animated_Layout_AnimationType_Id, R.id.Animated_Layout_FontSetting_Id,
                R.id.Animated_Layout_FontControlSetting_Id, R.id.Animated_Layout_FontStyle_Id, R.id.Animated_Layout_BackgroundStyle_Id,
                R.id.Animated_Layout_DelayAndExportOption_Id, R.id.Animated_Layout_Slides_Id};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(panels[i]).getVisibility());
        }
        // The export area stays hidden while a panel is open.
        assertEquals(View.GONE, activity.findViewById(R.id.ExportId).getVisibility());
        // The hide button closes the open panel, the slides one.
        activity.findViewById(R.id.Cv_hide_Animated_layout_Id).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.Animated_Layout_Slides_Id).getVisibility());

        // Back finishes the editor.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
