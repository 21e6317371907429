/*
 * Runs the slide editor screen. A WebView renders the slide with the highest id from a
 * Base64-encoded HTML page, while RecyclerView pickers, panel controllers and a second WebView
 * edit its text, font, colours, background and animation. onCreate builds the stores and
 * controllers and passes this activity to them, and they share state such as slide, aspectRatio,
 * slideDatabase and the radio buttons through its public fields. A ratio change runs as a chain:
 * radio click, an optional image pick, a crop at the new ratio in onActivityResult, then
 * loadSlideWebView, whose PageLoadClient closes the waiting dialog, replays the slide and
 * re-enables the radios. An interstitial ad and a banner are loaded on creation, and the
 * interstitial is shown on back press if it has loaded.
 */
package com.oq.AnimatedText;

import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animatedtext.AnimatedTextSlideDao;
import app.animatedtext.SlideSettings;
import app.animation2.AnimationTypeStore;
import app.background.BackgroundImage;
import app.background.BackgroundImageDao;
import app.background.SlidesBackgroundAdapter;
import app.background2.BackgroundCss;
import app.background2.BackgroundDao;
import app.colors.ColorCode;
import app.colors.ColorCodeDao;
import app.colors.SlidesBackgroundColorAdapter;
import app.colors.SlidesColorAdapter;
import app.generation.SlideAdapter;
import app.media.MediaUtils;
import app.slides.BackgroundCssHolder;
import app.slides.BackgroundImageHolder;
import app.slides.AnimationTimePanel;
import app.slides.TextLayoutController;
import app.slides.ColorPanelController;
import app.slides.ColorPickerController;
import app.slides.FontSettingsPanel;
import app.slides.FontStyleWebViewClient;
import app.slides.SlideAnimateByPanel;
import app.slides.SlideListController;
import app.slides.SlideMenuController;
import app.slides.SlideTextController;
import app.slides.TextStyleBridge;
import app.ui.AdBannerHelper;
import app.ui.CancelFourthOnClickListener;
import app.ui.GenerationSlidesJsBridge;
import app.ui.SlidesLayoutRunnable;

import fonts.FontDatabase;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.appcompat.app.AppCompatActivity;

import textcss.AnimationSetting;
import textcss.TextCssDao;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.TimeUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import prefs.SettingsStore;

/**
 * Public fields are the state shared with the controllers built in onCreate, each of which is
 * constructed with this activity.
 */
public class GenerationSlidesActivity extends AppCompatActivity {
    /**
     * Display width in pixels. It is set in onPageFinished and used there as both the width and
     * the height of the slide WebView.
     */
    public int screenWidth;
    /**
     * Holds the interstitial once loading succeeds. It stays null until then and is set back to
     * null when loading fails.
     */
    public InterstitialAd interstitialAd;

    /**
     * Slide table access. Its dbHelper is also used directly in onActivityResult for raw SQL
     * updates.
     */
    public AnimatedTextSlideDao slideDatabase;
    public BackgroundImageDao backgroundImageStore;
    public BackgroundDao backgroundCssStore;
    /**
     * Holds the Base64 page text while loadSlideWebView runs and is set to null in onPageFinished.
     */
    public StringBuilder htmlBuilder;
    /**
     * Icon of the replay-all button. It switches between the pause and replay images as playingAll
     * toggles.
     */
    public ImageView replayAllImage;
    public TextView currentSlideText;

    /**
     * The three ratio choices. They are looked up near the end of onCreate and are re-synced with
     * aspectRatio whenever a change is rolled back.
     */
    public RadioButton radioNineByNine, radioSixteenByNine, radioNineBySixteen;
    /**
     * Persists the confirmed ratio under the AspectRatioSlide key. Cancel paths fall back to that
     * stored value.
     */
    public SettingsStore settings;


    public AnimationTypeStore animationTypeStore;


    public FontDatabase fontFaceRepo;
    public TextCssDao textStyleStore;
    public ColorCodeDao colorStore;

    /**
     * The slide being edited, loaded in onCreate as the row with the highest id. Edits change it
     * in place and are written back through slideDatabase.
     */
    public SlideSettings slide;
    /**
     * Request code for the system image picker. Its OK result starts the crop screen.
     */
    public int imageRequestCode = 999;
    /**
     * Panel controllers and pickers are null until onCreate creates them with this activity.
     */
    public SlideMenuController menuController = null;
    public SlideTextController slidePlayer = null;
    public SlideAnimateByPanel animationController = null;
    public FontSettingsPanel fontSettingsPanel = null;
    public TextStyleBridge textStyleWebInterface = null;
    public ColorPickerController colorPicker = null;
    public BackgroundImageHolder backgroundImagePicker = null;
    public BackgroundCssHolder backgroundCssPicker = null;
    public ColorPanelController backgroundColorPicker = null;
    public AnimationTimePanel animationTimePanel = null;
    public SlideListController slideListController = null;
    public WebView webView;
    public View loadingView;
    /**
     * Font dialog that setFontFamilyId cancels after applying a font, so it must hold a shown
     * dialog by then.
     */
    public AlertDialog fontDialog;
    /**
     * Blocking dialog shown in onCreate and cancelled by PageLoadClient's timer.
     */
    public AlertDialog waitingDialog = null;
    /**
     * Set after a ratio or background change. It shortens the wait in onPageFinished from 4000 ms
     * to 2000 ms.
     */
    public Boolean slideChanged = false;
    /**
     * Current ratio, one of "9:9", "16:9" or "9:16". Radio clicks set it before the change is
     * confirmed, which is why every cancel path reloads it from settings.
     */
    public String aspectRatio = "9:16";
    /**
     * Ratio recorded when a crop last took the margin-resetting branch in onActivityResult.
     * onCreate starts it from the stored setting.
     */
    public String lastAspectRatio = "9:9";
    /**
     * Position in slides for replay-all. It is reset to 0 when playback starts or stops.
     */
    public int slideIndex = 0;
    /**
     * Raw list of ids from slideDatabase.getIds(). Entries are read back as Integer.
     */
    public ArrayList slides = null;
    /**
     * True while replay-all is on. The replay-all button toggles it and swaps its icon.
     */
    public Boolean playingAll = false;
    public String defaultFont = "Default";


    /**
     * If an interstitial has loaded, it is shown and the activity then closes. Otherwise the
     * activity just closes.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(GenerationSlidesActivity.this);
            // Back button pressed
            super.onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Guideline mode for the crop screen, which is always ON.
     */
    private CropImageView.Guidelines getCropShape() {
        CropImageView.Guidelines cropShape = CropImageView.Guidelines.ON;
        return cropShape;
    }

    /**
     * Handles four request codes: 12312 (back from the video screen), 1001, imageRequestCode
     * (image picked) and 203 (crop finished). A picked image goes to the crop screen at the
     * current ratio. A finished crop is saved as the temporary background and the page is
     * reloaded. A cancel or crop error restores aspectRatio and the radios from the stored
     * setting.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent result) {
        CropImageView.Guidelines cropShape = getCropShape();

        // Returning from VideoSlideGenerateActivity reloads the slide page whatever the result
        // code.
        if (requestCode == 12312) {
            loadSlideWebView();
        }

        if (requestCode == 1001) {
            // A non-OK result returns here, before super.onActivityResult is reached. An OK result
            // only logs.
            if (resultCode != RESULT_OK) {
                // Result failed

                Log.i("", "User cancelled");
                Toast.makeText(getApplicationContext(), "User cancelled", Toast.LENGTH_SHORT).show();
                return;
            }
            //Screen Recording Stuff

            Log.i("", "Starting screen capture");
        }
        // The crop ratio follows aspectRatio, e.g. "16:9" gives setAspectRatio(16, 9). Any other
        // value starts no crop screen.
        if (requestCode == imageRequestCode && resultCode == RESULT_OK) {
            final Uri imageUri = result.getData();
            if (aspectRatio.equals("9:9")) {
                CropImage.ActivityBuilder cropActivity = new CropImage.ActivityBuilder(imageUri);
                cropActivity.setGuidelines(cropShape);
                cropActivity.setAspectRatio(9, 9);
                cropActivity.start(this);
            } else if (aspectRatio.equals("16:9")) {
                CropImage.ActivityBuilder cropActivity = new CropImage.ActivityBuilder(imageUri);
                cropActivity.setGuidelines(cropShape);
                cropActivity.setAspectRatio(16, 9);
                cropActivity.start(this);
            } else if (aspectRatio.equals("9:16")) {
                CropImage.ActivityBuilder cropActivity = new CropImage.ActivityBuilder(imageUri);
                cropActivity.setGuidelines(cropShape);
                cropActivity.setAspectRatio(9, 16);
                cropActivity.start(this);
            }
        } else if (requestCode == imageRequestCode && resultCode == RESULT_CANCELED) {

            // The radio click already changed aspectRatio and checked the new button. Reading the
            // stored ratio back returns both to the last confirmed choice.
            aspectRatio = settings.getSetting("AspectRatioSlide");

            if (aspectRatio.equals("9:9")) {
                radioNineByNine.setChecked(true);
                radioSixteenByNine.setChecked(false);
                radioNineBySixteen.setChecked(false);
            } else if (aspectRatio.equals("16:9")) {
                radioNineByNine.setChecked(false);
                radioSixteenByNine.setChecked(true);
                radioNineBySixteen.setChecked(false);
            } else if (aspectRatio.equals("9:16")) {
                radioNineByNine.setChecked(false);
                radioSixteenByNine.setChecked(false);
                radioNineBySixteen.setChecked(true);
            }
        }

        // 203 and 204 match the crop library's activity request code and its error result code.
        // The crop result is read from the library's result extra.
        if (requestCode == 203) {
            CropImageView.CropResult croppedImage = null;

            if (result != null) {
                croppedImage = (CropImage.ActivityResult) result.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }

            if (resultCode == RESULT_OK) {


                // Only a finished crop makes the new ratio the stored one.
                settings.putSetting("AspectRatioSlide", aspectRatio);

                slideChanged = true;

                try {

                    Bitmap image = MediaStore.Images.Media.getBitmap(this.getContentResolver(), croppedImage.getUri());

                    // The slide and table change only when the cropped bitmap was saved. A false
                    // return changes nothing and reloads nothing.
                    if (MediaUtils.saveTempBackgroundImage(this, image) == true) {
                        slide.hasBackgroundImage = "True";

                        // The first branch zeroes the margins in memory and, since the SQL has no
                        // WHERE clause, in every row of Animated_Text_Slide, then records the
                        // ratio in lastAspectRatio. The second branch only sets the modified and
                        // background flags on every row.
                        if (lastAspectRatio != aspectRatio) {
                            slide.textMarginTop = 0;
                            slide.textMarginBottom = 0;
                            slide.textMarginLeft = 0;
                            slide.textMarginRight = 0;
                            slideDatabase.dbHelper.getWritableDatabase().execSQL("Update Animated_Text_Slide set IsModified='True' , HasBackgroundImage='True' , TextMargin_Top=0  , TextMargin_Bottom=0  , TextMargin_Left=0  , TextMargin_Right=0 ");

                            lastAspectRatio = aspectRatio;
                        } else {
                            slideDatabase.dbHelper.getWritableDatabase().execSQL("Update Animated_Text_Slide set IsModified='True' , HasBackgroundImage='True' ");
                        }
                        loadSlideWebView();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled crop rolls the ratio and the radios back as when the picker itself
                // is cancelled.
                aspectRatio = settings.getSetting("AspectRatioSlide");

                if (aspectRatio.equals("9:9")) {
                    radioNineByNine.setChecked(true);
                    radioSixteenByNine.setChecked(false);
                    radioNineBySixteen.setChecked(false);
                } else if (aspectRatio.equals("16:9")) {
                    radioNineByNine.setChecked(false);
                    radioSixteenByNine.setChecked(true);
                    radioNineBySixteen.setChecked(false);
                } else if (aspectRatio.equals("9:16")) {
                    radioNineByNine.setChecked(false);
                    radioSixteenByNine.setChecked(false);
                    radioNineBySixteen.setChecked(true);
                }
            } else if (resultCode == 204) {
                Exception error = croppedImage.getError();
                error.printStackTrace();

                aspectRatio = settings.getSetting("AspectRatioSlide");

                if (aspectRatio.equals("9:9")) {
                    radioNineByNine.setChecked(true);
                    radioSixteenByNine.setChecked(false);
                    radioNineBySixteen.setChecked(false);
                } else if (aspectRatio.equals("16:9")) {
                    radioNineByNine.setChecked(false);
                    radioSixteenByNine.setChecked(true);
                    radioNineBySixteen.setChecked(false);
                } else if (aspectRatio.equals("9:16")) {
                    radioNineByNine.setChecked(false);
                    radioSixteenByNine.setChecked(false);
                    radioNineBySixteen.setChecked(true);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, result);
    }

    /**
     * Builds the screen in order: ads, status bar, the blocking waiting dialog, the stores, the
     * current slide and the first page load, then controllers, pickers, buttons and radios.
     * loadSlideWebView only starts an asynchronous load. Its page-finished callback and timer run
     * on the UI thread after onCreate has returned, so slidePlayer and the radio buttons assigned
     * further down are set before they are used there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generation_slides);
        // One request object, used for the interstitial load below.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        AdBannerHelper bannerHelper =new AdBannerHelper(GenerationSlidesActivity.this);
        // Load the banner ad after a delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        GenerationSlidesActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bannerHelper.loadBannerAd();
                            }
                        });
                    }
                }).start();
            }
        }, 4000);
        // Loading is asynchronous. The callback fills or clears interstitialAd, which
        // onBackPressed checks.
        InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                        Log.i("Ads ", "Ads is onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Ads", loadAdError.toString());
                        interstitialAd = null;
                    }
                });

        // Runs only above API level 23, i.e. on 24 and up. A runtime error while colouring the
        // status bar is printed and ignored.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.new_Color_Secondary));
            } catch (RuntimeException exe) {
                exe.printStackTrace();
            }
        }
        // setCancelable(false) stops back presses and outside taps from closing the waiting
        // dialog. PageLoadClient's timer cancels it once the page has loaded.
        try {
            final View iconView = LayoutInflater.from(GenerationSlidesActivity.this).inflate(R.layout.please_wait_dialog, null);
            AlertDialog.Builder builder1 = new AlertDialog.Builder(GenerationSlidesActivity.this);
            builder1.setView(iconView);
            builder1.setCancelable(false).setNegativeButton(R.string.Dialog_Btn_cancel, new CancelFourthOnClickListener());
            waitingDialog = builder1.create();
            waitingDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        slideDatabase = new AnimatedTextSlideDao(this);
        backgroundImageStore = new BackgroundImageDao(this);
        backgroundCssStore = new BackgroundDao(this);
        animationTypeStore = new AnimationTypeStore(this);
        colorStore = new ColorCodeDao(this);
        animationTypeStore = new AnimationTypeStore(this);
        fontFaceRepo = new FontDatabase(this);
        textStyleStore = new TextCssDao(this);
        // Both calls use getMaxId(), so the editor opens on the slide with the highest id.
        slideDatabase.selectById(slideDatabase.getMaxId());
        slide = slideDatabase.getById(slideDatabase.getMaxId());
        SharedPreferences sharedInstance = getSharedPreferences("Settings", 0);
        SharedPreferences.Editor editor = getSharedPreferences("Settings", 0).edit();
        sharedInstance = getSharedPreferences("Settings", 0);
        editor = getSharedPreferences("Settings", 0).edit();
        settings = new SettingsStore(this);
        currentSlideText = (TextView) findViewById(R.id.TV_Current_Slide_id);
        // Ids are fetched here once. Replay-all fetches them again on each press.
        slides = (ArrayList) slideDatabase.getIds();
        slideIndex = 0;
        loadSlideWebView();
        menuController = new SlideMenuController(this);
        slidePlayer = new SlideTextController(this);
        // Every picker list below uses the same pattern. The grid manager set last replaces the
        // linear one and gets one span per item, so all items sit in one row, e.g. 5 slides give 5
        // columns. Each list must hold at least one item, because GridLayoutManager rejects a span
        // count of 0.
        RecyclerView recyclerView = findViewById(R.id.Change_Template_RecycleView_Id);
        recyclerView.setNestedScrollingEnabled(false);
        List<SlideSettings> templates = slidePlayer.activity.slideDatabase.getAll();
        recyclerView.setLayoutManager(new LinearLayoutManager(slidePlayer.activity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new SlideAdapter(templates));
        recyclerView.setLayoutManager(new GridLayoutManager(slidePlayer.activity, templates.size()));

        animationController = new SlideAnimateByPanel(this);

        // The "In" animation list is built about 200 ms later through the same handler, thread and
        // UI-thread hop as the banner.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        GenerationSlidesActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                animationController.setupAnimationList("In");
                            }
                        });
                    }
                }).start();
            }
        }, 200);

        animationController.refreshSelections();
        fontSettingsPanel = new FontSettingsPanel(this);
        fontSettingsPanel.refreshFontSettings();
        // The text-style WebView gets its own bridge under the name JSInterface and its own Base64
        // page. FontStyleWebViewClient receives the stored styles and the view.
        textStyleWebInterface = new TextStyleBridge(this);
        List<AnimationSetting> textStyles = textStyleStore.getAll();
        WebView textStyleWebView = (WebView) textStyleWebInterface.activity.findViewById(R.id.webViewTextStyle);
        textStyleWebView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings textStyleSettings = textStyleWebView.getSettings();
        textStyleWebView.getSettings().setLoadWithOverviewMode(true);
        textStyleWebView.getSettings().setUseWideViewPort(true);
        textStyleSettings.setJavaScriptEnabled(true);
        textStyleWebView.addJavascriptInterface(textStyleWebInterface, "JSInterface");
        textStyleWebInterface.styleBuilder = new StringBuilder();
        textStyleWebInterface.styleBuilder.append(MediaUtils.readBaseTsPage(textStyleWebInterface.activity));
        // The asset page is stored Base64-encoded, so it is decoded to bytes and read as UTF-8. On
        // an encoding error the empty string is loaded.
        byte[] textStyleData = Base64.decode(textStyleWebInterface.styleBuilder.toString(), Base64.DEFAULT);
        String textStyleHtml = "";
        try {
            textStyleHtml = new String(textStyleData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The base URL lets relative references in the page resolve against the app's assets/Pages
        // folder.
        textStyleWebView.loadDataWithBaseURL("file:///android_asset/Pages/", textStyleHtml, "text/html", "utf-8", null);
        textStyleWebView.setWebViewClient(new FontStyleWebViewClient(textStyleWebInterface, textStyles, textStyleWebView));
        colorPicker = new ColorPickerController(this);
        RecyclerView fontColorRecyclerView = (RecyclerView) findViewById(R.id.Change_FontColor_RecycleView_Id);
        fontColorRecyclerView.setNestedScrollingEnabled(false);
        List<ColorCode> fontColors = colorPicker.activity.colorStore.getAllColors();
        fontColorRecyclerView.setLayoutManager(new LinearLayoutManager(colorPicker.activity));
        fontColorRecyclerView.setHasFixedSize(true);
        fontColorRecyclerView.setAdapter(new SlidesColorAdapter(fontColors));
        fontColorRecyclerView.setLayoutManager(new GridLayoutManager(colorPicker.activity, fontColors.size()));
        // The controller is created only for what its constructor does, and no reference is kept.
        new TextLayoutController(this);
        backgroundImagePicker = new BackgroundImageHolder(this);
        RecyclerView backgroundImageRecyclerView = (RecyclerView) findViewById(R.id.Change_BackGroundImages_RecycleView_Id);
        backgroundImageRecyclerView.setNestedScrollingEnabled(false);
        List<BackgroundImage> backgroundImages = backgroundImagePicker.activity.backgroundImageStore.getAll();
        backgroundImageRecyclerView.setLayoutManager(new LinearLayoutManager(backgroundImagePicker.activity));
        backgroundImageRecyclerView.setHasFixedSize(true);
        backgroundImageRecyclerView.setAdapter(new SlidesBackgroundAdapter(backgroundImages));
        backgroundImageRecyclerView.setLayoutManager(new GridLayoutManager(backgroundImagePicker.activity, backgroundImages.size()));
        backgroundCssPicker = new BackgroundCssHolder(this);
        RecyclerView backgroundCssRecyclerView = (RecyclerView) findViewById(R.id.Change_BackGroundCSS_RecycleView_Id);
        backgroundCssRecyclerView.setNestedScrollingEnabled(false);
        List<BackgroundCss> backgroundCssList = backgroundCssPicker.activity.backgroundCssStore.getAll();
        backgroundCssRecyclerView.setLayoutManager(new LinearLayoutManager(backgroundCssPicker.activity));
        backgroundCssRecyclerView.setHasFixedSize(true);
        backgroundCssRecyclerView.setAdapter(new app.background2.SlidesBackgroundAdapter(backgroundCssList));
        backgroundCssRecyclerView.setLayoutManager(new GridLayoutManager(backgroundCssPicker.activity, backgroundCssList.size()));
        backgroundColorPicker = new ColorPanelController(this);
        RecyclerView backgroundColorRecyclerView = (RecyclerView) findViewById(R.id.Change_BackgroundColor_RecycleView_Id);
        backgroundColorRecyclerView.setNestedScrollingEnabled(false);
        List<ColorCode> backgroundColors = backgroundColorPicker.activity.colorStore.getAllColors();
        backgroundColorRecyclerView.setLayoutManager(new LinearLayoutManager(backgroundColorPicker.activity));
        backgroundColorRecyclerView.setHasFixedSize(true);
        backgroundColorRecyclerView.setAdapter(new SlidesBackgroundColorAdapter(backgroundColors));
        backgroundColorRecyclerView.setLayoutManager(new GridLayoutManager(backgroundColorPicker.activity, backgroundColors.size()));
        animationTimePanel = new AnimationTimePanel(this);
        animationTimePanel.refreshValues();
        slideListController = new SlideListController(this);
        slideListController.populateSlides();
        // The export button gets a listener with an empty body, so a click has no effect.
        Button exportBtn = (Button) findViewById(R.id.ExportId);
        exportBtn.setOnClickListener(new NoOpClickListener());

        // Request code 12312 makes onActivityResult reload the slide page on return.
        LinearLayout rendringVideo = (LinearLayout) findViewById(R.id.Btn_Generate_Video);
        rendringVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(GenerationSlidesActivity.this, VideoSlideGenerateActivity.class);
                intent.putExtra("dd", "");
                startActivityForResult(intent, 12312);
            }
        });
        LinearLayout btnChangeText = (LinearLayout) findViewById(R.id.Btn_Text_Change_Text);
        btnChangeText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showChangeTextDialog();
            }
        });


        // Both image buttons open the system picker with imageRequestCode, which leads to the crop
        // flow in onActivityResult.
        LinearLayout userDefined_changeImage = (LinearLayout) findViewById(R.id.Btn_UserDefined_Change_Image);
        userDefined_changeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, imageRequestCode);
            }
        });
        CardView changeImageCardView = (CardView) findViewById(R.id.Cv_ChangeBGImage_id);
        changeImageCardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, imageRequestCode);
            }
        });
        CardView saveImageBtnCardView = (CardView) findViewById(R.id.Btn_SavePng);
        saveImageBtnCardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The slide WebView's drawing cache is copied into a new bitmap and caching is
                // then switched off. The copy is encoded as PNG at quality 100 into memory.
                webView.buildDrawingCache();
                webView.setDrawingCacheEnabled(true);
                Bitmap b = Bitmap.createBitmap(webView.getDrawingCache());
                webView.setDrawingCacheEnabled(false);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                // The folder sits in the shared external storage and is created on the first save.
                File path = Environment.getExternalStoragePublicDirectory(
                        File.separator + "0123 Animated Text Images " + File.separator);
                // Create the storage directory if it does not exist
                if (!path.exists()) {
                    path.mkdirs();
                }
                // The file is named after the slide, so saving the same slide again writes to the
                // same file. A failure while writing is told with a toast.
                String fileName = slide.name + ".png";
                File f = new File(path, fileName);
                try {
                    f.createNewFile();
                    FileOutputStream fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), R.string.Toast_Image_Not_Saved, Toast.LENGTH_LONG).show();
                }

            }
        });

        ImageView replayBtn = (ImageView) findViewById(R.id.IV_Replay_Id);
        replayAllImage = (ImageView) findViewById(R.id.IV_Replay_All_Id);
        CardView replayBtnCardView = (CardView) findViewById(R.id.Cv_Replay_Button_Id);
        replayBtnCardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Replays only the current slide, with the play-all flag false.
                slidePlayer.showSlide(slide, false);

            }
        });
        CardView replayAllBtnCardView = (CardView) findViewById(R.id.Cv_Replay_All_Button_Id);
        replayAllBtnCardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When elapsedSince reports 0 for slidePlayer.lastClickTime, a
                // please-do-not-click-fast message is shown instead of toggling.
                if (TimeUtils.elapsedSince(slidePlayer.lastClickTime) == 0L) {
                    MediaUtils.showSlidesSnackbar(getString(R.string.slide_generation_masseage_please_do_not_click_fast), GenerationSlidesActivity.this);
                } else {
                    // Starting from the stopped state switches to panel 8 if it is not already
                    // selected. It then reloads the id list, rewinds to index 0 and plays the
                    // first slide of the list with the play-all flag set.
                    if (playingAll == false) {
                        if (menuController.selectedIndex != 8)
                            menuController.showPanel(menuController.slidesTab, menuController.slidesPanel, 8);
                        slides = (ArrayList) slideDatabase.getIds();
                        slideIndex = 0;
                        slideListController.slideAdapter.setSelectedPosition(0);
                        slidePlayer.showSlide(slideDatabase.getById((Integer) slides.get(0)), true);
                        Drawable myDrawable = getResources().getDrawable(R.drawable.ic_baseline_pause_circle_outline_24);
                        replayAllImage.setImageDrawable(myDrawable);

                        playingAll = true;
                    } else {

                        // Stopping fetches the ids again, rewinds to 0, restores the replay-all
                        // icon and clears playingAll.
                        slides = (ArrayList) slideDatabase.getIds();
                        slideIndex = 0;
                        Drawable myDrawable = getResources().getDrawable(R.drawable.ic_replay_all);
                        replayAllImage.setImageDrawable(myDrawable);

                        playingAll = false;
                    }
                }
            }
        });


        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.RBG_AspectRatio);
        radioNineByNine = (RadioButton) findViewById(R.id.RB_9To9);
        radioSixteenByNine = (RadioButton) findViewById(R.id.RB_16To9);
        radioNineBySixteen = (RadioButton) findViewById(R.id.RB_9To16);

        // The radios start from the stored ratio, and lastAspectRatio takes the same value.
        aspectRatio = settings.getSetting("AspectRatioSlide");
        lastAspectRatio = aspectRatio;
        if (aspectRatio.equals("9:9")) {
            radioNineByNine.setChecked(true);
            radioSixteenByNine.setChecked(false);
            radioNineBySixteen.setChecked(false);
        } else if (aspectRatio.equals("16:9")) {
            radioNineByNine.setChecked(false);
            radioSixteenByNine.setChecked(true);
            radioNineBySixteen.setChecked(false);
        } else if (aspectRatio.equals("9:16")) {
            radioNineByNine.setChecked(false);
            radioSixteenByNine.setChecked(false);
            radioNineBySixteen.setChecked(true);
        }

        // All three radios follow one rule. If the slide has a background image ("true" in any
        // case), the change waits for showChangeImageSizeDialog. Otherwise the ratio is stored at
        // once and the margins are zeroed on the slide and through resetMargins. All three radios
        // are then disabled until the reloaded page's timer re-enables them, so no second change
        // starts during the reload.
        radioNineByNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the ratio that is already active does nothing.
                if (!aspectRatio.equals("9:9")) {
                    aspectRatio = "9:9";
                    if (slide.hasBackgroundImage.toUpperCase().equals("true".toUpperCase())) {
                        showChangeImageSizeDialog();
                    } else {
                        settings.putSetting("AspectRatioSlide", aspectRatio);
                        slideChanged = true;
                        slide.textMarginRight = 0;
                        slide.textMarginLeft = 0;
                        slide.textMarginTop = 0;
                        slide.textMarginBottom = 0;
                        slideDatabase.resetMargins();
                        radioNineByNine.setEnabled(false);
                        radioNineBySixteen.setEnabled(false);
                        radioSixteenByNine.setEnabled(false);
                        loadSlideWebView();
                    }
                }
            }
        });
        // Same steps as the 9:9 radio, with "16:9".
        radioSixteenByNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!aspectRatio.equals("16:9")) {
                    aspectRatio = "16:9";
                    if (slide.hasBackgroundImage.toUpperCase().equals("true".toUpperCase())) {
                        showChangeImageSizeDialog();
                    } else {
                        settings.putSetting("AspectRatioSlide", aspectRatio);
                        slideChanged = true;
                        slide.textMarginRight = 0;
                        slide.textMarginLeft = 0;
                        slide.textMarginTop = 0;
                        slide.textMarginBottom = 0;
                        slideDatabase.resetMargins();
                        radioNineByNine.setEnabled(false);
                        radioNineBySixteen.setEnabled(false);
                        radioSixteenByNine.setEnabled(false);
                        loadSlideWebView();
                    }
                }
            }
        });
        // Same steps as the 9:9 radio, with "9:16".
        radioNineBySixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!aspectRatio.equals("9:16")) {
                    aspectRatio = "9:16";
                    if (slide.hasBackgroundImage.toUpperCase().equals("true".toUpperCase())) {
                        showChangeImageSizeDialog();
                    } else {
                        settings.putSetting("AspectRatioSlide", aspectRatio);
                        slideChanged = true;
                        slide.textMarginRight = 0;
                        slide.textMarginLeft = 0;
                        slide.textMarginTop = 0;
                        slide.textMarginBottom = 0;
                        slideDatabase.resetMargins();
                        radioNineByNine.setEnabled(false);
                        radioNineBySixteen.setEnabled(false);
                        radioSixteenByNine.setEnabled(false);
                        loadSlideWebView();
                    }
                }
            }
        });
    }

    /**
     * Opens a non-cancelable dialog filled with slide.text. Done stores the entry unless it is
     * rejected, in which case a toast asks for text. In both cases the slide is then saved and
     * replayed. Cancel closes the dialog without saving, and the neutral button only empties the
     * field.
     */
    public void showChangeTextDialog() {
        // Creates Dialog with the ability to enter text.. and will change the current slide to the new text
        final View iconView = LayoutInflater.from(GenerationSlidesActivity.this).inflate(R.layout.edit_text_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(iconView);
        final EditText editText = (EditText) iconView.findViewById(R.id.ET_Change_Text);
        editText.setText(slide.text);
        builder.setCancelable(false).setPositiveButton(R.string.Dialog_Btn_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Only the exact strings "", " " and "  " are rejected. For example, three spaces
                // pass the check.
                if (!editText.getText().toString().equals("") && !editText.getText().toString().equals(" ") && !editText.getText().toString().equals("  ")) {
                    slide.text = editText.getText().toString();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.Toast_You_must_fill_text, Toast.LENGTH_LONG).show();

                }
                slideDatabase.updateSlide(slide);
                slidePlayer.showSlide(slide, false);
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.Dialog_Btn_cancel, new CancelDialogListener()).setNeutralButton(R.string.slide_generation_clear_text, new ClearTextClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The neutral button clears the text without closing the dialog
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new ClearEditTextListener(editText));
    }

    @JavascriptInterface
    public void setFontFamilyId(final String fontFamilyIdStr) {
        int fontFamilyId = Integer.parseInt(fontFamilyIdStr);
        slide.isModified = "True";
        slide.fontFaceId = fontFamilyId;
        slideDatabase.updateSlide(slide);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                slidePlayer.showSlide(slide, false);
                fontDialog.cancel();
            }

        });
    }

    /**
     * Offers three answers for a ratio change on a slide with a background image. When it is
     * shown, aspectRatio already holds the new value. Yes opens the picker, and the image is
     * cropped at the new ratio in onActivityResult. No rolls aspectRatio and the radios back to
     * the stored ratio. The neutral button removes the background and applies the ratio at once.
     */
    public void showChangeImageSizeDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.Alert_Dialog_ChangeImageSize_TV);
        builder.setPositiveButton(R.string.Alert_Dialog_Btn_Yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, imageRequestCode);
            }
        });
        builder.setNegativeButton(R.string.Alert_Dialog_Btn_No, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                aspectRatio = settings.getSetting("AspectRatioSlide");
                if (aspectRatio.equals("9:9")) {
                    radioNineByNine.setChecked(true);

                    radioSixteenByNine.setChecked(false);
                    radioNineBySixteen.setChecked(false);
                } else if (aspectRatio.equals("16:9")) {
                    radioNineByNine.setChecked(false);

                    radioSixteenByNine.setChecked(true);
                    radioNineBySixteen.setChecked(false);
                } else if (aspectRatio.equals("9:16")) {
                    radioNineByNine.setChecked(false);

                    radioSixteenByNine.setChecked(false);
                    radioNineBySixteen.setChecked(true);
                }
            }
        });
        // The neutral button removes the background image and applies the new aspect ratio
        builder.setNeutralButton(R.string.slide_generation_alert_remove_background, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                slide.hasBackgroundImage = "False";
                slideDatabase.clearBackgroundImages();
                // Removes Temp_BGImage_slide_id.txt from the 0123 AnimatedText folder inside the
                // app's external documents directory. A missing file is skipped.
                String filename = "Temp_BGImage_slide_" + "id";
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "0123 AnimatedText", filename + ".txt");
                if (file.exists()) {
                    file.delete();
                }
                slide.textMarginRight = 0;
                slide.textMarginLeft = 0;
                slide.textMarginTop = 0;
                slide.textMarginBottom = 0;
                slideDatabase.resetMargins();
                // The slide list is repopulated after clearBackgroundImages and resetMargins have
                // changed the table.
                slideListController.populateSlides();
                settings.putSetting("AspectRatioSlide", aspectRatio);
                slideChanged = true;
                // Re-asserts the radio state for the new aspectRatio before the reload.
                if (aspectRatio.equals("9:9")) {
                    radioNineByNine.setChecked(true);

                    radioSixteenByNine.setChecked(false);
                    radioNineBySixteen.setChecked(false);
                } else if (aspectRatio.equals("16:9")) {
                    radioNineByNine.setChecked(false);

                    radioSixteenByNine.setChecked(true);
                    radioNineBySixteen.setChecked(false);
                } else if (aspectRatio.equals("9:16")) {
                    radioNineByNine.setChecked(false);

                    radioSixteenByNine.setChecked(false);
                    radioNineBySixteen.setChecked(true);
                }
                loadSlideWebView();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Reloads the slide page into the WebViewID view. It restores the ratio from settings, decodes
     * the Base64 base page, loads it with the assets base URL and binds a new
     * GenerationSlidesJsBridge as JSInterface. PageLoadClient handles what happens once the load
     * completes.
     */
    public void loadSlideWebView() {
        aspectRatio = settings.getSetting("AspectRatioSlide");
        // A null value, the text "null" or an empty string falls back to "9:16". The fallback is
        // also written back, so later reads agree.
        if (aspectRatio == null || aspectRatio.equals("null") || aspectRatio.equals("")) {
            aspectRatio = "9:16";
            settings.putSetting("AspectRatioSlide", "9:16");
        }
        webView = null;
        // findViewById returns the same view on each call, so every reload reconfigures the one
        // WebView.
        webView = (WebView) findViewById(R.id.WebViewID);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new PageLoadClient());

        // A fixed user agent string replaces the WebView's default one.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1");
        htmlBuilder = new StringBuilder();
        htmlBuilder.append(MediaUtils.readBasePage(this));
        byte[] data = Base64.decode(htmlBuilder.toString(), Base64.DEFAULT);
        String html = "";
        try {
            html = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webView.loadDataWithBaseURL("file:///android_asset/Pages/", html, "text/html", "utf-8", null);
        // A new bridge is created on each load and bound under the name JSInterface.
        GenerationSlidesJsBridge webAppInterface = new GenerationSlidesJsBridge(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(webAppInterface, "JSInterface");
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setBackgroundColor(Color.WHITE);
    }

    /**
     * Completes a slide page load. It sizes the view, schedules the layout runnable and, after a
     * delay, closes the waiting dialog, replays the slide and re-enables the ratio radios.
     */
    public class PageLoadClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Keeps the default handling for every URL.
            return super.shouldOverrideUrlLoading(view, url);

        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            // Make the slide view a square as wide as the screen
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            // Width and height both take the screen width, e.g. a 1080 px wide screen gives a 1080
            // by 1080 view.
            webView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));
            // SlidesLayoutRunnable runs about 300 ms later on the UI thread.
            new Handler().postDelayed(new SlidesLayoutRunnable(GenerationSlidesActivity.this), 300);
            // The page text is not needed after loading, so the builder is dropped and a garbage
            // collection is requested.
            htmlBuilder = null;
            System.gc();
            // The task runs once, because its first run posts the UI work and cancels the timer,
            // so the 200 ms repeat never fires. For example, after a ratio change slideChanged is
            // true and the dialog closes after 2000 ms, while on the first load the wait is 4000
            // ms.
            final Timer timer = new Timer();
            final int delay = (slideChanged == true ? 2000 : 4000);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The timer thread posts this to the UI thread, which the dialog and
                            // view calls require.
                            waitingDialog.cancel();
                            slidePlayer.showSlide(slide, false);
                            radioNineByNine.setEnabled(true);
                            radioNineBySixteen.setEnabled(true);
                            radioSixteenByNine.setEnabled(true);
                        }


                    });
                    timer.cancel();
                }
            }, delay, 200);
        }
    }

    /**
     * Set on the export button, so clicking it has no effect.
     */
    public static final class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Intentionally empty (no behavior for this click)
        }
    }

    /**
     * Cancel button of the text dialog. Cancelling closes it without saving the slide.
     */
    public static final class CancelDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    /**
     * Given to the text dialog's neutral button so that the builder creates the button.
     * showChangeTextDialog then sets ClearEditTextListener on that button, so this body is not
     * what a click runs.
     */
    public static final class ClearTextClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Intentionally empty (no action needed)
        }
    }

    /**
     * Holds the EditText it empties. It is set on the Button itself rather than through the
     * builder, and that is what keeps the dialog open after the click.
     */
    public static final class ClearEditTextListener implements View.OnClickListener {
        private final EditText editText;

        public ClearEditTextListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onClick(View v) {
            editText.setText("");
        }
    }

}
