/*
 * Tests MainActivity under Robolectric. They cover its status bar colour and banner ad, the
 * first-launch seeding of the database tables and Settings preferences, AnimationTypeStore's
 * handling of an unknown id and a failing insert, the intents its buttons start, and the exit
 * dialog. Seeding is checked across repeated starts to show it runs only once. Database values are
 * read through the value and count helpers.
 */
package com.oq.AnimatedText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The home screen: its view, the first-launch data, and its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends ScreenTest {

    @Test
    public void opensWithTheStatusBarColourAndTheBanner() {
        MainActivity home = startHome();
        // The status bar must use the new_Color_Secondary colour, and the banner container's first
        // child must be an AdView.
        assertEquals(ContextCompat.getColor(home, R.color.new_Color_Secondary), home.getWindow().getStatusBarColor());
        FrameLayout banner = home.findViewById(R.id.adContainerView);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void seedsTheTablesAndSettingsOnceOnly() {
        String[] tables = {"Backgorund_Image", "Animated_Text", "Animation_Type", "Backgorund_CSS", "FontFace", "ColorCode",
                "UserDataTable", "Animated_Text_Slide", "Text_CSS"};
        // Expected row counts, in the same order as the tables. Animation_Type holds 355 rows,
        // written as a sum of three parts.
        int[] expected = {1, 1, 87 + 133 + 135, 8, 82, 103, 1, 2, 146};
        startHome();
        // Starting home twice and still finding these counts shows that seeding never adds
        // duplicate rows.
        startHome();
        for (int i = 0; i < tables.length; i++) {
            assertEquals(tables[i], expected[i], count(tables[i]));
        }
        assertEquals("True", value("select IsSelected from Animated_Text where ID=1"));
        assertEquals("Your text is here", value("select TextString from UserDataTable where ID=1"));
        assertEquals("000000", value("select ColorCode from ColorCode where ID=1"));
        assertEquals("AnimatedTextStyle33", value("select ClassName from Text_CSS where ID=32"));
        assertEquals("Righteous", value("select FontFaceType from FontFace where ID=7"));
        // A third start reads the Settings preferences; every default is stored as a string.
        SharedPreferences settings = startHome().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        assertEquals("15", settings.getString("ExportTimeSeconds", null));
        assertEquals("30", settings.getString("ExportSlideTimeSeconds", null));
        assertEquals("0", settings.getString("MarginTop", null));
        assertEquals("0", settings.getString("LineSpace", null));
        assertEquals("0", settings.getString("TextRotation", null));
    }

    @Test
    public void theAnimationTypesFindNothingForAnUnknownIdAndAFailedInsertEndsItsTransaction() {
        MainActivity home = startHome();
        app.animation2.AnimationTypeStore store = new app.animation2.AnimationTypeStore(home);
        // An unknown id gives null rather than throwing.
        assertEquals(null, store.findById(99999));
        app.animation3.AnimationType fresh = new app.animation3.AnimationType();
        fresh.id = 99999;
        // The null element makes the insert fail after the first element. The call returns
        // normally, the transaction is closed, and row 99999 is not kept, so the insert is
        // all-or-nothing.
        store.insertAll(java.util.Arrays.asList(fresh, null));
        assertFalse(app.video.DatabaseHelper.instance.getWritableDatabase().inTransaction());
        assertEquals(0, store.countById(99999));
    }

    @Test
    public void buttonsOpenTheEditorsTheShareSheetAndTheStore() {
        MainActivity home = startHome();
        home.findViewById(R.id.Create_Animation_Btn_id).performClick();
        // Each button's started intent is read in the order the buttons were clicked.
        assertEquals(GenerationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.Create_Animation_Slide_Btn_id).performClick();
        assertEquals(GenerationSlidesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.share_app_Btn_id).performClick();
        // Sharing goes through a chooser that wraps an ACTION_SEND carrying the store link.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.oq.AnimatedText", share.getStringExtra(Intent.EXTRA_TEXT));
        home.findViewById(R.id.Rate_app_Btn_id).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.oq.AnimatedText", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.More_Apps_Btn_id).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals(View.GONE, home.findViewById(R.id.StartbuttonTestId).getVisibility());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity home = startHome();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(home.getString(R.string.Alert_Dilaog_Txt_exit), shadowOf(dialog).getMessage());
        // The negative answer keeps home open; a second back press with the positive answer
        // finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(home.isFinishing());
    }
}
