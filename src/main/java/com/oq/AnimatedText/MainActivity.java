/*
 * Runs first-launch setup and builds the home screen. onCreate styles the status bar, starts a
 * banner and fills in export-time defaults through SettingsStore. It then writes default rows into
 * a series of SQLite tables (background image, animated text, animation types, fonts, colors, user
 * data, slides, text CSS) and "Settings" preference defaults before it wires the home buttons.
 * Inserts guarded by countById add a row only when no row with that ID exists, so later launches
 * leave stored rows in place. createSlideTable creates the slide table if it is missing and seeds
 * two slides only when the table is empty. Seeding runs synchronously inside onCreate before any
 * listener is attached, so it has finished before a button can start another screen.
 */
package com.oq.AnimatedText;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import app.background.BackgroundImage;
import app.background.BackgroundImageDao;
import app.animatedtext.AnimatedTextSlideDao;
import app.animatedtext.SlideSettings;
import app.animation2.AnimationPresets;
import app.animation2.AnimationTypeStore;
import app.animation2.EventLogger;
import app.animation2.FontCatalog;
import animation.StartupSeeder;
import app.colors.ColorCode;
import app.colors.ColorCodeDao;
import app.generation.ActivitySlideSettings;
import app.generation.AnimatedTextDao;
import app.media.MediaUtils;
import app.ui.AdBannerHelper;
import app.ui.ExitDialogListener;
import app.ui.NoOpOnClickListener;
import app.userdata.UserDataDao;
import app.video.DatabaseHelper;

import fonts.FontDatabase;
import app.fonts.FontFaceRow;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PreferenceKeys;

import textcss.AnimationSetting;
import textcss.TextCssDao;

import crash.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import prefs.SettingsStore;

import androidx.core.content.ContextCompat;

/**
 * Home activity that holds the settings store and the two export durations. The durations are kept
 * as strings because getSetting returns them as text and putSetting takes them back the same way.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate, so it is null between construction and onCreate.
     */
    public SettingsStore preferences;

    /**
     * Export durations in seconds, stored as text. The constructor sets 15 and 30. onCreate
     * replaces each with the stored value, or writes the same default back when the stored value
     * is missing.
     */
    public String exportTimeSeconds, exportSlideTimeSeconds;

    static {
        new SparseIntArray();
    }

    /**
     * Sets the same defaults that onCreate falls back to, so both fields hold usable text even
     * before onCreate reads the store.
     */
    public MainActivity() {
        new ArrayList<>();
        exportTimeSeconds = "15";
        exportSlideTimeSeconds = "30";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById lookups at the end of this method, or
        // they would find no views.
        setContentView(R.layout.activity_main);
        CrashReporter.init();

        // Styling runs only on API level 24 and above. setStatusBarColor takes effect only when
        // the translucent-status flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
        // which is why the two flag calls come first.
        if (Build.VERSION.SDK_INT > 23) {
            try {
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.new_Color_Secondary));
            } catch (RuntimeException rex) {
                // A styling failure is only printed, so banner loading, seeding and button setup
                // still run.
                rex.printStackTrace();
            }
        }


        new AdBannerHelper(this).loadBannerAd();


        // Built with this activity as context, and then used for both reads and writes of the
        // export defaults.
        preferences = new SettingsStore(MainActivity.this);

        // Three cases count as missing: a real null, the literal text "null" and an empty string.
        // Example: on a first launch getSetting gives null, so "15" is used and written back; the
        // next launch reads "15" and skips the write.
        exportTimeSeconds = preferences.getSetting("ExportTimeSeconds");
        if (exportTimeSeconds == null || exportTimeSeconds.equals("null") || exportTimeSeconds.equals(""))
        {
            exportTimeSeconds = "15";
            // put default time for export
            preferences.putSetting("ExportTimeSeconds",exportTimeSeconds);
        }
        // Same fallback for slide exports, with 30 seconds as the default.
        exportSlideTimeSeconds = preferences.getSetting("ExportSlideTimeSeconds");
        if (exportSlideTimeSeconds == null || exportSlideTimeSeconds.equals("null") || exportSlideTimeSeconds.equals(""))
        {
            exportSlideTimeSeconds = "30";
            // put default time for export
            preferences.putSetting("ExportSlideTimeSeconds",exportSlideTimeSeconds);
        }
        //***************************** INSERT Default values*********************////
        //***************************** 1-BackgroundImage**************************////

        List<BackgroundImage> backgroundImageArr = new ArrayList<BackgroundImage>();


        // The DAO serves two roles below: its databaseHelper supplies the writable database, and
        // its countById guards each insert.
        BackgroundImageDao   BackgroundImageObj = new BackgroundImageDao(MainActivity.this);


        //********* Background Image 0*****************************//

        BackgroundImage  i0 = new BackgroundImage();


        // ID 1 is the key the insert loop checks. Changing it would add a second row on installs
        // that already hold ID 1, rather than updating the stored one.
        i0.id = 1;
        i0.name = "Image";
        i0.imageSrc = "Animated_Text_Images/test_image.png";
        i0.thumbImageSrc = "Animated_Text_Images/test_image.png";
        i0.isFree = "True";
        backgroundImageArr.add(i0);

        //********* END Background Image 0*****************************//

        try {


            // Opened once for the whole loop, so every insert shares one transaction.
            SQLiteDatabase db = BackgroundImageObj.databaseHelper.getWritableDatabase();


            // The inserts are committed together. If an exception stops the code before
            // setTransactionSuccessful, endTransaction in the finally block rolls them back.
            db.beginTransaction();

            // One ContentValues is reused for every row. This works because each column is put
            // again for each row, so every put overwrites the previous row's value and no key from
            // an earlier row is left over.
            ContentValues values = new ContentValues();
            for (int i = 0; i < backgroundImageArr.size(); i++)
            {	BackgroundImage obj = backgroundImageArr.get(i);

                // Inserts only when no row has this ID, so seeding can repeat safely. On a second
                // launch countById reports a nonzero count and the row is skipped.
                if (BackgroundImageObj.countById(obj.id) == 0)
                {

                    values.put("ID", obj.id);


                    values.put("Name",obj.name);


                    values.put("ImageSrc",obj.imageSrc);


                    values.put("ThumbImageSrc",obj.thumbImageSrc);


                    values.put("IsFree",obj.isFree);

                    // The table name must stay exactly as written to match the table the helper
                    // created. SQLiteDatabase.insert reports a failed insert by returning -1
                    // rather than throwing, so such a failure does not reach the catch below.
                    db.insert("Backgorund_Image", null, values);

                }
            }


            // Only marks the transaction for commit; the commit itself happens when endTransaction
            // runs in the finally block.
            db.setTransactionSuccessful();

        }
        catch(Exception ex)
        {
            // The error is logged and swallowed, so a failure in this table does not stop the
            // other seeding steps or the button setup.
            Log.e(null, String.valueOf(ex.getMessage()));
        }
        finally
        {
            // Ended on every path, so a failed insert leaves no transaction open.
            SQLiteDatabase db = BackgroundImageObj.databaseHelper.getWritableDatabase();
            // The inTransaction guard is needed because endTransaction throws when no transaction
            // is open, for example when the exception came before beginTransaction ran.
            if (db.inTransaction())
                db.endTransaction();
        }
        //************************* END 1-BackgroundImage***********************
        //***************************** 2-AnimatedText**************************////

        List<ActivitySlideSettings> AnimatedTextArr = new ArrayList<ActivitySlideSettings>();


      // Same DAO pattern as the background step: dbHelper supplies the database and countById
      // guards the single insert.
      AnimatedTextDao   AnimatedTextObj = new AnimatedTextDao(MainActivity.this);


        //********* Animated Text 0*****************************//

        ActivitySlideSettings  i01 = new ActivitySlideSettings();


        i01.id = 1;
        i01.name = "Name 1";
        i01.imageSrc = "Animated_Text_Images/test_image.gif";
        i01.thumbImageSrc = "Animated_Text_Images/test_image.gif";
        i01.htmlSrc = "HtmlSrc";
        i01.isTextStyle = "CSS";
        i01.textColorId = 1;
        i01.textColorUserColor = "456fff";
        i01.textCssId = 32;
        // The font follows the default text resource. When MediaUtils.isMostlyArabicText reports
        // the string as mostly Arabic, font face 110 is stored; otherwise 7 is stored.
        i01.fontFaceId = (MediaUtils.isMostlyArabicText(getString(R.string.DataInsertUser_Your_text_is_here)))?110:7;
        i01.backgroundType = "COLOR";
        i01.backgroundImageId = 1;
        i01.backgroundCssId = 1;
        i01.backColorId = 2;
        i01.backColorUserColor = "555fff";
        i01.animationTypeId = 61;
        i01.animateByLetterOrWord = "Letter";
        i01.animationDelayFromStart = 50;
        i01.animationDelayRepeat = 150;
        // The same string is tested again here, so text size and delay stay consistent with the
        // font choice above: mostly Arabic text gets size 18 and delay 3000, other text gets size
        // 14 and delay 4000.
        if (MediaUtils.isMostlyArabicText(getString(R.string.DataInsertUser_Your_text_is_here)))
        {
            i01.textSize = 18;
            i01.animationDelay = 3000;
        }
        else
        {
            i01.textSize = 14;
            i01.animationDelay = 4000;
        }
        i01.textAlign = "Center";
        i01.textPosition = "LeftTop";
        i01.textBold = "Bold";
        i01.textItalic = "normal";
        i01.textTransform = "normal";
        i01.textUnderLined = "none";
        i01.textPaddingLeft = 1;
        i01.textPaddingRight = 1;
        i01.textPaddingTop = 1;
        i01.textPaddingBottom = 1;
        // Flags are stored as the strings "True" and "False", not as booleans, like the other rows
        // built in this method.
        i01.isModified = "False";
        i01.isSelected = "True";
        i01.isFree = "True";
        i01.isFavorite = "True";

        AnimatedTextArr.add(i01);

        //********* END Animated Text 0*****************************//

        try {


            // Opened once, so the whole loop runs in one transaction.
            SQLiteDatabase db = AnimatedTextObj.dbHelper.getWritableDatabase();


            db.beginTransaction();

            // Reused for each row, as in the background step, since every column is put again
            // before each insert.
            ContentValues values = new ContentValues();
            for (int i = 0; i < AnimatedTextArr.size(); i++)
            {	ActivitySlideSettings obj = AnimatedTextArr.get(i);

                // A row with ID 1 already present is left as stored, including any edits made
                // since the first launch.
                if (AnimatedTextObj.countById(obj.id) == 0)
                {

                    values.put("ID", obj.id);


                    values.put("Name",obj.name);


                    values.put("ImageSrc",obj.imageSrc);


                    values.put("ThumbImageSrc",obj.thumbImageSrc);


                    values.put("HtmlSrc",obj.htmlSrc);

                    values.put("IsTextStyle_CSSOrColorOrUserColor",obj.isTextStyle);


                    values.put("TextColor_ID",obj.textColorId);


                    values.put("TextColorUserColor",obj.textColorUserColor);


                    values.put("TextCSS_ID",obj.textCssId);

                    values.put("FontFace_ID",obj.fontFaceId);


                    values.put("IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor",obj.backgroundType);


                    values.put("BackgroundImage_ID",obj.backgroundImageId);


                    values.put("BackgroundCSS_ID",obj.backgroundCssId);

                    values.put("BackColor_ID",obj.backColorId);


                    values.put("BackColorUserColor",obj.backColorUserColor);


                    values.put("AnimationType_ID",obj.animationTypeId);


                    values.put("AnimateByLetterOrWord",obj.animateByLetterOrWord);


                    values.put("AnimationDelayFromStart",obj.animationDelayFromStart);

                    values.put("AnimationDelay",obj.animationDelay);

                    values.put("AnimationDelayRepeat",obj.animationDelayRepeat);

                    values.put("TextSize",obj.textSize);


                    values.put("TextAlign",obj.textAlign);


                    values.put("TextPosition",obj.textPosition);


                    values.put("TextBold",obj.textBold);

                    values.put("TextItalic",obj.textItalic);

                    values.put("TextTransform",obj.textTransform);


                    values.put("TextUnderLined",obj.textUnderLined);


                    values.put("TextPadding_Left",obj.textPaddingLeft);
                    values.put("TextPadding_Right",obj.textPaddingRight);


                    values.put("TextPadding_Top",obj.textPaddingTop);


                    values.put("TextPadding_Bottom",obj.textPaddingBottom);


                    values.put("IsModified",obj.isModified);

                    values.put("IsSelected",obj.isSelected);

                    values.put("IsFree",obj.isFree);

                    values.put("IsFavorite",obj.isFavorite);
                    // Each put above names a column of "Animated_Text". Renaming a column there
                    // requires the same change to its key here.
                    db.insert("Animated_Text", null, values);

                }
            }


            db.setTransactionSuccessful();
            // endTransaction commits here because setTransactionSuccessful ran just before it.
            db.endTransaction();

        }
        catch(Exception ex)
        {
            Log.e(null, String.valueOf(ex.getMessage()));
        }
        //************************* END 2-AnimatedText***********************

        //***************************** 2-AnimatedText_AnimationType**************************////
        AnimationPresets leAnimationPresets = new AnimationPresets(MainActivity.this);
        // loadLeAnimations is called before the helper and sequences fields are read. The casts on
        // the next two lines throw ClassCastException if those fields hold other types.
        leAnimationPresets.loadLeAnimations();
        AnimationTypeStore leAnimationTypes = (AnimationTypeStore) leAnimationPresets.helper;
        // The raw List cast passes the loaded sequences to insertAll without a generic type check.
        // This call sits outside any try, so an exception here ends onCreate before the buttons
        // are wired.
        leAnimationTypes.insertAll((List) leAnimationPresets.sequences);
        // Runs after the first set of animation types has been handed to insertAll, with this
        // activity as context.
        new StartupSeeder(this).load();


        //************************* END 2-AnimatedText_AnimationType***********************
        //***************************** 3-FontFace**************************////
        FontCatalog loader = new FontCatalog(this);
        // populateFonts is called before database and fonts are read and cast on the next two
        // lines, so those casts see whatever it set.
        loader.populateFonts();
        FontDatabase fontDatabase = (FontDatabase) loader.database;
        List<FontFaceRow> fontFaceArr = (List<FontFaceRow>) loader.fonts;
        try {
            SQLiteDatabase fontRepo = fontDatabase.dbHelper.getWritableDatabase();
            fontRepo.beginTransaction();

            ContentValues values = new ContentValues();
            // The list's size decides how many rows are tried. Each row is inserted only when its
            // ID is absent, with one reused ContentValues as in the earlier steps.
            for (int i = 0; i < fontFaceArr.size(); i++)
            {	FontFaceRow obj = fontFaceArr.get(i);

                if (fontDatabase.countById(obj.id) == 0)
                {

                    values.put("ID", obj.id);


                    values.put("Name",obj.name);


                    // The font's fontFamily field feeds the FontFaceType column, so a rename on
                    // either side must be matched on the other.
                    values.put("FontFaceType",obj.fontFamily);


                    values.put("ThumbImageSrc",obj.thumbImageSrc);

                    values.put("WhatLanguage",obj.whatLanguage);

                    values.put("IsFree",obj.isFree);
                    fontRepo.insert("FontFace", null, values);

                }
            }


            // Commit follows the same order as the other steps: setTransactionSuccessful first,
            // then endTransaction.
            fontRepo.setTransactionSuccessful();
            fontRepo.endTransaction();
        }
        catch(Exception ex)
        {
            Log.e(null, String.valueOf(ex.getMessage()));
        }

        //************************* END 3-FontFace***********************
        //***************************** 4-ColorCode**************************////
        EventLogger palette = new EventLogger(MainActivity.this);
        // buildPalette is called before tracker and events are read and cast to the color DAO and
        // the color list below.
        palette.buildPalette();
        ColorCodeDao dao = (ColorCodeDao) palette.tracker;
        List<ColorCode> colorArr = (List<ColorCode>) palette.events;
        try {
            SQLiteDatabase db2 = dao.database.getWritableDatabase();
            db2.beginTransaction();

            ContentValues values = new ContentValues();
            for (int i = 0; i < colorArr.size(); i++)
            {	ColorCode obj = colorArr.get(i);

                // Colors are keyed by colorId, so this check and the ID column use the same value.
                if(dao.countById(obj.colorId)==0)
                {

                    values.put("ID", obj.colorId);
                    values.put("Name",obj.colorName);

                    values.put("ColorCode",obj.colorCode);

                    db2.insert("ColorCode", null, values);

                }
            }


            db2.setTransactionSuccessful();
            db2.endTransaction();
        }
        catch(Exception ex)
        {
            Log.e(null, String.valueOf(ex.getMessage()));
        }
        //************************* END 4-ColorCode***********************
        //***************************** 5-UserDataTable**************************////
        UserDataDao dataTableObj = new UserDataDao(MainActivity.this);
        // The default text comes from string resources, so the seeded text follows the device
        // language at first launch. Later launches keep whatever row is already stored under ID 1.
        String TextString = getString(R.string.DataInsertUser_Your_text_is_here);
        try {

            // Seeds a single user-data row with ID 1, only when it is absent. Being one insert, it
            // runs without a transaction.
            if(dataTableObj.countById(1)==0)
            {
                SQLiteDatabase db2 = dataTableObj.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                int startID=1;
                values.put("ID", startID);
                values.put("TextString", TextString);
                values.put("HasBackgroundImage", "False");
                // The byte[] cast selects the byte-array overload of ContentValues.put, so the
                // column is stored as NULL. An uncast null would not compile, because the call
                // would be ambiguous between overloads.
                values.put("BackgroundImage", (byte[]) null);

                db2.insert("UserDataTable", null, values);


                db2 = dataTableObj.dbHelper.getReadableDatabase();
                // last_insert_rowid() gives the rowid of the most recent insert on the database
                // connection. With FROM UserDataTable, that same value is returned once for each
                // row in the table.
                String query = "select last_insert_rowid() as id from UserDataTable\n";
                Cursor c = db2.rawQuery(query, null);
                if (c != null) {
                    // Move to the first row of the result
                    c.moveToFirst();
                }

                db2.close();

                c.getInt(0);
                c.close();
            }

        }
        catch(Exception ex)
        {
            Log.e(null, String.valueOf(ex.getMessage()));
        }
        //************************* END 5-UserDataTable***********************
        //***************************** 6-AnimatedText_Slide Table**************************////
        createSlideTable();
        //************************* END 6-AnimatedText_Slide table***********************
        //***************************** 7-AnimatedText_CSS**************************////
        List<AnimationSetting>  TextCssArr = new ArrayList<AnimationSetting>();

        TextCssDao TextCssObj = new TextCssDao(MainActivity.this);

        // Builds 146 styles with 0-based IDs, while names and class keys use i+1. Example: i = 0
        // gives ID 0, name "AnimatedTextStyle1" and thumbnail "Text_Style_Images/0.png".
        for(int i=0;i<146;i++) // 146 text styles
        {
            AnimationSetting TextCss = new AnimationSetting();
            TextCss.id = i;
            TextCss.name = "AnimatedTextStyle"+(i+1);
            // keyFor gets the same prefix and 1-based index as the name, so each class key stays
            // in step with its style name.
            TextCss.className = PreferenceKeys.keyFor("AnimatedTextStyle",i+1);
            // Thumbnail paths use the 0-based index, so this step asks for files 0.png through
            // 145.png.
            TextCss.thumbImageSrc = "Text_Style_Images/"+i+".png";
            TextCss.isFree = "True";
            TextCssArr.add(TextCss);

        }

        try {


            SQLiteDatabase db = TextCssObj.dbHelper.getWritableDatabase();
            db.beginTransaction();

            ContentValues values = new ContentValues();
            for (int i = 0; i < TextCssArr.size(); i++)
            {	AnimationSetting obj = TextCssArr.get(i);

                // Any ID already present, including 0, is skipped. Raising the loop bound
                // therefore adds only the new styles on existing installs.
                if(TextCssObj.countById(obj.id)==0)
                {

                    values.put("ID", obj.id);
                    values.put("Name",obj.name);

                    values.put("ClassName",obj.className);
                    values.put("ThumbImageSrc",obj.thumbImageSrc);

                    values.put("IsFree",obj.isFree);
                    db.insert("Text_CSS", null, values);

                    // Logs each inserted index at error level under tag "dd"; on a first launch
                    // this writes 146 lines.
                    Log.e("dd",i+"");
                }
            }


            db.setTransactionSuccessful();
            db.endTransaction();
        }
        catch(Exception ex)
        {
            Log.e(null, String.valueOf(ex.getMessage()));
        }
        //************************* END 7-AnimatedText_CSS***********************
        //***************************** 8-AnimatedText_AnimationType**************************////
        AnimationPresets inAnimationPresets = new AnimationPresets(MainActivity.this);
        // In and out presets use separate AnimationPresets instances. Each is loaded and stored
        // the same way as the first set, and each cast relies on the load call having set helper
        // and sequences.
        inAnimationPresets.loadInAnimations();
        AnimationTypeStore inAnimationTypes = (AnimationTypeStore) inAnimationPresets.helper;
        inAnimationTypes.insertAll((List) inAnimationPresets.sequences);
        AnimationPresets outAnimationPresets = new AnimationPresets(MainActivity.this);
        outAnimationPresets.loadOutAnimations();
        AnimationTypeStore outAnimationTypes = (AnimationTypeStore) outAnimationPresets.helper;
        outAnimationTypes.insertAll((List) outAnimationPresets.sequences);
        //************************* END 8-AnimatedText_AnimationType***********************
        //***************************** 9-settings**************************////
        SharedPreferences sharedPreferencesMarginTop = this.getSharedPreferences("Settings", MODE_PRIVATE);
        SharedPreferences.Editor editorMarginTop = this.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        String MarginTop = sharedPreferencesMarginTop.getString("MarginTop", "");
        // An absent key returns the default "", so a first launch writes all four margins as "0".
        // Only MarginTop is checked, so its presence alone decides whether the four margins are
        // written.
        if(MarginTop.equals(null)||MarginTop.equals(""))
        {

            // Store margin values
            editorMarginTop.putString("MarginTop", String.valueOf(0));
            editorMarginTop.putString("MarginBottom", String.valueOf(0));
            editorMarginTop.putString("MarginLeft", String.valueOf(0));
            editorMarginTop.putString("MarginRight", String.valueOf(0));


            // apply updates the in-memory values at once and writes to disk in the background, so
            // later reads in this process already see the zeros.
            editorMarginTop.apply();

        }

        SharedPreferences sharedPreferencesLineSpace = this.getSharedPreferences("Settings", MODE_PRIVATE);
        SharedPreferences.Editor editorLineSpace = this.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        String LineSpace = sharedPreferencesLineSpace.getString("LineSpace", "");
        // Same pattern for line spacing, stored as the string "0" when the key is absent.
        if(LineSpace.equals(null)||LineSpace.equals(""))
        {

            editorLineSpace.putString("LineSpace",String.valueOf(0));

            editorLineSpace.apply();

        }
        SharedPreferences sharedPreferencesTextRotation = this.getSharedPreferences("Settings", MODE_PRIVATE);
        SharedPreferences.Editor editorTextRotation = this.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        String TextRotation = sharedPreferencesTextRotation.getString("TextRotation", "");
        // Rotation is likewise written as the string "0" only when the key is absent.
        if(TextRotation.equals(null)||TextRotation.equals(""))
        {

            editorTextRotation.putString("TextRotation",String.valueOf(0));

            editorTextRotation.apply();

        }

        //************************* END 9-Settings***********************
        // *****************************  Buttons Section
        Button StartbuttonTestId = (Button) findViewById(R.id.StartbuttonTestId);

        // StartButtonListener's onClick has an empty body, so tapping this button starts nothing.
        StartbuttonTestId.setOnClickListener(new StartButtonListener());
        CardView Create_Animation_Btn_id = (CardView) findViewById(R.id.Create_Animation_Btn_id);
        // Opens GenerationActivity through an explicit intent built with setClass.
        Create_Animation_Btn_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, GenerationActivity.class);
                startActivity(intent);

            }
        });
        CardView Create_Animation_Slide_Btn_id = (CardView) findViewById(R.id.Create_Animation_Slide_Btn_id);
        // Same explicit-intent pattern, opening GenerationSlidesActivity.
        Create_Animation_Slide_Btn_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, GenerationSlidesActivity.class);
                startActivity(intent);

            }
        });
        CardView share_app_Btn_id = (CardView) findViewById(R.id.share_app_Btn_id);
        share_app_Btn_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares plain text. The subject comes from a string resource and the body is a
                // store address built from getPackageName(), so the address follows the installed
                // package id. createChooser asks the user to pick the target app each time.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = MainActivity.this.getString(R.string.Share_Tv_Subject_AnimatedText);
                String shareSub = "https://play.google.com/store/apps/details?id="+getPackageName();
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareSub);
                startActivity(Intent.createChooser(sharingIntent, MainActivity.this.getString(R.string.Share_Tv_Title_Share_Using)));

            }
        });
        CardView Rate_app_Btn_id = (CardView) findViewById(R.id.Rate_app_Btn_id);
        Rate_app_Btn_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same package-based store address through ACTION_VIEW, leaving the
                // choice of handler to the system.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));

            }
        });
        CardView More_Apps_Btn_id = (CardView) findViewById(R.id.More_Apps_Btn_id);
        More_Apps_Btn_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed store address through ACTION_VIEW, in the same way as the rate
                // button.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));

            }
        });
        // *****************************  End Buttons Section
    }

    /**
     * Creates the Animated_Text_Slide table through the shared DatabaseHelper if it is missing,
     * then seeds two slides only when the table has no rows. Each insert is still guarded by
     * countById. The column list is built one column per line, and the insert block below must use
     * the same column names.
     */
    public final void createSlideTable() {

        // This helper is used for the CREATE and for the row count. The inserts go through
        // AnimatedTextSlideDao's own dbHelper instead.
        SQLiteOpenHelper localConnection = DatabaseHelper.getInstance(MainActivity.this);


        String CreateSql="";


        // IF NOT EXISTS makes this a no-op once the table exists. A column added here will
        // therefore not appear in a table created by an earlier launch.
        CreateSql=CreateSql+"Create  Table IF NOT EXISTS "+ "Animated_Text_Slide" +"(";



        // Only ID is declared NOT NULL and no primary key is declared, so unique IDs depend on the
        // countById checks made before each insert.
        CreateSql=CreateSql+"ID"+" INTEGER "+" NOT NULL"+"   ,";

        CreateSql=CreateSql+"Name"+" TEXT"+" ,";

        CreateSql=CreateSql+"ImageSrc"+" TEXT"+" ,";

        CreateSql=CreateSql+"ThumbImageSrc"+" TEXT"+" ,";

        CreateSql=CreateSql+"HtmlSrc"+" TEXT"+" ,";

        CreateSql=CreateSql+"IsTextStyle_CSSOrColorOrUserColor"+" TEXT"+" ,";

        CreateSql=CreateSql+"TextColor_ID"+" INTEGER"+" ,";

        CreateSql=CreateSql+"TextColorUserColor"+" TEXT"+" ,";

        CreateSql=CreateSql+"TextCSS_ID"+" INTEGER"+" ,";

        CreateSql=CreateSql+"FontFace_ID"+" INTEGER"+" ,";

        CreateSql=CreateSql+"IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor"+" TEXT"+" ,";

        CreateSql=CreateSql+"BackgroundImage_ID"+" INTEGER"+" ,";

        CreateSql=CreateSql+"BackgroundCSS_ID"+" INTEGER"+" ,";

        CreateSql=CreateSql+"BackColor_ID"+" INTEGER"+" ,";

        CreateSql=CreateSql+"BackColorUserColor"+" TEXT"+" ,";



        CreateSql=CreateSql+"TextSize"+" INTEGER"+" ,";

        CreateSql=CreateSql+"TextAlign"+" TEXT"+" ,";

        CreateSql=CreateSql+"TextPosition"+" TEXT"+" ,";

        CreateSql=CreateSql+"TextBold"+" TEXT"+" ,";

        CreateSql=CreateSql+"TextItalic"+" TEXT"+" ,";

        CreateSql=CreateSql+"TextTransform"+" TEXT"+" ,";

        CreateSql=CreateSql+"TextUnderLined"+" TEXT"+" ,";

        CreateSql=CreateSql+"TextPadding_Left"+" INTEGER"+" ,";

        CreateSql=CreateSql+"TextPadding_Right"+" INTEGER"+" ,";

        CreateSql=CreateSql+"TextPadding_Top"+" INTEGER"+" ,";

        CreateSql=CreateSql+"TextPadding_Bottom"+" INTEGER"+" ,";



        //=========================IN ANIMATION
        CreateSql=CreateSql+"HasIn_AnimationType"+" TEXT"+" ,";

        // The in, emphasis and out stages each get the same six columns: a flag, a type ID, the
        // animate-by mode, delay, duration and an interference value. The insert fills them in
        // that order.
        CreateSql=CreateSql+"In_AnimationType_ID"+" INTEGER"+" ,";

        CreateSql=CreateSql+"In_AnimateByLetterOrWordOrAll"+" TEXT"+" ,";

        CreateSql=CreateSql+"In_AnimationDelayFromStart"+" INTEGER"+" ,";

        CreateSql=CreateSql+"In_AnimationDurationLength"+" INTEGER"+" ,";

        CreateSql=CreateSql+"In_AnimationInterferenceBetweenAnimatedElements"+" INTEGER"+" ,";




        //=========================Emphisize ANIMATION
        CreateSql=CreateSql+"HasEmphisize_AnimationType"+" TEXT"+" ,";

        CreateSql=CreateSql+"Emphisize_AnimationType_ID"+" INTEGER"+" ,";

        CreateSql=CreateSql+"Emphisize_AnimateByLetterOrWordOrAll"+" TEXT"+" ,";

        CreateSql=CreateSql+"Emphisize_AnimationDelayFromStart"+" INTEGER"+" ,";

        CreateSql=CreateSql+"Emphisize_AnimationDurationLength"+" INTEGER"+" ,";

        CreateSql=CreateSql+"Emphisize_AnimationInterferenceBetweenAnimatedElements"+" INTEGER"+" ,";




        //=========================OUT ANIMATION
        CreateSql=CreateSql+"HasOut_AnimationType"+" TEXT"+" ,";

        CreateSql=CreateSql+"Out_AnimationType_ID"+" INTEGER"+" ,";

        CreateSql=CreateSql+"Out_AnimateByLetterOrWordOrAll"+" TEXT"+" ,";

        CreateSql=CreateSql+"Out_AnimationDelayFromStart"+" INTEGER"+" ,";

        CreateSql=CreateSql+"Out_AnimationDurationLength"+" INTEGER"+" ,";

        CreateSql=CreateSql+"Out_AnimationInterferenceBetweenAnimatedElements"+" INTEGER"+" ,";


        CreateSql=CreateSql+"TextString"+" TEXT"+" ,";

        CreateSql=CreateSql+"HasBackgroundImage"+" TEXT"+" ,";
        // The BLOB columns hold the raw background image and the slide screenshot. The seeded
        // slides store NULL in both.
        CreateSql=CreateSql+"BackgroundImage"+" BLOB"+" ,";

        CreateSql=CreateSql+"ProjectId"+" INTEGER"+" ,";

        // The insert writes to this exact column name, so the spellings in the CREATE and in the
        // put call must stay identical.
        CreateSql=CreateSql+"BackgroundImageSrcInChache"+" TEXT"+" ,";

        CreateSql=CreateSql+"BackgroundImageCssFilter_Id"+" INTEGER"+" ,";

        CreateSql=CreateSql+"SlideThumbScreenshot"+" BLOB"+" ,";


        CreateSql=CreateSql+"TextMargin_Left"+" INTEGER"+" ,";

        CreateSql=CreateSql+"TextMargin_Right"+" INTEGER"+" ,";

        CreateSql=CreateSql+"TextMargin_Top"+" INTEGER"+" ,";

        CreateSql=CreateSql+"TextMargin_Bottom"+" INTEGER"+" ,";


        CreateSql=CreateSql+"TextLineSpace"+" INTEGER"+" ,";

        CreateSql=CreateSql+"TextRotation"+" INTEGER"+" ,";


        CreateSql=CreateSql+"IsModified"+" TEXT"+" ,";

        CreateSql=CreateSql+"IsSelected"+" TEXT"+" ,";



        CreateSql=CreateSql+"IsFree"+" TEXT"+" ,";
        // The last column ends with the closing parenthesis instead of a comma. A column appended
        // after it must move the ")" to the new last line.
        CreateSql=CreateSql+"IsFavorite"+" TEXT"+" )";


        SQLiteDatabase localDatabase = localConnection.getWritableDatabase();
        // execSQL runs the DDL on the writable database. It is outside any try, so an exception
        // here propagates out of createSlideTable.
        localDatabase.execSQL(CreateSql);

        String selectQuery = "select * from Animated_Text_Slide";

        SQLiteDatabase readDB = localConnection.getReadableDatabase();
        // Reads every row only to count them. count stays 0 for an empty table, and an empty table
        // is the only trigger for seeding.
        Cursor cursor = readDB.rawQuery(selectQuery, null);
        int count = 0;
        if(cursor.getCount()> 0){
            count = cursor.getCount();
        }
        cursor.close();

        // Seeding depends only on the table being empty. A user who deletes slides 1 and 2 but
        // keeps others does not get them back, while an emptied table gets both again on the next
        // launch.
        if (count == 0)
        {

            List<SlideSettings> AnimatedTextSlideArr = new ArrayList<SlideSettings>();


            AnimatedTextSlideDao   AnimatedTextSlideObj = new AnimatedTextSlideDao(MainActivity.this);


            //********* Slide 1*****************************//

            SlideSettings  i01 = new SlideSettings();


            i01.id = 1;
            i01.name = "Name 1";
            i01.imageSrc = "Animated_Text_Images/test_image.gif";
            i01.thumbImageSrc = "Animated_Text_Images/test_image.gif";
            i01.htmlSrc = "HtmlSrc";
            i01.textType = "CSS";
            i01.textColorId = 1;
            i01.textColorUserColor = "456fff";
            i01.textCssId = 32;
            // Same mostly-Arabic test as in onCreate, applied to each slide's own string resource:
            // it picks font 110 or 7 here and size 18 or 14 on the fontSize line.
            i01.fontFaceId = (MediaUtils.isMostlyArabicText(getString(R.string.SlidDataInsertUser_Your_text_is_here_1)))?110:7;
            i01.backgroundType = "COLOR";
            i01.backgroundImageId = 1;
            i01.backgroundCssId = 1;
            i01.backgroundColorId = 2;
            i01.backColorUserColor = "555fff";
            i01.fontSize = (MediaUtils.isMostlyArabicText(getString(R.string.SlidDataInsertUser_Your_text_is_here_1)))?18:14;
            i01.textAlign = "Center";
            i01.textPosition = "LeftTop";
            i01.fontWeight = "Bold";
            i01.fontStyle = "normal";
            i01.textTransform = "normal";
            i01.textUnderLined = "none";
            i01.paddingLeft = 1;
            i01.paddingRight = 1;
            i01.paddingTop = 1;
            i01.paddingBottom = 1;
            //========================= IN animation item
            i01.hasInAnimationType = "True";
            i01.inAnimationTypeId = 61;
            i01.inAnimateByLetterOrWord = "Letter";
            i01.inDelay = 1000;
            i01.inDuration = 4000;
            // inStyle is written to In_AnimationInterferenceBetweenAnimatedElements, and outStyle
            // to the matching out column.
            i01.inStyle = 1;
            //========================= Emphisize animation item
            i01.hasEmphasizeAnimationType = "True";
            i01.emphasizeAnimationTypeId = 3;
            i01.emphasizeAnimateBy = "Letter";
            i01.emphasizeDelayFromStart = 1;
            i01.emphasizeDurationLength = 1;
            i01.emphasizeInterference = 1;
            //========================= OUT animation item
            i01.hasOutAnimationType = "True";
            i01.outAnimationTypeId = 3017;
            i01.outAnimateBy = "Letter";
            i01.outDelay = 1000;
            i01.outDuration = 5000;
            i01.outStyle = 1;


            i01.text = getString(R.string.SlidDataInsertUser_Your_text_is_here_1);
            i01.hasBackgroundImage = "False";
            i01.backgroundImage = (byte[]) null;
            // Both seeded slides share ProjectId 1.
            i01.projectId = 1;
            // Stored as the four-letter text "null", not as SQL NULL, so code reading this column
            // gets a non-null string.
            i01.backgroundImageSrcInCache = "null";
            i01.backgroundImageCssFilterId = 0;
            i01.slideThumbScreenshot = (byte[]) null;
            i01.textMarginLeft = 0;
            i01.textMarginTop = 0;
            i01.textMarginBottom = 0;
            i01.textMarginRight = 0;
            i01.lineSpacing = 0;
            i01.rotation = 0;
            i01.isModified = "False";
            // Only slide 1 starts with IsSelected "True"; slide 2 is stored as "False".
            i01.isSelected = "True";
            i01.isFree = "True";
            i01.isFavorite = "True";


            AnimatedTextSlideArr.add(i01);


            //********* Slide 2*****************************//

            SlideSettings  i02 = new SlideSettings();


            // Slide 2 differs from slide 1 only in ID, name, in and out type IDs (86 and 3080),
            // text resource with its derived font and size, and IsSelected.
            i02.id = 2;
            i02.name = "Name 2";
            i02.imageSrc = "Animated_Text_Images/test_image.gif";
            i02.thumbImageSrc = "Animated_Text_Images/test_image.gif";
            i02.htmlSrc = "HtmlSrc";
            i02.textType = "CSS";
            i02.textColorId = 1;
            i02.textColorUserColor = "456fff";
            i02.textCssId = 32;
            i02.fontFaceId = (MediaUtils.isMostlyArabicText(getString(R.string.SlidDataInsertUser_Your_text_is_here_2)))?110:7;
            i02.backgroundType = "COLOR";
            i02.backgroundImageId = 1;
            i02.backgroundCssId = 1;
            i02.backgroundColorId = 2;
            i02.backColorUserColor = "555fff";
            i02.fontSize = (MediaUtils.isMostlyArabicText(getString(R.string.SlidDataInsertUser_Your_text_is_here_2)))?18:14;
            i02.textAlign = "Center";
            i02.textPosition = "LeftTop";
            i02.fontWeight = "Bold";
            i02.fontStyle = "normal";
            i02.textTransform = "normal";
            i02.textUnderLined = "none";
            i02.paddingLeft = 1;
            i02.paddingRight = 1;
            i02.paddingTop = 1;
            i02.paddingBottom = 1;
            //========================= IN animation item
            i02.hasInAnimationType = "True";
            i02.inAnimationTypeId = 86;
            i02.inAnimateByLetterOrWord = "Letter";
            i02.inDelay = 1000;
            i02.inDuration = 4000;
            i02.inStyle = 1;
            //========================= Emphisize animation item
            i02.hasEmphasizeAnimationType = "True";
            i02.emphasizeAnimationTypeId = 3;
            i02.emphasizeAnimateBy = "Letter";
            i02.emphasizeDelayFromStart = 1;
            i02.emphasizeDurationLength = 1;
            i02.emphasizeInterference = 1;
            //========================= OUT animation item
            i02.hasOutAnimationType = "True";
            i02.outAnimationTypeId = 3080;
            i02.outAnimateBy = "Letter";
            i02.outDelay = 1000;
            i02.outDuration = 5000;
            i02.outStyle = 1;


            i02.text = getString(R.string.SlidDataInsertUser_Your_text_is_here_2);
            i02.hasBackgroundImage = "False";
            i02.backgroundImage = (byte[]) null;
            i02.projectId = 1;
            i02.backgroundImageSrcInCache = "null";
            i02.backgroundImageCssFilterId = 0;
            i02.slideThumbScreenshot = (byte[]) null;
            i02.textMarginLeft = 0;
            i02.textMarginTop = 0;
            i02.textMarginBottom = 0;
            i02.textMarginRight = 0;
            i02.lineSpacing = 0;
            i02.rotation = 0;
            i02.isModified = "False";
            i02.isSelected = "False";
            i02.isFree = "True";
            i02.isFavorite = "True";


            AnimatedTextSlideArr.add(i02);

            //********* END Slides*****************************//

            try {


                // Both slides go in one transaction on the DAO's writable database.
                SQLiteDatabase db = AnimatedTextSlideObj.dbHelper.getWritableDatabase();


                db.beginTransaction();

                // Reused across the two slides. Every column is put again per slide, so slide 2
                // fully overwrites slide 1's values before its insert.
                ContentValues values = new ContentValues();
                for (int i = 0; i < AnimatedTextSlideArr.size(); i++)
                {	SlideSettings obj = AnimatedTextSlideArr.get(i);

                    if (AnimatedTextSlideObj.countById(obj.id) == 0)
                    {

                        values.put("ID", obj.id);


                        values.put("Name",obj.name);


                        values.put("ImageSrc",obj.imageSrc);


                        values.put("ThumbImageSrc",obj.thumbImageSrc);


                        values.put("HtmlSrc",obj.htmlSrc);

                        // SlideSettings field names differ from the column names: textType goes to
                        // IsTextStyle_..., fontSize to TextSize, fontWeight to TextBold and
                        // fontStyle to TextItalic. This block maps them.
                        values.put("IsTextStyle_CSSOrColorOrUserColor",obj.textType);


                        values.put("TextColor_ID",obj.textColorId);


                        values.put("TextColorUserColor",obj.textColorUserColor);


                        values.put("TextCSS_ID",obj.textCssId);

                        values.put("FontFace_ID",obj.fontFaceId);


                        values.put("IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor",obj.backgroundType);


                        values.put("BackgroundImage_ID",obj.backgroundImageId);


                        values.put("BackgroundCSS_ID",obj.backgroundCssId);

                        values.put("BackColor_ID",obj.backgroundColorId);


                        values.put("BackColorUserColor",obj.backColorUserColor);


                        values.put("TextSize",obj.fontSize);


                        values.put("TextAlign",obj.textAlign);


                        values.put("TextPosition",obj.textPosition);


                        values.put("TextBold",obj.fontWeight);

                        values.put("TextItalic",obj.fontStyle);

                        values.put("TextTransform",obj.textTransform);


                        values.put("TextUnderLined",obj.textUnderLined);


                        values.put("TextPadding_Left",obj.paddingLeft);
                        values.put("TextPadding_Right",obj.paddingRight);


                        values.put("TextPadding_Top",obj.paddingTop);


                        values.put("TextPadding_Bottom",obj.paddingBottom);



                        // IN TRANSITION
                        values.put("HasIn_AnimationType",obj.hasInAnimationType);
                        values.put("In_AnimationType_ID",obj.inAnimationTypeId);

                        values.put("In_AnimateByLetterOrWordOrAll",obj.inAnimateByLetterOrWord);
                        values.put("In_AnimationDelayFromStart",obj.inDelay);
                        values.put("In_AnimationDurationLength",obj.inDuration);
                        values.put("In_AnimationInterferenceBetweenAnimatedElements",obj.inStyle);


                        // Emphisize TRANSITION
                        values.put("HasEmphisize_AnimationType",obj.hasEmphasizeAnimationType);
                        values.put("Emphisize_AnimationType_ID",obj.emphasizeAnimationTypeId);

                        values.put("Emphisize_AnimateByLetterOrWordOrAll",obj.emphasizeAnimateBy);
                        values.put("Emphisize_AnimationDelayFromStart",obj.emphasizeDelayFromStart);
                        values.put("Emphisize_AnimationDurationLength",obj.emphasizeDurationLength);
                        values.put("Emphisize_AnimationInterferenceBetweenAnimatedElements",obj.emphasizeInterference);


                        // OUT TRANSITION
                        values.put("HasOut_AnimationType",obj.hasOutAnimationType);
                        values.put("Out_AnimationType_ID",obj.outAnimationTypeId);

                        values.put("Out_AnimateByLetterOrWordOrAll",obj.outAnimateBy);
                        values.put("Out_AnimationDelayFromStart",obj.outDelay);
                        values.put("Out_AnimationDurationLength",obj.outDuration);
                        values.put("Out_AnimationInterferenceBetweenAnimatedElements",obj.outStyle);


                        values.put("TextString",obj.text);
                        values.put("HasBackgroundImage",obj.hasBackgroundImage);
                        // A null byte[] goes through the byte-array put overload and is stored as
                        // NULL.
                        values.put("BackgroundImage",obj.backgroundImage);

                        values.put("ProjectId",obj.projectId);

                        values.put("BackgroundImageSrcInChache",obj.backgroundImageSrcInCache);
                        values.put("BackgroundImageCssFilter_Id",obj.backgroundImageCssFilterId);


                        values.put("SlideThumbScreenshot",obj.slideThumbScreenshot);


                        values.put("TextMargin_Left",obj.textMarginLeft);
                        values.put("TextMargin_Right",obj.textMarginRight);

                        values.put("TextMargin_Top",obj.textMarginTop);
                        values.put("TextMargin_Bottom",obj.textMarginBottom);

                        values.put("TextLineSpace",obj.lineSpacing);
                        values.put("TextRotation",obj.rotation);
                        values.put("IsModified",obj.isModified);

                        values.put("IsSelected",obj.isSelected);

                        values.put("IsFree",obj.isFree);

                        values.put("IsFavorite",obj.isFavorite);

                        // Uses the same table name as the CREATE above; a column missing from that
                        // CREATE would make this insert fail.
                        db.insert("Animated_Text_Slide", null, values);

                    }
                }


                db.setTransactionSuccessful();
                // Commits both slides, because setTransactionSuccessful ran just before.
                db.endTransaction();

            }
            catch(Exception ex)
            {
                // Logged and swallowed, so createSlideTable returns normally and onCreate
                // continues with the text CSS step.
                Log.e(null, String.valueOf(ex.getMessage()));
            }
        }
    }
    /**
     * Replaces the default back behavior with a confirmation dialog, and super.onBackPressed is
     * not called. Leaving depends on ExitDialogListener on the positive button. AlertDialog
     * buttons dismiss the dialog after their listener runs, so the negative button just closes it.
     */
    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.Alert_Dilaog_Txt_exit);
        builder.setPositiveButton(R.string.Alert_Dialog_Btn_Yes,new ExitDialogListener(MainActivity.this));
        builder.setNegativeButton(R.string.Alert_Dialog_Btn_No, new NoOpOnClickListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
