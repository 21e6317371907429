/*
 * Drives GenerationActivity, the single-text editor, through Robolectric with the RecordingWebView
 * shadow standing in for every WebView. Each test opens the editor through the home screen's
 * create button and then taps controls. It checks two things: the saved values in row ID 1 of
 * Animated_Text and UserDataTable, read back with SQL through value, and the javascript: calls the
 * preview page recorded. Taps follow idle(800) so that consecutive taps are spaced apart in time.
 * The static helpers seekBars, pickRed, picture and crop hold no state; each test builds its own
 * activity.
 */
package com.oq.AnimatedText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The single-text editor, opened from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class GenerationScreenTest extends ScreenTest {

    /**
     * Every test starts here. It starts home, clicks create, then builds the editor with setup,
     * which runs create, start and resume. It idles 1000 ms so that work posted during setup has
     * run, and the editor shows the row seeded on first launch.
     */
    private GenerationActivity open() {
        MainActivity home = startHome();
        home.findViewById(R.id.Create_Animation_Btn_id).performClick();
        // The intent that home queued is passed to buildActivity, so the editor receives exactly
        // the extras that the click put on it.
        GenerationActivity activity = Robolectric.buildActivity(GenerationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(1000);
        return activity;
    }

    /**
     * Returns the most recent recorded call for the function, or null when none was made.
     * Comparing only the last call keeps the assertions independent of how many earlier replays
     * happened.
     */
    private static String lastCall(RecordingWebView page, String function) {
        java.util.List<String> calls = page.calls(function);
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    @Test
    public void opensOnTheSelectedTextAndPlaysItOnceThePageHasLoaded() {
        GenerationActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        // Before loadPage the preview only holds the HTML given to loadDataWithBaseURL, which
        // references preview.js; no play call has been made yet.
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("preview.js"));
        loadPage(activity, R.id.WebViewID);
        // The play calls are checked only after the page finishes loading and 4600 ms of waiting,
        // because setAndAnimateText and StartTest arrive after that delay.
        waitFor(4600);
        // The expected arguments match the seeds checked in HomeScreenTest: AnimatedTextStyle33 is
        // Text_CSS row 32, 000000 is ColorCode row 1, and the text is the default UserDataTable
        // text.
        assertEquals("javascript:setAndAnimateText('TextId1','En','False','Your text is here','CSS','AnimatedTextStyle33','000000');",
                lastCall(page, "setAndAnimateText"));
        // Only the prefix is compared, because the rest of the class list and timing values follow
        // it.
        assertTrue(lastCall(page, "AnimateByAndDelayTime").startsWith("javascript:AnimateByAndDelayTime('TextId1','En','False','cssanimation  leRotateInRight"));
        assertEquals("javascript:StartTest('TextId1');", lastCall(page, "StartTest"));
    }

    @Test
    public void theTabsOpenTheirPanelsAndTheHideCardClosesThem() {
        // The animation-type panel is open by default. Opening the font tab hides it, and the hide
        // card closes the open panel and also hides itself.
        GenerationActivity activity = open();
        View fontPanel = activity.findViewById(R.id.Animated_Layout_FontSetting_Id);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Animated_Layout_AnimationType_Id).getVisibility());
        activity.findViewById(R.id.L_item_FontSetting_id).performClick();
        assertEquals(View.VISIBLE, fontPanel.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Animated_Layout_AnimationType_Id).getVisibility());
        activity.findViewById(R.id.Cv_hide_Animated_layout_Id).performClick();
        assertEquals(View.GONE, fontPanel.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Cv_hide_Animated_layout_Id).getVisibility());
    }

    @Test
    public void theTextDialogSavesTheTextRefusesAnEmptyOneAndClears() {
        // The neutral button empties the field but leaves the dialog open. A positive press with
        // empty text is refused with a toast, and the stored text stays unchanged.
        GenerationActivity activity = open();
        activity.findViewById(R.id.Btn_Text_Change_Text).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.ET_Change_Text);
        assertEquals("Your text is here", field.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals("", field.getText().toString());
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle(100) lets the toast be posted before its text is read.
        idle(100);
        assertEquals(activity.getString(R.string.Toast_You_must_fill_text), ShadowToast.getTextOfLatestToast());
        assertEquals("Your text is here", value("select TextString from UserDataTable where ID=1"));
        idle(800);
        activity.findViewById(R.id.Btn_Text_Change_Text).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ET_Change_Text)).setText("Hello\nworld");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("Hello\nworld", value("select TextString from UserDataTable where ID=1"));
        assertTrue(lastCall(page(activity, R.id.WebViewID), "setAndAnimateText").contains("'Hello<br/>world'"));
    }

    @Test
    public void templatesTypesAnimateByTimeAndDelaysAreSavedAndReplayed() {
        GenerationActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        // Template row 0 triggers exactly one replay and marks Animated_Text row 1 as selected.
        clickItem(activity, R.id.Change_Template_RecycleView_Id, 0, R.id.Cv_template_id);
        assertEquals(1, page.calls("setAndAnimateText").size());
        assertEquals("True", value("select IsSelected from Animated_Text where ID=1"));
        idle(800);
        waitFor(200);
        // The fifth "In" type is looked up in the store first, so the stored AnimationType_ID is
        // compared with its real id rather than with a fixed number.
        app.animation3.AnimationType fifth = activity.animationTypeStore.findByMoveType("In").get(4);
        clickItem(activity, R.id.Change_AnimationType_RecycleView_Id, 4, R.id.Cv_template_id);
        assertEquals(String.valueOf(fifth.id), value("select AnimationType_ID from Animated_Text where ID=1"));
        assertEquals(2, page.calls("setAndAnimateText").size());
        HorizontalScrollView types = activity.findViewById(R.id.Change_AnimationType_ScrollView_Id);
        // Robolectric does not lay out views, so the scroll view gets an explicit 500 x 300 size.
        // The right button then scrolls to 100, and the left one back to 0.
        types.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 500, 300);
        activity.findViewById(R.id.Btn_scroll_Right_Animation_Type).performClick();
        idle(1000);
        // The scroll buttons animate. computeScroll after idling applies the scroller's final
        // position before getScrollX is read.
        types.computeScroll();
        assertEquals(100, types.getScrollX());
        activity.findViewById(R.id.Btn_scroll_Left_Animation_Type).performClick();
        idle(1000);
        types.computeScroll();
        assertEquals(0, types.getScrollX());
        idle(800);
        activity.findViewById(R.id.AnimateBy_Word_id).performClick();
        // Switching to Word saves "Word" and replays once, so the count becomes 3.
        assertEquals("Word", value("select AnimateByLetterOrWord from Animated_Text where ID=1"));
        assertEquals(3, page.calls("setAndAnimateText").size());
        EditText time = activity.findViewById(R.id.ET_Change_Animation_Time);
        // The field starts at 4000 and the increase card adds 200. The value reaches
        // AnimationDelay only when the apply card is pressed.
        assertEquals("4000", time.getText().toString());
        activity.findViewById(R.id.CV_IncreaseAnimationTime).performClick();
        assertEquals("4200", time.getText().toString());
        idle(800);
        activity.findViewById(R.id.Cv_Apply_Animation_Time_Id).performClick();
        assertEquals("4200", value("select AnimationDelay from Animated_Text where ID=1"));
        idle(800);
        SeekBar repeat = activity.findViewById(R.id.seekBar_DelayUntilRepeat_id);
        // Progress 25 is saved as 250. The apply press and this release each replay once, so the
        // count goes from 3 to 5.
        repeat.setProgress(25);
        shadowOf(repeat).getOnSeekBarChangeListener().onStopTrackingTouch(repeat);
        assertEquals("250", value("select AnimationDelayRepeat from Animated_Text where ID=1"));
        assertEquals(5, page.calls("setAndAnimateText").size());
        waitFor(700);
        // After the further 700 ms wait, the delayed AnimateByAndDelayTime call carries the Word
        // mode.
        assertTrue(lastCall(page, "AnimateByAndDelayTime").contains("'Word', "));
    }

    /**
     * Walks the tree depth first and appends every SeekBar to found in layout order. It returns
     * the same list, so the call can start from a new empty list.
     */
    static java.util.List<SeekBar> seekBars(View view, java.util.List<SeekBar> found) {
        if (view instanceof SeekBar) {
            found.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                seekBars(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Picks a colour in the colour picker that is showing: red at full, then OK.
     */
    static void pickRed() {
        // The latest dialog is taken to be the picker. Its SeekBars are collected in layout order,
        // the third from the end is set to 255, and OK applies the colour.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        java.util.List<SeekBar> channels = seekBars(picker.getWindow().getDecorView(), new java.util.ArrayList<>());
        channels.get(channels.size() - 3).setProgress(255);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /**
     * setProgress alone does not imitate a finger lift. Calling the listener's onStopTrackingTouch
     * does, and the tests read the saved value right after it.
     */
    private void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void fontSizeWeightAlignCaseFaceStyleAndColoursAreSavedAndReplayed() throws Exception {
        GenerationActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        release(activity.findViewById(R.id.seekBar_FontSize_id), 20);
        assertEquals("20", value("select TextSize from Animated_Text where ID=1"));
        // The four cards are tapped in turn with a pause before each. Each tap saves its column,
        // and the last setFontStyle carries all of them, along with Righteous, the seeded FontFace
        // row 7.
        int[] cards = {R.id.FontSetting_Bold_id, R.id.FontSetting_Italic_id, R.id.FontSetting_AlignRight_id, R.id.FontSetting_TransformUpperCase_id};
        for (int card : cards) {
            idle(800);
            activity.findViewById(card).performClick();
        }
        assertEquals("bold", value("select TextBold from Animated_Text where ID=1"));
        assertEquals("italic", value("select TextItalic from Animated_Text where ID=1"));
        assertEquals("right", value("select TextAlign from Animated_Text where ID=1"));
        assertEquals("uppercase", value("select TextTransform from Animated_Text where ID=1"));
        // The match is exact, including the space after "javascript:" that this call has and the
        // others lack.
        assertEquals("javascript: setFontStyle('TextId1','20','bold', 'italic', 'none','uppercase','right','Righteous');", lastCall(page, "setFontStyle"));
        idle(800);
        activity.findViewById(R.id.FontSetting_TransformNormal_id).performClick();
        assertEquals("none", value("select TextTransform from Animated_Text where ID=1"));

        // The font-face card opens pendingView with its own web view. Finishing its page load
        // makes the activity push the font list with appendFontStyle.
        activity.findViewById(R.id.Cv_FontFaceChange_id).performClick();
        WebView fonts = activity.pendingView.findViewById(R.id.webViewFontFace);
        RecordingWebView fontPage = Shadow.extract(fonts);
        assertEquals("file:///android_asset/Pages/testItem.html", fontPage.getLastLoadedUrl());
        fontPage.getWebViewClient().onPageFinished(fonts, "file:///android_asset/Pages/testItem.html");
        assertTrue(fontPage.getLastLoadedUrl().startsWith("javascript:appendFontStyle('1!@#$2!@#$"));
        idle(800);
        ((GenerationActivity) fontPage.getJavascriptInterface("JSInterface")).setFontFamilyId("3");
        idle(100);
        assertEquals("3", value("select FontFace_ID from Animated_Text where ID=1"));
        assertTrue(lastCall(page, "setFontStyle").endsWith("'Orbitron');"));

        idle(800);
        // The text-style web view's bridge is a StyleJavascriptBridge. ChangeTextStyleId("5")
        // saves TextCSS_ID 5.
        Object styles = page(activity, R.id.webViewTextStyle).getJavascriptInterface("JSInterface");
        ((app.animation.StyleJavascriptBridge) styles).ChangeTextStyleId("5");
        assertEquals("5", value("select TextCSS_ID from Animated_Text where ID=1"));

        idle(800);
        // Colour row index 2 is saved as TextColor_ID 3, the index plus one, and switches the mode
        // to Color.
        clickItem(activity, R.id.Change_FontColor_RecycleView_Id, 2, R.id.Cv_Color_id);
        assertEquals("Color", value("select IsTextStyle_CSSOrColorOrUserColor from Animated_Text where ID=1"));
        assertEquals("3", value("select TextColor_ID from Animated_Text where ID=1"));

        idle(800);
        // The picker switches the mode to UserDefined. setAndAnimateText then sends 'null' where
        // the CSS class goes, followed by the picked colour.
        activity.findViewById(R.id.IV_font_color_picker_id).performClick();
        pickRed();
        assertEquals("UserDefined", value("select IsTextStyle_CSSOrColorOrUserColor from Animated_Text where ID=1"));
        assertEquals("ffff6fff", value("select TextColorUserColor from Animated_Text where ID=1"));
        assertTrue(lastCall(page, "setAndAnimateText").endsWith("'UserDefined','null','ffff6fff');"));
    }

    @Test
    public void backgroundsAreSavedAndAUserImageIsReplacedOnlyAfterAsking() {
        // Background image row 0 sends a base64 jpg to the page. Colour row 5 saves BackColor_ID
        // 6, the picker saves a user colour, and the transparent button sends only the element id.
        GenerationActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        clickItem(activity, R.id.Change_BackGroundImages_RecycleView_Id, 0, R.id.Cv_template_id);
        assertEquals("Image", value("select IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor from Animated_Text where ID=1"));
        assertTrue(lastCall(page, "setBackgroundImage").startsWith("javascript:setBackgroundImage('TextId1','data:image/jpg;base64,"));
        idle(800);
        clickItem(activity, R.id.Change_BackgroundColor_RecycleView_Id, 5, R.id.Cv_Color_id);
        assertEquals("6", value("select BackColor_ID from Animated_Text where ID=1"));
        assertEquals("Color", value("select IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor from Animated_Text where ID=1"));
        idle(800);
        activity.findViewById(R.id.IV_Background_color_picker_id).performClick();
        pickRed();
        assertEquals("ffff5fff", value("select BackColorUserColor from Animated_Text where ID=1"));
        assertEquals("javascript:setBackgroundColor('TextId1','ffff5fff');", lastCall(page, "setBackgroundColor"));
        idle(800);
        activity.findViewById(R.id.IV_Background_Set_Transparent_id).performClick();
        assertEquals("javascript:setBackgroundTransparent('TextId1');", lastCall(page, "setBackgroundTransparent"));

        // Setting HasBackgroundImage directly makes the next background change ask for
        // confirmation first.
        app.video.DatabaseHelper.instance.getWritableDatabase().execSQL("update UserDataTable set HasBackgroundImage='True' where ID=1");
        idle(800);
        clickItem(activity, R.id.Change_BackGroundCSS_RecycleView_Id, 1, R.id.Cv_template_id);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.BackGround_Dialog_Tv_do_you_want_to_change_background_image), shadowOf(ask).getMessage());
        // While the question is open nothing has changed yet: the mode is still the Transparent
        // set just before.
        assertEquals("Transparent", value("select IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor from Animated_Text where ID=1"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        // After the positive answer, the image flag is cleared and CSS row 1 is saved as
        // BackgroundCSS_ID 2 with class AnimatedBackground2.
        assertEquals("False", value("select HasBackgroundImage from UserDataTable where ID=1"));
        assertEquals("CSS", value("select IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor from Animated_Text where ID=1"));
        assertEquals("2", value("select BackgroundCSS_ID from Animated_Text where ID=1"));
        assertEquals("javascript:setBackgroundCSS('TextId1','AnimatedBackground2');", lastCall(page, "setBackgroundCSS"));
    }

    @Test
    public void anEmptyTimeIsNotAppliedAndFaintColoursKeepEightDigits() {
        // An empty time is not applied: the field goes back to 4000 and AnimationDelay keeps 4000.
        GenerationActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        EditText time = activity.findViewById(R.id.ET_Change_Animation_Time);
        time.setText("");
        activity.findViewById(R.id.Cv_Apply_Animation_Time_Id).performClick();
        assertEquals("4000", time.getText().toString());
        assertEquals("4000", value("select AnimationDelay from Animated_Text where ID=1"));

        int[] pickers = {R.id.IV_font_color_picker_id, R.id.IV_Background_color_picker_id};
        for (int picker : pickers) {
            idle(800);
            activity.findViewById(picker).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // Setting the first SeekBar to 0 gives a colour that starts with 00. The regex checks
            // that those leading zeros survive, so both stored colours keep eight hex digits.
            seekBars(dialog.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0).setProgress(0);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(100);
        }
        String text = value("select TextColorUserColor from Animated_Text where ID=1");
        assertTrue(text, text.matches("00[0-9a-f]{6}"));
        assertTrue(lastCall(page, "setAndAnimateText").endsWith("'UserDefined','null','" + text + "');"));
        String background = value("select BackColorUserColor from Animated_Text where ID=1");
        assertTrue(background, background.matches("00[0-9a-f]{6}"));
        assertEquals("javascript:setBackgroundColor('TextId1','" + background + "');", lastCall(page, "setBackgroundColor"));
    }

    @Test
    public void theRightMarginAndAUserColourApplyInATurkishLocaleAndACancelledPressStopsRepeating() {
        GenerationActivity activity = open();
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try {
            View right = activity.findViewById(R.id.CV_MarginRightId);
            // A DOWN followed by CANCEL applies one step. After idle(2000) the last margin call
            // still shows that single step, so the cancelled press has not kept repeating.
            right.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
            right.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_CANCEL, 0, 0, 0));
            idle(2000);
            assertEquals("javascript:setTextMarginParm('TextId1','0','0','1','-1');", lastCall(page(activity, R.id.WebViewID), "setTextMarginParm"));
            // The background type "UserDefined" is matched in any locale too.
            activity.findViewById(R.id.IV_Background_color_picker_id).performClick();
            pickRed();
            assertEquals("javascript:setBackgroundColor('TextId1','ffff5fff');", lastCall(page(activity, R.id.WebViewID), "setBackgroundColor"));
        } finally {
            // Restoring the saved default locale keeps tr-TR from leaking into later tests in the
            // same JVM.
            java.util.Locale.setDefault(locale);
        }
    }

    /**
     * A 400 x 200 picture on disk, as the gallery would hand it over.
     */
    static Uri picture(Activity activity) throws Exception {
        // The picture is 400 x 200, a 2:1 shape, so cropping it to the stored ratio has to change
        // its proportions.
        java.io.File file = new java.io.File(activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Runs the cropper the activity started and hands its result back.
     */
    static Intent crop(Activity activity) {
        // Takes the request the activity started and requires code 203, the same code later fed to
        // onActivityResult. It creates the cropper from that intent, checks the cropper has set
        // RESULT_OK by the end of create, and returns its result intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, request.requestCode);
        org.robolectric.android.controller.ActivityController<com.theartofdev.edmodo.cropper.CropImageActivity> cropper =
                Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity.class, request.intent).create();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        return shadowOf(cropper.get()).getResultIntent();
    }

    @Test
    @Config(shadows = {RecordingWebView.class, FileImageView.class})
    public void aUserImageIsCroppedToTheRatioStoredAndShownAndTheLayoutControlsApply() throws Exception {
        GenerationActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        activity.findViewById(R.id.Btn_UserDefined_Change_Image).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The gallery's answer is delivered by hand with the picture's file Uri. The activity
        // reacts by starting the cropper that crop picks up.
        activity.onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(picture(activity)));
        Intent cropped = crop(activity);
        com.theartofdev.edmodo.cropper.CropImage.ActivityResult result = cropped.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        Bitmap square = android.graphics.BitmapFactory.decodeFile(result.getUri().getPath());
        // The cropped file is read from disk. Its width over height must be 9/16 = 0.5625, within
        // 0.01.
        assertEquals(9.0 / 16, (double) square.getWidth() / square.getHeight(), 0.01);
        // Feeding the crop result back saves the image. It sets HasBackgroundImage to True, stores
        // a non-empty BackgroundImage, and records AspectRatio 9:16 in the Settings preferences.
        activity.onActivityResult(203, Activity.RESULT_OK, cropped);
        assertEquals("True", value("select HasBackgroundImage from UserDataTable where ID=1"));
        assertTrue(value("select length(BackgroundImage) from UserDataTable where ID=1").compareTo("0") > 0);
        assertEquals("9:16", activity.getSharedPreferences("Settings", 0).getString("AspectRatio", null));
        loadPage(activity, R.id.WebViewID);
        // After the page reloads and 2600 ms pass, the stored image is sent to the page as a
        // base64 jpg.
        waitFor(2600);
        assertTrue(lastCall(page, "setBackgroundImage").startsWith("javascript:setBackgroundImage('TextId1','data:image/jpg;base64,"));

        idle(800);
        activity.findViewById(R.id.Btn_Text_Change_Text).performClick();
        AlertDialog edit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.ET_Change_Text)).setText("Edited");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Choosing 9:9 while a user image is set asks in a non-cancelable dialog. Its neutral
        // button clears the image flag, switches the ratio, and keeps the text just edited.
        activity.findViewById(R.id.RB_9To9).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.Alert_Dialog_ChangeImageSize_TV), shadowOf(ask).getMessage());
        org.junit.Assert.assertFalse(shadowOf(ask).isCancelable());
        ask.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(100);
        assertEquals("False", value("select HasBackgroundImage from UserDataTable where ID=1"));
        assertEquals("Edited", value("select TextString from UserDataTable where ID=1"));
        assertEquals("9:9", activity.getSharedPreferences("Settings", 0).getString("AspectRatio", null));

        // DOWN then UP on the top margin gives exactly one step.
        activity.findViewById(R.id.CV_MarginTopId).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        activity.findViewById(R.id.CV_MarginTopId).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("javascript:setTextMarginParm('TextId1','-1','1','0','0');", lastCall(page, "setTextMarginParm"));
        // Line space grows by 10 and rotation falls by 5 per click, starting from the 0 values
        // seeded in Settings.
        activity.findViewById(R.id.CV_LineSpaceIncreaseId).performClick();
        assertEquals("javascript:setTextLineSpaceParm('TextId1','10');", lastCall(page, "setTextLineSpaceParm"));
        activity.findViewById(R.id.CV_RotationDecreaseId).performClick();
        assertEquals("javascript:setTextRotationParm('TextId1','-5');", lastCall(page, "setTextRotationParm"));
        // The replay card must add exactly one setAndAnimateText, counted against the calls made
        // so far.
        int replays = page.calls("setAndAnimateText").size();
        idle(800);
        activity.findViewById(R.id.Cv_Replay_Button_Id).performClick();
        assertEquals(replays + 1, page.calls("setAndAnimateText").size());
    }

    @Test
    public void exportGenerateSavePngAndBack() {
        GenerationActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        // Export switches the preview to another page form. Its setAndAnimateText has no TextId1
        // or language arguments and carries the animation class list last.
        activity.findViewById(R.id.ExportId).performClick();
        assertEquals("javascript:setAndAnimateText('Your text is here','CSS','AnimatedTextStyle33','000000','cssanimation  leRotateInRight           sequence ');",
                lastCall(page, "setAndAnimateText"));
        waitFor(700);
        assertTrue(lastCall(page, "AnimateByAndDelayTime").startsWith("javascript:AnimateByAndDelayTime('cssanimation  leRotateInRight"));

        activity.findViewById(R.id.Btn_Generate_Video).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult export = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VideoGenerateActivity.class.getName(), export.intent.getComponent().getClassName());
        Object before = page.getLastLoadDataWithBaseURL();
        // A cancelled export reloads the preview. assertNotSame checks identity, so a new
        // loadDataWithBaseURL call must have been recorded.
        activity.onActivityResult(export.requestCode, Activity.RESULT_CANCELED, null);
        org.junit.Assert.assertNotSame(before, page.getLastLoadDataWithBaseURL());

        View preview = activity.findViewById(R.id.WebViewID);
        // The preview gets a 300 x 300 size so that the PNG save has pixels to write.
        preview.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        preview.layout(0, 0, 300, 300);
        activity.findViewById(R.id.Btn_SavePng).performClick();
        java.io.File png = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory("/0123 Animated Text Images /"), "32.png");
        assertTrue(png.length() > 0);
        // A folder where the file should be makes the next save fail.
        png.delete();
        // A folder in place of the file makes the next save fail, which must show the not-saved
        // toast.
        png.mkdir();
        activity.findViewById(R.id.Btn_SavePng).performClick();
        assertEquals(activity.getString(R.string.Toast_Image_Not_Saved), ShadowToast.getTextOfLatestToast());

        // Unlike home, the editor's back press finishes at once, without a dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
