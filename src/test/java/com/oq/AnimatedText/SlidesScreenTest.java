package com.oq.AnimatedText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
        GenerationSlidesActivity activity = Robolectric.buildActivity(GenerationSlidesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(1000);
        return activity;
    }

    private static String lastCall(RecordingWebView page, String function) {
        List<String> calls = page.calls(function);
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    @Test
    public void opensOnTheNewestSlideAndPlaysItsInEmphasisAndOutPhases() {
        GenerationSlidesActivity activity = open();
        RecordingWebView page = loadPage(activity, R.id.WebViewID);
        waitFor(4300);
        assertEquals("javascript:createTextContainer('TextId2');", page.calls("createTextContainer").get(0));
        assertTrue(lastCall(page, "setAndAnimateText").contains("'Your second slide is here'"));
        waitFor(2300);
        String plan = lastCall(page, "AnimateByAndDelayTime");
        assertTrue(plan, plan.startsWith("javascript:AnimateByAndDelayTime('TextId2','En','False','cssanimation  "));
        assertEquals(18, plan.split("','|', '").length);
        assertEquals("javascript:StartTest('TextId2');", lastCall(page, "StartTest"));
        // In delay 1000 + in duration 4000 + out delay 1000 after the start.
        waitFor(6300);
        assertTrue(lastCall(page, "changeAnimationEmphysizeOut").startsWith("javascript:changeAnimationEmphysizeOut('TextId2','AniOutDelay','"));
    }

    static String snackbar(android.app.Activity activity) {
        idle(100);
        android.widget.TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void theSlideStripSelectsDeletesAddsAndCopiesSlides() {
        GenerationSlidesActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        clickItem(activity, R.id.Change_AnimationSlide_RecycleView_Id, 0, R.id.Cv_Slide_id);
        assertEquals("True", value("select IsSelected from Animated_Text_Slide where ID=1"));
        assertEquals("False", value("select IsSelected from Animated_Text_Slide where ID=2"));
        assertEquals("javascript:createTextContainer('TextId1');", lastCall(page, "createTextContainer"));

        clickItem(activity, R.id.Change_AnimationSlide_RecycleView_Id, 1, R.id.TV_Slide_Delete_id);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(800);
        assertEquals(1, count("Animated_Text_Slide"));
        clickItem(activity, R.id.Change_AnimationSlide_RecycleView_Id, 0, R.id.TV_Slide_Delete_id);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(800);
        assertEquals("At least one slide should be", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("Animated_Text_Slide"));

        activity.findViewById(R.id.Btn_Add_New_Slide).performClick();
        AlertDialog add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        add.findViewById(R.id.Btn_Add_Slide_New_Slide).performClick();
        idle(800);
        assertEquals(2, count("Animated_Text_Slide"));
        assertEquals("True", value("select IsSelected from Animated_Text_Slide where ID=2"));
        assertEquals(2, activity.replayControls.slideAdapter.getItemCount());

        app.video.DatabaseHelper.instance.getWritableDatabase().execSQL("update Animated_Text_Slide set TextString='Copy me' where ID=1");
        activity.findViewById(R.id.Btn_Add_New_Slide).performClick();
        add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        add.findViewById(R.id.Btn_Add_Slide_Same_Slide).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.TV_Select_Slide_To_Copy).getVisibility());
        clickItem(add.getWindow().getDecorView(), R.id.Add_New_Slide_Select_Slide_RecycleView_Id, 0, R.id.Cv_Slide_id);
        idle(800);
        assertEquals(3, count("Animated_Text_Slide"));
        assertEquals("Copy me", value("select TextString from Animated_Text_Slide where ID=3"));
        assertEquals("True", value("select IsSelected from Animated_Text_Slide where ID=3"));

        for (int slides = 3; slides < 10; slides++) {
            activity.findViewById(R.id.Btn_Add_New_Slide).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.Btn_Add_Slide_New_Slide).performClick();
            idle(800);
        }
        assertEquals(10, count("Animated_Text_Slide"));
        activity.findViewById(R.id.Btn_Add_New_Slide).performClick();
        assertEquals(activity.getString(R.string.slide_generation_frg_sorry_you_reached_maximum_slides_layers), snackbar(activity));
        assertEquals(10, count("Animated_Text_Slide"));
    }

    private static String slide(String column) {
        return value("select " + column + " from Animated_Text_Slide where ID=2");
    }

    @Test
    public void textAnimationTypesAnimateByTimesAndSpeedAreSavedPerSlide() {
        GenerationSlidesActivity activity = open();
        RecordingWebView page = page(activity, R.id.WebViewID);
        activity.findViewById(R.id.Btn_Text_Change_Text).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ET_Change_Text)).setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(activity.getString(R.string.Toast_You_must_fill_text), ShadowToast.getTextOfLatestToast());
        idle(800);
        activity.findViewById(R.id.Btn_Text_Change_Text).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ET_Change_Text)).setText("New words");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("New words", slide("TextString"));
        assertTrue(lastCall(page, "setAndAnimateText").contains("'New words'"));

        idle(800);
        activity.findViewById(R.id.Btn_AnimationType_In_id).performClick();
        int inType = activity.fontStore.findByMoveType("In").get(2).id;
        clickItem(activity, R.id.Change_AnimationType_RecycleView_Id, 2, R.id.Cv_template_id);
        assertEquals(String.valueOf(inType), slide("In_AnimationType_ID"));
        idle(800);
        activity.findViewById(R.id.Btn_AnimationType_Out_id).performClick();
        int outType = activity.fontStore.findByMoveType("Out").get(1).id;
        clickItem(activity, R.id.Change_AnimationType_RecycleView_Id, 1, R.id.Cv_template_id);
        assertEquals(String.valueOf(outType), slide("Out_AnimationType_ID"));
        idle(800);
        Switch out = activity.findViewById(R.id.switchEnableAnimationTypeOut);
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
        activity.findViewById(R.id.CV_IncreaseAnimationTime_Duration_In).performClick();
        activity.findViewById(R.id.CV_DecreaseAnimationTime_Delay_Out).performClick();
        activity.findViewById(R.id.Cv_Apply_Animation_Time_Id).performClick();
        assertEquals("4200", slide("In_AnimationDurationLength"));
        idle(800);
        activity.findViewById(R.id.Cv_Show_Animation_Interaption_Dialog_Id).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((android.widget.RadioButton) dialog.findViewById(R.id.RB_3x_Entrance)).setChecked(true);
        ((android.widget.RadioButton) dialog.findViewById(R.id.RB_2x_Exit)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("3", slide("In_AnimationInterferenceBetweenAnimatedElements"));
        assertEquals("2", slide("Out_AnimationInterferenceBetweenAnimatedElements"));
        waitFor(2300);
        String plan = lastCall(page, "AnimateByAndDelayTime");
        assertTrue(plan, plan.contains("', '1000', '4200', 'Word', '3', 'null', "));
        assertTrue(plan, plan.endsWith("', '1000', '5000', 'All', '2');"));
    }
}
