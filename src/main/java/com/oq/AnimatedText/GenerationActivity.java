/*
 * Runs the screen where the user styles an animated text slide, previews it in a WebView, and then
 * exports it, saves it as a PNG or sends it to video generation. onCreate opens a loading dialog,
 * builds the data stores and preferences, loads the main page through setUpWebView, fills the
 * style lists and wires the buttons. The aspect ratio lives both in width_height and in the saved
 * "AspectRatio" setting. Without a user image, a new ratio is saved at once; with one, it waits
 * for the picker and cropper in onActivityResult, and every cancel or error path copies the saved
 * value back into the field and the radio checks. Each page load ends in PageLoadClient, whose
 * timer closes the loading dialog, replays the selected slide and re-enables the ratio radios.
 * Styles reach the page as javascript: URLs built from selectedItem and lookups in the stores.
 */
package com.oq.AnimatedText;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.AnimateByPanel;
import app.animation.AnimationTimePanel;
import app.animation.BackgroundColorBinder;
import app.animation.FontColorPickerBinder;
import app.animation.FontSettingsPanel;
import app.animation.FontStyleWebViewClient;
import app.animation.BackgroundCssHolder;
import app.animation.BackgroundImageHolder;
import app.animation.StyleJavascriptBridge;
import app.animation.StyleMenuController;
import app.animation.TextAnimationController;
import app.animation2.AnimationTypeStore;
import app.animation2.TextContent;
import app.animation3.AnimationType;
import app.animation3.AnimationTypeAdapter;
import app.background.BackgroundImage;
import app.background.BackgroundImageAdapter;
import app.background.BackgroundImageDao;
import app.background2.ActivityBackgroundAdapter;
import app.background2.BackgroundCss;
import app.background2.BackgroundDao;
import app.colors.ColorCode;
import app.colors.ColorCodeDao;
import app.colors.GenerationBackgroundColorAdapter;
import app.colors.GenerationColorAdapter;
import fonts.FontDatabase;
import app.fonts.FontFaceRow;
import app.generation.ActivitySlideSettings;
import app.generation.AnimatedTextAdapter;
import app.generation.AnimatedTextDao;
import app.media.MediaUtils;
import textcss.AnimationSetting;
import textcss.TextCssDao;
import app.ui.AdBannerHelper;
import app.ui.CancelSecondOnClickListener;
import app.ui.GenerationJsBridge;
import app.ui.LayoutRunnable;
import app.ui.ProgressTimerTask;
import app.userdata.UserDataDao;
import prefs.LineSpacingPrefs;
import prefs.MarginPrefs;
import prefs.SettingsStore;
import prefs.TextRotationPrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class GenerationActivity extends AppCompatActivity {

    public AnimatedTextDao textDatabase;
    public BackgroundImageDao backgroundImageDao;
    public BackgroundDao backgroundCssDao;
    public AnimationTypeStore animationTypeStore;
    public FontDatabase fontFaceRepo;
    public TextCssDao textStyleStore;
    public ColorCodeDao colorCodeStore;
    public UserDataDao textItemRepo;
    public MarginPrefs MarginPrefs;
    public LineSpacingPrefs LineSpacingPrefs;
    public TextRotationPrefs TextRotationPrefs;

    /**
     * The slide settings row returned by getSelected. Replay, export, the PNG file name and
     * setFontFamilyId all read it.
     */
    public ActivitySlideSettings selectedItem;

    /**
     * User text and image record. The ratio radio handlers read its imageFlag from the copy loaded
     * in onCreate, while the crop path reloads it before writing.
     */
    public TextContent currentItem;
    public RadioButton aspectRatio_9x9, aspectRatio_16x9, aspectRatio_9x16;
    /**
     * Must be built before the first setUpWebView call, because that method reads and may write
     * the "AspectRatio" setting.
     */
    public SettingsStore SettingsStore;
    /**
     * Stays null until the interstitial loads, and becomes null again after a load failure.
     * onBackPressed shows the ad only when this is set.
     */
    public InterstitialAd mInterstitialAd;

    public TextAnimationController animationPlayer = null;

    public AnimateByPanel ActivityChangeAnimationBy = null;
    public FontSettingsPanel ActivityFontSettings = null;
    public StyleJavascriptBridge ActivityTextStyle = null;
    public FontColorPickerBinder ActivityTextColor = null;
    public BackgroundImageHolder BackgroundImageHolder = null;
    public BackgroundCssHolder ActivityBackgroundCSS = null;
    public BackgroundColorBinder ActivityBackgroundColor = null;
    public AnimationTimePanel ActivityAnimationTimeControls = null;

    /**
     * The ratio being applied: "9:9", "16:9" or "9:16". A radio click sets it before the choice is
     * saved, so it can differ from the stored "AspectRatio" until a crop succeeds or the change is
     * abandoned.
     */
    public String width_height = "9:16";

    // request code of the image picker
    public int SELECT_PICTURE = 999;

    /**
     * Set when a ratio or image change rebuilds the page. While it is true, onPageFinished makes
     * its first readiness check after 2000 ms instead of 4000 ms.
     */
    public Boolean imageChanged = false;
    /**
     * Polled by the onPageFinished timer, which keeps the loading dialog open while this is null.
     * onCreate fills it with a data URL when the user image flag is on, and with a fixed non-null
     * text otherwise.
     */
    public String backgroundImageData = null;

    public WebView webView;

    /**
     * The please-wait dialog shown in onCreate. The onPageFinished timer cancels it once the page
     * is ready.
     */
    public AlertDialog LoadingDialog = null;
    public AlertDialog dialogFontFamily;
    /**
     * Display width in pixels. onPageFinished sets it and uses it for both sides of the preview.
     */
    public int screenWidth;

    /**
     * Shared with the margin repeat runnable in onCreate. Each touch event on a margin button
     * rewrites touchedView and whichMargin, and the runnable reads both on every step.
     */
    public View touchedView = null;
    public View pendingView;
    public String whichMargin = "";
    public String defaultFontFamily = "Default";

    //==============================================================================================
    // ADDING IMAGE FILE
    //==============================================================================================

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The guideline mode passed to each crop builder below.
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;

        // Handles the return from VideoGenerateActivity, which was started with 12312. The preview
        // page is rebuilt whatever the result code is.
        if (requestCode == 12312) {
            setUpWebView();
        }
        //===========================================================================================
        // WHEN CLICKED CANCEL ON EXTERNAL IMAGE CHOOSE DIALOG BOX
        //===========================================================================================
        if (requestCode == 1001 && resultCode != RESULT_OK) {
            // For request 1001, any result other than OK only logs and shows a toast. It then
            // returns before super.onActivityResult is reached.
            Log.i("", "User cancelled");
            Toast.makeText(getApplicationContext(),
                    "User cancelled", Toast.LENGTH_SHORT).show();
            return;
        }


        //===========================================================================================
        // WHEN IMAGE FILE SELECTED FROM EXTERNAL DIALOG
        //===========================================================================================
        else if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            CropImage.ActivityBuilder cropBuilder;

            // An image was picked, so the cropper starts locked to width_height, which the radio
            // click already moved to the new ratio. The three branches differ only in the ratio
            // passed. For example, "16:9" gives setAspectRatio(16, 9). Any other value starts no
            // crop.
            if (width_height.equals("9:9")) {
                cropBuilder = new CropImage.ActivityBuilder(uri);
                cropBuilder.setGuidelines(guidelines);
                cropBuilder.setAspectRatio(9, 9);
                cropBuilder.start(GenerationActivity.this);
            } else if (width_height.equals("16:9")) {
                cropBuilder = new CropImage.ActivityBuilder(uri);
                cropBuilder.setGuidelines(guidelines);
                cropBuilder.setAspectRatio(16, 9);
                cropBuilder.start(GenerationActivity.this);
            } else if (width_height.equals("9:16")) {
                cropBuilder = new CropImage.ActivityBuilder(uri);
                cropBuilder.setGuidelines(guidelines);
                cropBuilder.setAspectRatio(9, 16);
                cropBuilder.start(GenerationActivity.this);
            }
        }
        //===========================================================================================
        // WHEN CLICKED CANCEL ON EXTERNAL IMAGE CHANGE DIALOG
        //===========================================================================================
        else if (requestCode == SELECT_PICTURE && resultCode == RESULT_CANCELED) {


            // The picker was cancelled after a radio click had already changed width_height. The
            // saved ratio is read back and the three checks are set to match it. Nothing is saved.
            width_height = SettingsStore.getSetting("AspectRatio");
            // There is no default branch. A saved value other than the three ratios leaves the
            // radio checks as they were.
            switch (width_height) {
                case "9:9": {

                    aspectRatio_9x9.setChecked(true);
                    aspectRatio_16x9.setChecked(false);
                    aspectRatio_9x16.setChecked(false);


                }
                break;
                case "16:9": {

                    aspectRatio_9x9.setChecked(false);
                    aspectRatio_16x9.setChecked(true);
                    aspectRatio_9x16.setChecked(false);


                }
                break;
                case "9:16": {

                    aspectRatio_9x9.setChecked(false);
                    aspectRatio_16x9.setChecked(false);
                    aspectRatio_9x16.setChecked(true);


                }
                break;

            }
        }

        //===========================================================================================
        // WHEN CROPPED IMAGE RETURNED FROM CROP SCREEN
        //===========================================================================================
        if (requestCode == 203) {
            // The crop screen reports back under 203 and puts its result in this extra. result is
            // null when no Intent came back.
            CropImageView.CropResult result =
                    (data != null) ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;

            if (resultCode == RESULT_OK) {
                // Only a finished crop saves the tried ratio. The cancel and error branches below
                // restore the saved one instead.
                SettingsStore.putSetting("AspectRatio", width_height);
                imageChanged = true;
                Uri resultUri = result.getUri();
                // The cropped file is shown in imageView2. Its decoded bitmap is then read back
                // from that view, so no separate decode of the URI is needed.
                ImageView selectedImage = (ImageView) findViewById(R.id.imageView2);
                selectedImage.setImageURI(resultUri);

                // Loaded fresh here, so the write below keeps any text saved since onCreate rather
                // than the older copy in currentItem.
                currentItem = textItemRepo.loadUserData();
                currentItem.imageFlag = "True";

                // The ImageView must hold a BitmapDrawable after setImageURI. That bitmap is
                // stored as JPEG bytes at quality 40 in the user data, and the "True" flag set
                // above marks that a user image exists.
                BitmapDrawable drawable = (BitmapDrawable) selectedImage.getDrawable();
                Bitmap imageBitMap = drawable.getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                imageBitMap.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                byte[] byteArray = stream.toByteArray();

                currentItem.imageBytes = byteArray;
                textItemRepo.updateUserData(currentItem);
                // The frame's ratio or image changed, so the margins return to their defaults
                // before the page is rebuilt with the new ratio.
                MarginPrefs.resetMargins();


                setUpWebView();
            } else if (resultCode == RESULT_CANCELED) {

                // The crop was cancelled. The saved ratio and its radio check are restored,
                // exactly as for a cancelled picker.
                width_height = SettingsStore.getSetting("AspectRatio");
                switch (width_height) {
                    case "9:9": {

                        aspectRatio_9x9.setChecked(true);
                        aspectRatio_16x9.setChecked(false);
                        aspectRatio_9x16.setChecked(false);


                    }
                    break;
                    case "16:9": {

                        aspectRatio_9x9.setChecked(false);
                        aspectRatio_16x9.setChecked(true);
                        aspectRatio_9x16.setChecked(false);


                    }
                    break;
                    case "9:16": {

                        aspectRatio_9x9.setChecked(false);
                        aspectRatio_16x9.setChecked(false);
                        aspectRatio_9x16.setChecked(true);


                    }
                    break;

                }


            } else if (resultCode == 204) {
                // Crop error, result code 204. The cropper's exception is printed, then the saved
                // ratio and radio checks are restored.
                result.getError().printStackTrace();

                width_height = SettingsStore.getSetting("AspectRatio");
                switch (width_height) {
                    case "9:9": {

                        aspectRatio_9x9.setChecked(true);
                        aspectRatio_16x9.setChecked(false);
                        aspectRatio_9x16.setChecked(false);


                    }
                    break;
                    case "16:9": {

                        aspectRatio_9x9.setChecked(false);
                        aspectRatio_16x9.setChecked(true);
                        aspectRatio_9x16.setChecked(false);


                    }
                    break;
                    case "9:16": {

                        aspectRatio_9x9.setChecked(false);
                        aspectRatio_16x9.setChecked(false);
                        aspectRatio_9x16.setChecked(true);


                    }
                    break;

                }

            }

        }

        // Runs for every result except the early return for request 1001.
        super.onActivityResult(requestCode, resultCode, data);


    }

    //==============================================================================================
    // ACTIVITY ON CREATE
    //==============================================================================================
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generation);
        // Banner loading is deferred. The Handler waits 4000 ms, and the thread it starts posts
        // straight back to the UI thread, so loadBannerAd runs on the UI thread about four seconds
        // after onCreate.
        AdBannerHelper adBannerHelper = new AdBannerHelper(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                adBannerHelper.loadBannerAd();


                            }
                        });
                    }
                }).start();
            }
        }, 4000);
        // The callback stores the loaded ad for onBackPressed, or clears the field when loading
        // fails.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(GenerationActivity.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        Log.i("Ads ", "Ads is onAdLoaded");


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {


                        Log.d("Ads", loadAdError.toString());
                        mInterstitialAd = null;


                    }
                });


        // Status bar colouring runs only above API 23 (M). A runtime exception here is printed and
        // the screen continues without it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.new_Color_Secondary));
            } catch (RuntimeException ignored) {
                ignored.printStackTrace();
            }
        }


        //======================================================================================
        // STARTING LOADING DIALOG BOX
        //======================================================================================
        try {
            // The dialog cannot be closed with Back because of setCancelable(false). It stays up
            // until the onPageFinished timer cancels it. Any failure while building it is printed
            // and the dialog reference stays null.
            LayoutInflater inflater = LayoutInflater.from(this);
            View promptView = inflater.inflate(R.layout.please_wait_dialog, null);
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setView(promptView);
            builder.setCancelable(false)
                    .setNegativeButton(R.string.Dialog_Btn_cancel, new CancelSecondOnClickListener());


            LoadingDialog = builder.create();

            LoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stores and preferences come first, because setUpWebView and the list and panel setup
        // below read them.
        textDatabase = new AnimatedTextDao(this);
        backgroundImageDao = new BackgroundImageDao(this);
        backgroundCssDao = new BackgroundDao(this);
        animationTypeStore = new AnimationTypeStore(this);
        colorCodeStore = new ColorCodeDao(this);
        animationTypeStore = new AnimationTypeStore(this);
        fontFaceRepo = new FontDatabase(this);
        textStyleStore = new TextCssDao(this);
        selectedItem = textDatabase.getSelected();
        textItemRepo = new UserDataDao(this);
        currentItem = textItemRepo.loadUserData();
        MarginPrefs = new MarginPrefs(this);

        LineSpacingPrefs = new LineSpacingPrefs(this);

        TextRotationPrefs = new TextRotationPrefs(this);
        SettingsStore = new SettingsStore(this);

        // Needs SettingsStore from the line above. The page load is asynchronous, so the lists
        // below are built while the page loads, and onPageFinished later uses animationPlayer and
        // the ratio radios assigned further down.
        setUpWebView();


        // Constructed only for what its constructor does; no reference is kept here.
        new StyleMenuController(this);
        this.animationPlayer = new TextAnimationController(this);


        // populate ANIMATION style to recycle view
        RecyclerView rv = (RecyclerView) this.findViewById(R.id.Change_Template_RecycleView_Id);
        rv.setNestedScrollingEnabled(false);
        AnimatedTextDao adapter = this.animationPlayer.activity.textDatabase;

        ArrayList<ActivitySlideSettings> CssList = new ArrayList<>();
        // Select All Query
        String selectQuery = "select * from Animated_Text";

        // Builds the template list from every Animated_Text row, mapping each column by name into
        // an ActivitySlideSettings. Each named column must exist, because getColumnIndex gives -1
        // for a missing one. The cursor is closed once the rows are copied.
        SQLiteDatabase db = adapter.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ActivitySlideSettings contact = new ActivitySlideSettings();
                contact.id = cursor.getInt(cursor.getColumnIndex("ID"));
                contact.name = cursor.getString(cursor.getColumnIndex("Name"));
                contact.imageSrc = cursor.getString(cursor.getColumnIndex("ImageSrc"));
                contact.thumbImageSrc = cursor.getString(cursor.getColumnIndex("ThumbImageSrc"));
                contact.htmlSrc = cursor.getString(cursor.getColumnIndex("HtmlSrc"));
                contact.isTextStyle = cursor.getString(cursor.getColumnIndex("IsTextStyle_CSSOrColorOrUserColor"));
                contact.textColorId = cursor.getInt(cursor.getColumnIndex("TextColor_ID"));
                contact.textColorUserColor = cursor.getString(cursor.getColumnIndex("TextColorUserColor"));
                contact.textCssId = cursor.getInt(cursor.getColumnIndex("TextCSS_ID"));
                contact.fontFaceId = cursor.getInt(cursor.getColumnIndex("FontFace_ID"));
                contact.backgroundType = cursor.getString(cursor.getColumnIndex("IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor"));
                contact.backgroundImageId = cursor.getInt(cursor.getColumnIndex("BackgroundImage_ID"));
                contact.backgroundCssId = cursor.getInt(cursor.getColumnIndex("BackgroundCSS_ID"));
                contact.backColorId = cursor.getInt(cursor.getColumnIndex("BackColor_ID"));
                contact.backColorUserColor = cursor.getString(cursor.getColumnIndex("BackColorUserColor"));
                contact.animationTypeId = cursor.getInt(cursor.getColumnIndex("AnimationType_ID"));
                contact.animateByLetterOrWord = cursor.getString(cursor.getColumnIndex("AnimateByLetterOrWord"));
                contact.animationDelayFromStart = cursor.getInt(cursor.getColumnIndex("AnimationDelayFromStart"));
                contact.animationDelay = cursor.getInt(cursor.getColumnIndex("AnimationDelay"));
                contact.animationDelayRepeat = cursor.getInt(cursor.getColumnIndex("AnimationDelayRepeat"));
                contact.textSize = cursor.getInt(cursor.getColumnIndex("TextSize"));
                contact.textAlign = cursor.getString(cursor.getColumnIndex("TextAlign"));
                contact.textPosition = cursor.getString(cursor.getColumnIndex("TextPosition"));
                contact.textBold = cursor.getString(cursor.getColumnIndex("TextBold"));
                contact.textItalic = cursor.getString(cursor.getColumnIndex("TextItalic"));
                contact.textTransform = cursor.getString(cursor.getColumnIndex("TextTransform"));
                contact.textUnderLined = cursor.getString(cursor.getColumnIndex("TextUnderLined"));
                contact.textPaddingLeft = cursor.getInt(cursor.getColumnIndex("TextPadding_Left"));
                contact.textPaddingRight = cursor.getInt(cursor.getColumnIndex("TextPadding_Right"));
                contact.textPaddingTop = cursor.getInt(cursor.getColumnIndex("TextPadding_Top"));
                contact.textPaddingBottom = cursor.getInt(cursor.getColumnIndex("TextPadding_Bottom"));
                contact.isModified = cursor.getString(cursor.getColumnIndex("IsModified"));
                contact.isSelected = cursor.getString(cursor.getColumnIndex("IsSelected"));
                contact.isFree = cursor.getString(cursor.getColumnIndex("IsFree"));
                contact.isFavorite = cursor.getString(cursor.getColumnIndex("IsFavorite"));
                // adding to Animated Text list
                CssList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // LayoutManagers are used to arrange the individual items of the list.
        rv.setLayoutManager(new LinearLayoutManager(this));

        // set the newly created adapter to the recyclerview.
        rv.setHasFixedSize(true);
        rv.setAdapter(new AnimatedTextAdapter(CssList));

        // Replaces the LinearLayoutManager set above. The span count equals the number of rows, so
        // all templates sit in a single row; with 5 templates there are 5 columns in one row.
        // GridLayoutManager needs a span count of at least 1, so the table must hold a row.
        rv.setLayoutManager(new GridLayoutManager(this.animationPlayer.activity, CssList.size()));
        // Finished populate ANIMATION style to recycle view


        this.ActivityChangeAnimationBy = new AnimateByPanel(this);


        // Populate animation types after a short delay
        Handler h = new Handler();
        // The animation type list is filled about 200 ms later, on the UI thread, because the
        // thread only posts back. It uses the types whose move type is "In", gets the same
        // single-row grid, and the horizontal scroll view is returned to its start.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AnimateByPanel animateByPanel = ActivityChangeAnimationBy;

                                RecyclerView rv = (RecyclerView) animateByPanel.activity.findViewById(R.id.Change_AnimationType_RecycleView_Id);
                                rv.setNestedScrollingEnabled(false);
                                List<AnimationType> CssList = animateByPanel.activity.animationTypeStore.findByMoveType("In");
                                rv.setLayoutManager(new LinearLayoutManager(animateByPanel.activity));
                                rv.setHasFixedSize(true);
                                rv.setAdapter(new AnimationTypeAdapter(CssList));
                                rv.setLayoutManager(new GridLayoutManager(animateByPanel.activity, CssList.size()));
                                animateByPanel.scrollView = (HorizontalScrollView) animateByPanel.activity.findViewById(R.id.Change_AnimationType_ScrollView_Id);
                                animateByPanel.scrollView.scrollTo(0, 0);


                            }
                        });
                    }
                });

                t.start();
            }
        }, 200);


        // Runs now, before the delayed fill of the animation type list above.
        ActivityChangeAnimationBy.refresh();


        // font settings panel
        this.ActivityFontSettings = new FontSettingsPanel(this);
        this.ActivityFontSettings.updateSelections();


        //============================================================================
        // Hidden Html web page for iterate through text styles
        //============================================================================

        ActivityTextStyle = new StyleJavascriptBridge(this);
        StyleJavascriptBridge styleBridge = ActivityTextStyle;
        List<AnimationSetting> allTextCss = textStyleStore.getAll();
        // A hidden WebView renders the text styles. styleBridge is exposed to its page under the
        // name JSInterface, and a transparent background keeps the page see-through.
        final WebView wv = (WebView) styleBridge.activity.findViewById(R.id.webViewTextStyle);
        wv.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings = wv.getSettings();
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        wv.addJavascriptInterface(styleBridge, "JSInterface");

        // fetch html page for text style from resource base64 content and display in hidden web-view
        byte[] bytes = Base64.decode("" + MediaUtils.readBaseTsPage(styleBridge.activity), Base64.DEFAULT);
        String data = "";
        try {
            data = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        wv.loadDataWithBaseURL("file:///android_asset/Pages/", data, "text/html", "utf-8", null);
        // The client receives every text CSS row together with this WebView.
        wv.setWebViewClient(new FontStyleWebViewClient(styleBridge, allTextCss, wv));
        // Finished: hidden text style web page


        // populate 'TEXT COLORS' style to recycle view
        this.ActivityTextColor = new FontColorPickerBinder(this);
        FontColorPickerBinder fontColorPickerBinder = this.ActivityTextColor;

        // The text colour list uses the same single-row grid as the templates, so the colour table
        // must not be empty.
        RecyclerView rv10 = (RecyclerView) findViewById(R.id.Change_FontColor_RecycleView_Id);
        rv10.setNestedScrollingEnabled(false);
        List<ColorCode> CssList10 = fontColorPickerBinder.activity.colorCodeStore.getAllColors();
        rv10.setLayoutManager(new LinearLayoutManager(this));
        rv10.setHasFixedSize(true);
        rv10.setAdapter(new GenerationColorAdapter(CssList10));
        rv10.setLayoutManager(new GridLayoutManager(fontColorPickerBinder.activity, CssList10.size()));
        // Finished: populate 'TEXT COLORS' style to recycle view


        // populate BACKGROUND IMAGE style to recycle view - phase:1
        this.BackgroundImageHolder = new BackgroundImageHolder(this);

        BackgroundImageHolder backgroundImageHolder = this.BackgroundImageHolder;

        // The background image list follows the same pattern and needs at least one image row.
        RecyclerView rv6 = (RecyclerView) findViewById(R.id.Change_BackGroundImages_RecycleView_Id);
        rv6.setNestedScrollingEnabled(false);
        List<BackgroundImage> CssList6 = backgroundImageHolder.activity.backgroundImageDao.getAll();
        rv6.setLayoutManager(new LinearLayoutManager(this));
        rv6.setHasFixedSize(true);
        rv6.setAdapter(new BackgroundImageAdapter(CssList6));
        rv6.setLayoutManager(new GridLayoutManager(backgroundImageHolder.activity, CssList6.size()));
        this.BackgroundImageHolder = backgroundImageHolder;
        // Finished populate BACKGROUND IMAGE style to recycle view - phase:1


        // populate 'BACKGROUND CSS' style to recycle view - phase:2
        this.ActivityBackgroundCSS = new BackgroundCssHolder(this);

        BackgroundCssHolder backgroundCssHolder = this.ActivityBackgroundCSS;


        // The background CSS list follows the same pattern and needs at least one CSS row.
        RecyclerView rv7 = (RecyclerView) findViewById(R.id.Change_BackGroundCSS_RecycleView_Id);
        rv7.setNestedScrollingEnabled(false);
        List<BackgroundCss> CssList7 = backgroundCssHolder.activity.backgroundCssDao.getAll();
        rv7.setLayoutManager(new LinearLayoutManager(this));
        rv7.setHasFixedSize(true);
        rv7.setAdapter(new ActivityBackgroundAdapter(CssList7));
        rv7.setLayoutManager(new GridLayoutManager(backgroundCssHolder.activity, CssList7.size()));
        this.ActivityBackgroundCSS = backgroundCssHolder;
        // Finished: populate 'BACKGROUND CSS' style to recycle view - phase:2


        // populate BACKGROUND COLOR style to recycle view - phase:2
        this.ActivityBackgroundColor = new BackgroundColorBinder(this);

        BackgroundColorBinder backgroundColorBinder = this.ActivityBackgroundColor;
        // The background colour list reuses the full colour table with its own adapter, in the
        // same single-row grid.
        RecyclerView rv8 = (RecyclerView) findViewById(R.id.Change_BackgroundColor_RecycleView_Id);
        rv8.setNestedScrollingEnabled(false);
        List<ColorCode> CssList8 = backgroundColorBinder.activity.colorCodeStore.getAllColors();
        rv8.setLayoutManager(new LinearLayoutManager(this));
        rv8.setHasFixedSize(true);
        rv8.setAdapter(new GenerationBackgroundColorAdapter(CssList8));
        rv8.setLayoutManager(new GridLayoutManager(backgroundColorBinder.activity, CssList8.size()));
        this.ActivityBackgroundColor = backgroundColorBinder;
        // Finished: populate BACKGROUND COLOR style to recycle view - phase:2


        // animation time controls
        this.ActivityAnimationTimeControls = new AnimationTimePanel(this);


        // The animation time panel is built, and its time value is clamped once at startup.
        this.ActivityAnimationTimeControls.clampAnimationTime();


        // imageFlag must be non-null. It is compared with "True" ignoring case, so "true" or
        // "TRUE" also count as a user image.
        String imageFlag = currentItem.imageFlag;


        backgroundImageData = null;
        if (imageFlag.toUpperCase().equals("True".toUpperCase())) {
            // Any non-null value lets the onPageFinished timer close the loading dialog. When
            // there is no user image, the fixed text is used so the timer can still finish.
            backgroundImageData = MediaUtils.toBase64DataUrl((byte[]) currentItem.imageBytes);
        } else {
            backgroundImageData = "Not null";
        }

        Button export_btn = (Button) findViewById(R.id.ExportId);
        export_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                GenerationActivity generationActivity = GenerationActivity.this;

                // Export pushes three javascript: calls into the main page, in order: the
                // background, the font style, then the text with its animation class. The user
                // text comes from the stored user data, not from currentItem.
                TextContent item = generationActivity.textItemRepo.loadUserData();


                String back_color, js = "";
                // Matches the five known background types ignoring case. Any other type leads to
                // no case in the second switch, so js stays empty for the first loadUrl.
                String st_new = generationActivity.selectedItem.backgroundType.toUpperCase(Locale.ROOT);
                switch (st_new) {
                    case "COLOR":
                        back_color = "COLOR";
                        break;
                    case "IMAGE":
                        back_color = "IMAGE";
                        break;
                    case "CSS":
                        back_color = "CSS";
                        break;
                    case "TRANSPARENT":
                        back_color = "TRANSPARENT";
                        break;
                    case "USERDEFINED":
                        back_color = "USERDEFINED";
                        break;
                    default:

                        back_color = "";
                }


                switch (back_color) {
                    case "COLOR":
                        ColorCode backColor = generationActivity.colorCodeStore.getColorById(generationActivity.selectedItem.backColorId);
                        st_new = "javascript:setBackgroundColor('";
                        js = st_new + backColor.colorCode + "');";
                        break;
                    case "IMAGE":
                        BackgroundImage backgroundImage = generationActivity.backgroundImageDao.getById(generationActivity.selectedItem.backgroundImageId);
                        // An image background is read from assets by its imageSrc, compressed to
                        // JPEG and passed to the page as a data URL inside the JS argument.
                        Bitmap bitmap = generationActivity.loadAssetBitmap(backgroundImage.imageSrc);
                        byte[] jpegBytes = MediaUtils.compressToJpeg(bitmap);
                        String base64 = MediaUtils.toBase64DataUrl(jpegBytes);

                        js = "javascript:setBackgroundImage('";
                        js = js + base64 + "');";
                        break;
                    case "CSS":
                        BackgroundCss backgroundCss = generationActivity.backgroundCssDao.getById(generationActivity.selectedItem.backgroundCssId);
                        js = "javascript:setBackgroundCSS('";
                        js = js + backgroundCss.className + "');";
                        break;
                    case "TRANSPARENT":
                        js = "javascript:setBackgroundTransparent();";
                        break;
                    case "USERDEFINED":


                        // A user-defined background sends the stored colour text unchanged through
                        // the same setBackgroundColor call used for palette colours.
                        js = "javascript:setBackgroundColor('";
                        js = js + generationActivity.selectedItem.backColorUserColor + "');";
                        break;
                }


                generationActivity.webView.loadUrl(js);
                AnimationType animationType = generationActivity.animationTypeStore.findById(generationActivity.selectedItem.animationTypeId);


                // The font style call takes seven quoted arguments in this order: bold, italic,
                // underline, align, transform, size and font family. The family comes from the
                // font row with the slide's fontFaceId.
                FontFaceRow fontFaceRow = generationActivity.fontFaceRepo.getById(generationActivity.selectedItem.fontFaceId);
                js = "javascript: setFontStyle('";
                String js1 = js + generationActivity.selectedItem.textBold + "','" +
                        generationActivity.selectedItem.textItalic + "', '" +
                        generationActivity.selectedItem.textUnderLined + "', '" +
                        generationActivity.selectedItem.textAlign + "','" +
                        generationActivity.selectedItem.textTransform + "','" +
                        generationActivity.selectedItem.textSize + "','" +
                        fontFaceRow.fontFamily + "');";
                generationActivity.webView.loadUrl(js1);
                String js2 = "";
                String str_new = generationActivity.selectedItem.isTextStyle.toUpperCase();
                String str_2 = "CSS".toUpperCase();
                // The user text is escaped because it sits inside a single-quoted JS argument. For
                // example, It's arrives as It\'s.
                String text = escapeJsString(item.text.toString());

                // The CSS and Color styles send the same call, carrying the style class name and
                // the palette colour. Any other style sends the literal 'null' class and the user
                // colour text instead.
                if (str_new.equals(str_2)) {
                    AnimationSetting textSetting = generationActivity.textStyleStore.getById(generationActivity.selectedItem.textCssId);
                    ColorCode textColor = generationActivity.colorCodeStore.getColorById(generationActivity.selectedItem.textColorId);
                    js2 = "javascript:setAndAnimateText('";
                    js2 = js2 + text + "','" + generationActivity.selectedItem.isTextStyle +
                            "','" + textSetting.className + "','" + textColor.colorCode + "','" +
                            animationType.className + "');";
                } else if (generationActivity.selectedItem.isTextStyle.toUpperCase().equals("Color".toUpperCase())) {
                    AnimationSetting textSetting = generationActivity.textStyleStore.getById(generationActivity.selectedItem.textCssId);
                    ColorCode textColor = generationActivity.colorCodeStore.getColorById(generationActivity.selectedItem.textColorId);
                    js2 = "javascript:setAndAnimateText('";
                    js2 = js2 + text + "','" + generationActivity.selectedItem.isTextStyle +
                            "','" + textSetting.className + "','" + textColor.colorCode + "','" +
                            animationType.className + "');";
                } else {
                    js2 = "javascript:setAndAnimateText('";
                    js2 = js2 + text + "','" + generationActivity.selectedItem.isTextStyle +
                            "','null','" + generationActivity.selectedItem.textColorUserColor + "','" +
                            animationType.className + "');";
                }
                generationActivity.webView.loadUrl(js2);
                Timer timer = new Timer();
                // ProgressTimerTask runs on the Timer's own background thread, first at once and
                // then every 500 ms.
                generationActivity = GenerationActivity.this;

                //Set the schedule function and rate
                timer.schedule(new ProgressTimerTask(generationActivity), 0, 500);
            }
        });

        CardView generate_btn = (CardView) findViewById(R.id.Btn_Generate_Video);
        generate_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Opens video generation with request code 12312. When it returns,
                // onActivityResult rebuilds the page.
                Intent intent = new Intent();
                intent.setClass(GenerationActivity.this,
                        VideoGenerateActivity.class);
                intent.putExtra("dd", "");
                startActivityForResult(intent, 12312);


            }
        });


        CardView change_text = (CardView) findViewById(R.id.Btn_Text_Change_Text);
        change_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showChangeTextDialog();
            }
        });


        CardView changeImage = (CardView) findViewById(R.id.Btn_UserDefined_Change_Image);
        changeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                // The picked image follows the SELECT_PICTURE path in onActivityResult, so the
                // crop uses whatever ratio width_height holds now.
                Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, SELECT_PICTURE);
            }
        });


        CardView savePng = (CardView) findViewById(R.id.Btn_SavePng);
        savePng.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                GenerationActivity activity = GenerationActivity.this;

                // Takes a copy of the WebView's drawing cache and encodes it as PNG. PNG is
                // lossless, so the 100 only fills the quality argument.
                activity.webView.buildDrawingCache();
                activity.webView.setDrawingCacheEnabled(true);
                Bitmap bm = Bitmap.createBitmap(activity.webView.getDrawingCache());
                activity.webView.setDrawingCacheEnabled(false);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.PNG, 100, bytes);


                // Saved in a public external storage folder that is created when it is absent. The
                // file name is the text CSS id plus .png, so slides sharing a style id overwrite
                // the same file.
                String fpath = File.separator + "0123 Animated Text Images " + File.separator;
                File dirs = Environment.getExternalStoragePublicDirectory(fpath);


                if (!dirs.exists())
                    dirs.mkdirs();
                String fileName = activity.selectedItem.textCssId + ".png";
                File sdCard = new File(dirs, fileName);
                try {
                    sdCard.createNewFile();
                    FileOutputStream fos = new FileOutputStream(sdCard);
                    fos.write(bytes.toByteArray());
                    fos.close();


                } catch (Exception e) {
                    // Any failure while creating or writing the file shows a toast instead.
                    Toast.makeText(getApplicationContext(), R.string.Toast_Image_Not_Saved, Toast.LENGTH_LONG).show();
                }
            }
        });


        CardView repeat_btn = (CardView) findViewById(R.id.Cv_Replay_Button_Id);
        repeat_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                GenerationActivity activity = GenerationActivity.this;
                TextAnimationController textAnimationController = activity.animationPlayer;
                ActivitySlideSettings settings = activity.selectedItem;

                // Replay hands the selected slide back to the controller to play again.
                textAnimationController.playSlide(settings);


            }
        });


        RadioGroup aspect_group = (RadioGroup) findViewById(R.id.RBG_AspectRatio);
        aspectRatio_9x9 = (RadioButton) findViewById(R.id.RB_9To9);
        aspectRatio_16x9 = (RadioButton) findViewById(R.id.RB_16To9);
        aspectRatio_9x16 = (RadioButton) findViewById(R.id.RB_9To16);


        // setUpWebView ran earlier and turned an empty or "null" setting into "9:16", so by now
        // the setting holds a ratio.
        width_height = SettingsStore.getSetting("AspectRatio");
        switch (width_height) {
            case "9:9": {
                aspectRatio_9x9.setChecked(true);
                aspectRatio_16x9.setChecked(false);
                aspectRatio_9x16.setChecked(false);


            }
            break;
            case "16:9": {


                aspectRatio_9x9.setChecked(false);
                aspectRatio_16x9.setChecked(true);
                aspectRatio_9x16.setChecked(false);


            }
            break;
            case "9:16": {


                aspectRatio_9x9.setChecked(false);
                aspectRatio_16x9.setChecked(false);
                aspectRatio_9x16.setChecked(true);


            }
            break;

        }

        aspectRatio_9x9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                GenerationActivity activity = GenerationActivity.this;

                if (!activity.width_height.equals("9:9")) {
                    // The ratio is set before the image check, so a Yes in showImageSizeDialog
                    // crops at the new ratio. The handler does nothing when the ratio is
                    // unchanged.
                    activity.width_height = "9:9";

                    String imageFlag = activity.currentItem.imageFlag;

                    if (imageFlag.toUpperCase().equals("true".toUpperCase())) {
                        activity.showImageSizeDialog();
                    } else {


                        // Without a user image, the ratio is saved at once and the margins are
                        // reset. All three radios stay disabled until the onPageFinished timer
                        // re-enables them after the rebuilt page is ready.
                        activity.SettingsStore.putSetting("AspectRatio", activity.width_height);
                        activity.imageChanged = true;
                        activity.MarginPrefs.resetMargins();
                        activity.aspectRatio_9x9.setEnabled(false);
                        activity.aspectRatio_9x16.setEnabled(false);
                        activity.aspectRatio_16x9.setEnabled(false);


                        activity.setUpWebView();
                    }
                }
            }
        });


        // Same flow as the 9:9 handler, for 16:9.
        aspectRatio_16x9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                GenerationActivity activity = GenerationActivity.this;

                if (!activity.width_height.equals("16:9")) {
                    activity.width_height = "16:9";

                    String imageFlag = activity.currentItem.imageFlag;

                    if (imageFlag.toUpperCase().equals("true".toUpperCase())) {
                        activity.showImageSizeDialog();
                    } else {

                        activity.SettingsStore.putSetting("AspectRatio", activity.width_height);
                        activity.imageChanged = true;
                        activity.MarginPrefs.resetMargins();

                        activity.aspectRatio_9x9.setEnabled(false);
                        activity.aspectRatio_9x16.setEnabled(false);
                        activity.aspectRatio_16x9.setEnabled(false);

                        activity.setUpWebView();
                    }
                }
            }
        });

        // Same flow as the 9:9 handler, for 9:16.
        aspectRatio_9x16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                GenerationActivity activity = GenerationActivity.this;

                if (!activity.width_height.equals("9:16")) {
                    activity.width_height = "9:16";

                    String imageFlag = activity.currentItem.imageFlag;

                    if (imageFlag.toUpperCase().equals("true".toUpperCase())) {
                        activity.showImageSizeDialog();
                    } else {
                        activity.SettingsStore.putSetting("AspectRatio", activity.width_height);
                        activity.imageChanged = true;
                        activity.MarginPrefs.resetMargins();
                        activity.aspectRatio_9x9.setEnabled(false);
                        activity.aspectRatio_9x16.setEnabled(false);
                        activity.aspectRatio_16x9.setEnabled(false);


                        activity.setUpWebView();
                    }
                }
            }
        });

        // repeats the margin shift while a margin button is held
        final Runnable r = new Runnable() {
            // One repeat step: shift the current margin, push it to the page, then post itself
            // again on the touched view after 100 ms, until removeCallbacks stops it.
            public void run() {


                GenerationActivity generationActivity = GenerationActivity.this;

                MarginPrefs MarginPrefs = generationActivity.MarginPrefs;
                String whichMargin = generationActivity.whichMargin;

                MarginPrefs.shiftMargin(whichMargin);

                generationActivity.animationPlayer.applyMargins();

                generationActivity.touchedView.postDelayed(this, 100);


            }
        };

        CardView Top_Plus_btn = (CardView) findViewById(R.id.CV_MarginTopId);
        Top_Plus_btn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                GenerationActivity generationActivity = GenerationActivity.this;

                // Both fields are rewritten on every event, so r reposts itself on v, and the
                // removeCallbacks call on v below cancels it.
                generationActivity.touchedView = v;
                generationActivity.whichMargin = "Top";


                // Pressing down shifts the margin once at once, and after the long-press timeout r
                // starts repeating. Held for the timeout plus 300 ms, the margin shifts five
                // times: on press, at the timeout, and at +100, +200 and +300 ms.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {


                    MarginPrefs MarginPrefs = generationActivity.MarginPrefs;
                    String whichMargin = generationActivity.whichMargin;

                    MarginPrefs.shiftMargin(whichMargin);

                    generationActivity.animationPlayer.applyMargins();

                    int longPress = ViewConfiguration.getLongPressTimeout();

                    v.postDelayed(r, longPress);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.removeCallbacks(r);
                }
                // Returning true consumes the gesture, so the later ACTION_UP or ACTION_CANCEL
                // reaches this listener and can remove the repeat.
                return true;
            }
        });
        // Same press-and-hold repeat as the top button, for the bottom margin.
        CardView Bottom_Plus_btn = (CardView) findViewById(R.id.CV_MarginBottomId);
        Bottom_Plus_btn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                GenerationActivity activity = GenerationActivity.this;

                activity.touchedView = v;
                activity.whichMargin = "BOTTOM";

                if (event.getAction() == MotionEvent.ACTION_DOWN) {


                    activity.MarginPrefs.shiftMargin(activity.whichMargin);
                    activity.animationPlayer.applyMargins();
                    int longPress = ViewConfiguration.getLongPressTimeout();
                    v.postDelayed(r, longPress);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.removeCallbacks(r);
                }
                return true;
            }
        });
        // Same press-and-hold repeat, for the left margin.
        CardView Left_Plus_btn = (CardView) findViewById(R.id.CV_MarginLeftId);
        Left_Plus_btn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                GenerationActivity activity = GenerationActivity.this;

                activity.touchedView = v;
                activity.whichMargin = "LEFT";

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    activity.MarginPrefs.shiftMargin(activity.whichMargin);
                    activity.animationPlayer.applyMargins();
                    int longPress = ViewConfiguration.getLongPressTimeout();
                    v.postDelayed(r, longPress);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.removeCallbacks(r);
                }
                return true;
            }
        });
        // Same press-and-hold repeat, for the right margin.
        CardView Right_Plus_btn = (CardView) findViewById(R.id.CV_MarginRightId);
        Right_Plus_btn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                GenerationActivity activity = GenerationActivity.this;

                activity.touchedView = v;
                activity.whichMargin = "Right";

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    activity.MarginPrefs.shiftMargin(activity.whichMargin);
                    activity.animationPlayer.applyMargins();
                    int longPress = ViewConfiguration.getLongPressTimeout();
                    v.postDelayed(r, longPress);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.removeCallbacks(r);
                }
                return true;
            }
        });


        CardView Center_btn = (CardView) findViewById(R.id.CV_MarginCenterId);
        Center_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                GenerationActivity activity = GenerationActivity.this;

                // Center puts all margins back to their defaults and pushes them to the page.
                activity.MarginPrefs.resetMargins();

                activity.animationPlayer.applyMargins();

            }
        });


        CardView LineSpaceIncrease_Btn = (CardView) findViewById(R.id.CV_LineSpaceIncreaseId);
        LineSpaceIncrease_Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                GenerationActivity activity = GenerationActivity.this;

                // Line spacing changes by 10 per click, and rotation below changes by 5. After
                // each preference change, the controller's matching apply method pushes the new
                // value to the page.
                activity.LineSpacingPrefs.adjustLineSpace(10);
                activity.animationPlayer.applyLineSpacing();

            }
        });

        CardView LineSpaceDecrease_Btn = (CardView) findViewById(R.id.CV_LineSpaceDecreaseId);
        LineSpaceDecrease_Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                GenerationActivity activity = GenerationActivity.this;

                activity.LineSpacingPrefs.adjustLineSpace(-10);
                activity.animationPlayer.applyLineSpacing();

            }
        });
        CardView RotationIncrease_Btn = (CardView) findViewById(R.id.CV_RotationIncreaseId);
        RotationIncrease_Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                GenerationActivity activity = GenerationActivity.this;

                activity.TextRotationPrefs.adjustTextRotation(5);
                activity.animationPlayer.applyRotation();

            }
        });

        CardView RotationDecrease_Btn = (CardView) findViewById(R.id.CV_RotationDecreaseId);
        RotationDecrease_Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                GenerationActivity activity = GenerationActivity.this;

                activity.TextRotationPrefs.adjustTextRotation(-5);
                activity.animationPlayer.applyRotation();

            }
        });

        CardView RotationReset_Btn = (CardView) findViewById(R.id.CV_RotationCenterId);
        RotationReset_Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                GenerationActivity activity = GenerationActivity.this;

                // reset text rotation preference to 0
                TextRotationPrefs prefs = activity.TextRotationPrefs;

                String rotation_str = String.valueOf(0);

                // Written directly through the prefs editor. apply updates the in-memory value at
                // once and writes it to disk in the background.
                prefs.edit.putString("TextRotation", rotation_str);
                prefs.edit.apply();

                activity.animationPlayer.applyRotation();

            }
        });


    }

    // Escapes text so it can be placed inside a single-quoted JavaScript string
    private static String escapeJsString(String text) {
        // Backslashes are doubled first, so the backslashes added later for quotes and line breaks
        // are not doubled again. For example, a\b's becomes a\\b\'s.
        return text.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Edits the stored user text. The field is filled from the latest saved text, not from
     * currentItem.
     */
    public final void showChangeTextDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View promptView = inflater.inflate(R.layout.edit_text_dialog, null);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setView(promptView);
        final EditText editText = (EditText)
                promptView.findViewById(R.id.ET_Change_Text);
        TextContent textItem = textItemRepo.loadUserData();

        String text = textItem.text;
        editText.setText(text.toString());
        builder.setCancelable(false)


                .setPositiveButton(R.string.Dialog_Btn_done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String entered = editText.getText().toString();
                        // Only the empty string and strings of one or two spaces are refused, with
                        // a toast. Any other text, including three spaces, is saved.
                        if (!entered.equals("") && !entered.equals(" ") && !entered.equals("  ")) {
                            textItem.text = editText.getText().toString();
                            textItemRepo.updateUserData(textItem);
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.Toast_You_must_fill_text, Toast.LENGTH_LONG).show();
                        }

                        // The slide replays and the dialog closes whether or not the text was
                        // saved.
                        animationPlayer.playSlide(selectedItem);
                        dialog.dismiss();
                    }
                })


                .setNegativeButton(R.string.Dialog_Btn_cancel, new CancelListener())
                .setNeutralButton(R.string.slide_generation_clear_text, new ClearTextListener(editText));
        android.app.AlertDialog alertD = builder.create();

        alertD.show();
        // After show, the neutral button's click listener is replaced. Clear then empties the
        // field without the dialog's automatic dismiss, and the ClearTextListener set above no
        // longer runs.
        Button b = alertD.getButton(DialogInterface.BUTTON_NEUTRAL);
        b.setOnClickListener(new ClearTextButtonListener(editText));
    }

    @JavascriptInterface
    public void setFontFamilyId(String FontFamilyId) {

        // The id must be a decimal integer string, or parseInt throws. The slide is then marked
        // modified and saved with the new font id.
        int FontId = Integer.parseInt(FontFamilyId);
        ActivitySlideSettings currentSong = this.selectedItem;
        currentSong.isModified = "True";
        currentSong.fontFaceId = FontId;
        this.textDatabase.save(currentSong);


        // A JavascriptInterface method runs on a WebView thread, not the UI thread, so the replay
        // and the dialog close are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                animationPlayer.playSlide(selectedItem);

                // dialogFontFamily must already hold the open font dialog. It is cancelled after
                // the replay starts.
                dialogFontFamily.cancel();
            }
        });


    }

    @Override
    public final void onBackPressed() {

        // Show the interstitial ad if it has loaded
        if (mInterstitialAd != null) {
            // With a loaded ad, the ad is shown and the activity still goes back at once.
            // Otherwise it only goes back.
            mInterstitialAd.show(this);

            super.onBackPressed();
            return;
        }

        super.onBackPressed();
    }


    //==============================================================================================
    // ACTIVITY ON RESUME
    //==============================================================================================
    @Override
    public final void onResume() {
        super.onResume();
    }


    /**
     * Asked when the ratio changes while a user image exists. Yes re-picks and crops the image,
     * and that crop saves the ratio. No restores the saved ratio and radio checks. The neutral
     * button clears imageFlag, saves it, applies the new ratio and replays.
     */
    public final void showImageSizeDialog() {
        android.app.AlertDialog.Builder changeSize = new android.app.AlertDialog.Builder(this);

        changeSize.setMessage(R.string.Alert_Dialog_ChangeImageSize_TV);
        changeSize.setPositiveButton(R.string.Alert_Dialog_Btn_Yes, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int which) {
                // Yes leaves width_height at the new ratio, so the crop in onActivityResult uses
                // it.
                Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, SELECT_PICTURE);
            }
        });


        changeSize.setNegativeButton(R.string.Alert_Dialog_Btn_No, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int which) {

                // No copies the saved ratio back into width_height and the checks, the same
                // restore used by the cancel paths in onActivityResult.
                width_height = SettingsStore.getSetting("AspectRatio");
                switch (width_height) {
                    case "9:9": {

                        aspectRatio_9x9.setChecked(true);
                        aspectRatio_16x9.setChecked(false);
                        aspectRatio_9x16.setChecked(false);


                    }
                    break;
                    case "16:9": {

                        aspectRatio_9x9.setChecked(false);
                        aspectRatio_16x9.setChecked(true);
                        aspectRatio_9x16.setChecked(false);


                    }
                    break;
                    case "9:16": {

                        aspectRatio_9x9.setChecked(false);
                        aspectRatio_16x9.setChecked(false);
                        aspectRatio_9x16.setChecked(true);


                    }
                    break;

                }

            }
        });
        changeSize.setNeutralButton(R.string.slide_generation_alert_remove_background, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int which) {


                // Only the flag changes. The stored image bytes stay in the user data. Reloaded
                // so the update is written over the latest stored text, not the onCreate copy.
                currentItem = textItemRepo.loadUserData();
                currentItem.imageFlag = "False";
                textItemRepo.updateUserData(currentItem);
                // Without the image the new ratio applies at once, as it does when there is none.
                SettingsStore.putSetting("AspectRatio", width_height);
                imageChanged = true;
                MarginPrefs.resetMargins();
                setUpWebView();

                animationPlayer.playSlide(selectedItem);


            }
        });


        // Back does not close it, so the ratio is always saved or restored.
        changeSize.setCancelable(false);
        changeSize.create().show();


    }

    /**
     * Loads a bitmap from the assets folder.
     *
     * @param theName name of the asset file to load
     * @return decoded bitmap, or null if it could not be read
     */
    public final Bitmap loadAssetBitmap(String theName) {
        Bitmap bm = null;
        AssetManager am = getResources().getAssets();
        InputStream is = null;

        try {

            is = am.open(theName);
            // theName is a path inside the assets folder. decodeStream gives null for data it
            // cannot decode, and a failed open is printed before null is returned.
            bm = BitmapFactory.decodeStream(is);
            is.close();

        } catch (IOException e1) {
            e1.printStackTrace();
        }

        return bm;
    }


//==============================================================================================
// SET UP WEB VIEW - Main 'GenerationActivity' text container
//==============================================================================================

    public final void setUpWebView() {

        // A missing, "null" or empty setting becomes "9:16" and is saved, so every later read of
        // the setting finds a ratio.
        width_height = SettingsStore.getSetting("AspectRatio");
        if (width_height == null || width_height.equals("null") || width_height.equals("")) {
            width_height = "9:16";
            SettingsStore.putSetting("AspectRatio", "9:16");
        }

        webView = null;

        // The same WebViewID view is reconfigured on each call, and its page is reloaded.
        webView = (WebView) findViewById(R.id.WebViewID);

        webView.getSettings().setJavaScriptEnabled(true);

        // PageLoadClient sizes the view and ends the loading state once the page finishes.
        webView.setWebViewClient(new PageLoadClient());
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1");
        // The main page is stored Base64-encoded. It is decoded as UTF-8 and loaded against the
        // assets Pages folder, the same way as the style page. If the UTF-8 decode fails, an empty
        // page is loaded.
        byte[] bytes = Base64.decode(MediaUtils.readBasePage(this) + "", Base64.DEFAULT);
        String data = "";
        try {
            data = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        webView.loadDataWithBaseURL("file:///android_asset/Pages/", data, "text/html", "utf-8", null);

        GenerationJsBridge generationJsBridge = new GenerationJsBridge(this);


        webView.getSettings().setJavaScriptEnabled(true);
        // Each call attaches a newly built GenerationJsBridge under the name JSInterface.
        webView.addJavascriptInterface(generationJsBridge, "JSInterface");
        webView.setBackgroundColor(Color.WHITE);

    }


//==============================================================================================
// PAGE LOAD CLIENT
//==============================================================================================


    public final class PageLoadClient extends WebViewClient {

        public PageLoadClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Leaves URL handling to WebViewClient's default behaviour.
            return super.shouldOverrideUrlLoading(view, url);


        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // The preview is set to a square of screenWidth by screenWidth pixels. For example, a
            // 1080-pixel-wide display gives a 1080 by 1080 view. LayoutRunnable then runs 300 ms
            // later.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;

            webView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));


            new Handler().postDelayed(new LayoutRunnable(GenerationActivity.this), 300);


            // garbage collection
            System.gc();


            final Timer timer = new Timer();

            // The first check comes 4000 ms after the page finishes, or 2000 ms once imageChanged
            // is set. After that the check repeats every 200 ms until backgroundImageData is
            // non-null.
            int delay = 4000;


            if (imageChanged) {

                delay = 2000;
            }


            timer.schedule(new TimerTask() {

                @Override
                public void run() {


                    if (backgroundImageData != null) {


                        // Once the data is ready, this closes the loading dialog, plays the
                        // selected slide, and re-enables the ratio radios that a ratio click
                        // disabled.
                        runOnUiThread(new Runnable() {


                            @Override
                            public void run() {


                                LoadingDialog.cancel();


                                animationPlayer.playSlide(selectedItem);

                                aspectRatio_9x9.setEnabled(true);
                                aspectRatio_9x16.setEnabled(true);
                                aspectRatio_16x9.setEnabled(true);


                            }
                        });


                        // Cancelling from inside the task stops later runs, so the ready branch
                        // runs only once per page load.
                        timer.cancel();
                    }


                }

            }, delay, 200);


        }
    }


}
