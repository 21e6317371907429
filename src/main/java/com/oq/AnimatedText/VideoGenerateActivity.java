/*
 * Runs the export screen that turns the selected animated-text project into a video file. onCreate
 * restores the stored length and aspect ratio, sizes the web view and wires every control. Either
 * generate card stores its option number, asks for storage permission (and microphone permission
 * when the box is ticked), switches to the progress state and calls startGeneration.
 * startGeneration loads a Base64-encoded HTML page into the web view and half a second later
 * starts GenerationTask, which hands the work to a repeating VideoGenerateTimerTask. resetUi,
 * showProgressState, showResult and onRecordingFailed switch the same views between the idle, busy
 * and finished states, and back press stops any recorder held in recordSession.
 */
package com.oq.AnimatedText;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.king.view.circleprogressview.CircleProgressView;
import com.skyfishjy.library.RippleBackground;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import app.animation.BlobConcatenator;
import app.animation.RecordingSession;
import app.background.BackgroundImageDao;
import app.colors.ColorCodeDao;
import textcss.TextCssDao;
import app.background2.BackgroundDao;
import fonts.FontDatabase;
import app.generation.ActivitySlideSettings;
import app.generation.AnimatedTextDao;
import app.media.MediaUtils;
import prefs.LineSpacingPrefs;
import prefs.MarginPrefs;
import prefs.SettingsStore;
import prefs.TextRotationPrefs;
import app.video.recorder.VideoRecorder;
import app.ui.AdBannerHelper;
import app.ui.DecreaseLengthClickListener;
import app.ui.IncreaseLengthClickListener;
import app.ui.NoLongClickListener;
import app.userdata.UserDataDao;

import app.animation2.TextContent;
import app.animation2.AnimationTypeStore;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoGenerateActivity extends AppCompatActivity {

   
    public ColorCodeDao colorCodeStore;
    public LinearLayout waitLayout;
    public LinearLayout shareLayout;
    public RadioGroup resolutionGroup;
    public RadioButton lowResButton;
    public RadioButton mediumResButton;
    public RadioButton highResButton;
    public RadioButton smoothLowButton;
    public RadioButton smoothMediumButton;
    public RadioButton smoothHighButton;
    public LinearLayout smoothnessLayout;
    public AnimationTypeStore animationTypeStore;
    /**
     * Set by GenerationTask: a data URL built from videoConfig.imageBytes when imageFlag reads
     * "true" in any letter case, otherwise the literal "Not null".
     */
    public String resultText = null;
    /**
     * Taken from project.quality in onCreate and written back into project.quality at the start of
     * every startGeneration, so each run begins from the quality the project had when the screen
     * opened.
     */
    public int savedQuality = 0;
    public ActivitySlideSettings project;
    /**
     * Stays null until a recording session is assigned; onBackPressed only aborts recorders and
     * resets the UI when this is non-null.
     */
    public RecordingSession recordSession = null;
    /**
     * Only "9:9", "16:9" and "9:16" change the web view size in applyResolution; any other value
     * leaves the layout untouched.
     */
    public String aspectRatio = "9:9";
    /**
     * Holds 1 or 2, depending on which generate card started the run.
     */
    public int generateOption = 1;
    /**
     * Filled once in onCreate from the time field by BlobConcatenator.readInt, after the stored
     * length has been put into that field.
     */
    public int exportTime = 0;
    /**
     * Persisted under "ExportTimeSeconds"; "15" is used and stored whenever the saved value is
     * missing, "null" or empty.
     */
    public String exportTimeSeconds = "15";
    /**
     * Empty unless assigned elsewhere; on API 29 and above it is the prefix of the displayed save
     * location, ahead of the fixed folder name.
     */
    public String storagePath = "";
    public Boolean recordAudio = false;
    public CardView generateCard, generateCard2;
    public CardView incrementCard, decrementCard;
    public EditText timeEditText;
    /**
     * 0, 1 or 2 from the low, medium and high smoothness buttons; medium (1) is the default if no
     * button is pressed.
     */
    public int smoothness = 1;
    

    public SettingsStore prefs;
    public TextView locationText;

    public CircleProgressView progressView;
    public WebView webView;

    /**
     * The finished video; the share, open and add-music handlers and showResult all read it.
     */
    public File outputFile;


    public TextContent videoConfig;
    public BackgroundDao backgroundCssDao;



    public AnimatedTextDao projectManager;
    public FontDatabase fontFaceRepo;
    public TextCssDao textStyleStore;
    public UserDataDao textItemRepo;


    public BackgroundImageDao backgroundImageDao;


    public CheckBox micCheckBox;
    public RippleBackground recordRipple;
    /**
     * Null until an interstitial finishes loading; onBackPressed shows it only if it is present by
     * then.
     */
    public InterstitialAd interstitialAd;

    public MarginPrefs marginPrefs;
    public LineSpacingPrefs lineSpacingPrefs;
    public TextRotationPrefs textRotationPrefs;

    @Override
    public final void onDestroy() {


        super.onDestroy();
    }

    @Override
    public final void onPause() {

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_generate);

        // ads //


        AdRequest adRequest = new AdRequest.Builder().build();


        // Loading is asynchronous, so setup goes on straight away, and a back press before
        // onAdLoaded runs finds no ad to show.
        InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        VideoGenerateActivity.this.interstitialAd = interstitialAd;
                        Log.i("Ads ", "Ads is onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("Ads", loadAdError.toString());
                        // A failed load leaves no ad, so back press skips the interstitial and
                        // just leaves the screen.
                        interstitialAd = null;

                    }
                });

        //keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //status bar color
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Status bar styling is applied only above API 23, and a RuntimeException is printed
            // rather than thrown so that a styling failure cannot stop the rest of setup.
            try {
                Window w = getWindow();
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setStatusBarColor(ContextCompat.getColor(VideoGenerateActivity.this, R.color.new_Color_Secondary));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        // change generate video time
        prefs = new SettingsStore(this);

        this.incrementCard = findViewById(R.id.CV_IncreaseTime);
        this.decrementCard = findViewById(R.id.CV_DecreaseTime);
        this.timeEditText = findViewById(R.id.ET_Change_Video_Time);

        incrementCard.setOnClickListener(new IncreaseLengthClickListener(this));

        exportTimeSeconds = prefs.getSetting("ExportTimeSeconds");
        // A missing, "null" or empty saved length falls back to "15", which is written back;
        // otherwise the saved value is shown in the time field before exportTime is read from it.
        if (exportTimeSeconds == null || exportTimeSeconds.equals("null") || exportTimeSeconds.equals("")) {
            exportTimeSeconds = "15";
            prefs.putSetting("ExportTimeSeconds", "15");
        } else {
            exportTimeSeconds = prefs.getSetting("ExportTimeSeconds");
            timeEditText.setText(exportTimeSeconds);
        }
        exportTime = BlobConcatenator.readInt(timeEditText);


        decrementCard.setOnClickListener(new DecreaseLengthClickListener(this));

        // The decrement card gets its own long-press listener in addition to the click listener.
        decrementCard.setOnLongClickListener(new NoLongClickListener());
        new AdBannerHelper(this).loadBannerAd();
        marginPrefs = new MarginPrefs(this);
        lineSpacingPrefs = new LineSpacingPrefs(this);
        textRotationPrefs = new TextRotationPrefs(this);

        this.resolutionGroup = findViewById(R.id.RBG_Resolution);
        this.lowResButton = findViewById(R.id.RB_Low);
        this.mediumResButton = findViewById(R.id.RB_Medium);
        this.highResButton = findViewById(R.id.RB_High);

        lowResButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyResolution("LOW");
            }
        });
        mediumResButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyResolution("MID");
            }
        });
        highResButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyResolution("HIGH");
            }
        });

        this.smoothnessLayout = (LinearLayout) findViewById(R.id.laySmoothness);
        RadioGroup smoothnessGroup = (RadioGroup) findViewById(R.id.RBG_Smoothness);
        this.smoothLowButton = (RadioButton) findViewById(R.id.RB_Smoothness_Low);
        this.smoothMediumButton = (RadioButton) findViewById(R.id.RB_Smoothness_Medium);
        this.smoothHighButton = findViewById(R.id.RB_Smoothness_High);

        smoothLowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothness = 0;
            }
        });
        smoothMediumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothness = 1;
            }
        });
        smoothHighButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                smoothness = 2;
            }
        });

        // The smoothness choices appear only on API 29 and above; resetUi and showResult repeat
        // the same check so the row never shows on older versions.
        if (Build.VERSION.SDK_INT >= 29) {

            this.smoothnessLayout.setVisibility(View.VISIBLE);

        } else {
            this.smoothnessLayout.setVisibility(View.GONE);
        }

        this.shareLayout = (LinearLayout) findViewById(R.id.Layout_Share_ID);
        this.shareLayout.setVisibility(View.GONE);

        this.waitLayout = (LinearLayout) findViewById(R.id.LayoutPleaseWait);
        waitLayout.setVisibility(View.GONE);


        webView = (WebView) findViewById(R.id.WebViewID2);
        projectManager = new AnimatedTextDao(this);

        backgroundImageDao = new BackgroundImageDao(this);
        backgroundCssDao = new BackgroundDao(this);
        animationTypeStore = new AnimationTypeStore(this);
        colorCodeStore = new ColorCodeDao(this);
        animationTypeStore = new AnimationTypeStore(this);

        fontFaceRepo = new FontDatabase(this);
        textStyleStore = new TextCssDao(this);
        textItemRepo = new UserDataDao(this);

        // Project and user data are loaded once per screen; forcing imageFlag to "false" here
        // means GenerationTask takes the "Not null" branch for resultText unless the flag changes
        // later.
        this.project = projectManager.getSelected();
        this.videoConfig = textItemRepo.loadUserData();
        this.videoConfig.imageFlag = String.valueOf(false);

        this.progressView = findViewById(R.id.circleProgressView);
        this.progressView.setVisibility(View.GONE);


        // Captured before any generation so that every run restores the project's quality to this
        // starting value.
        savedQuality = this.project.quality;

        // Same default rule as the length: a missing, "null" or empty ratio becomes "9:9" and is
        // saved.
        aspectRatio = prefs.getSetting("AspectRatio");
        if (aspectRatio == null || aspectRatio.equals("null") || aspectRatio.equals("")) {
            aspectRatio = "9:9";
            prefs.putSetting("AspectRatio", "9:9");
        }

        // For the three known ratios the web view starts at the MID size, half of the camcorder
        // base size, before the user picks a resolution.
        if (aspectRatio.equals("9:9") || aspectRatio.equals("16:9") || aspectRatio.equals("9:16")) {
            applyResolution("MID");
        }

        generateCard = findViewById(R.id.Cv_Generate_Video_Id);
        generateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissionsAndGenerate(1);
            }
        });
        generateCard2 = findViewById(R.id.Cv_Generate_Video_Id2);
        generateCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissionsAndGenerate(2);
            }
        });

        CardView shareButton = findViewById(R.id.Btn_Share_id);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                 {
                    // Above API 21 a content Uri from FileProvider (authority is the package name
                    // plus ".provider") is used, with read permission granted to the receiver;
                    // older versions share a plain file Uri.
                    Uri screenshotUri = Build.VERSION.SDK_INT > 21 ? FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", outputFile) : Uri.fromFile(outputFile);

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    // The chooser opens only if the video file exists on disk; otherwise the tap
                    // does nothing.
                    if (outputFile.exists()) {
                        sendIntent.setType("application/mp4");
                        sendIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
                        startActivity(Intent.createChooser(sendIntent, "Share file"));
                    }
                }


            }
        });
        CardView openButton = findViewById(R.id.Btn_Open_id);
        openButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                MediaUtils.openVideoFile(getApplicationContext(), outputFile);


            }
        });
        CardView addMusic = findViewById(R.id.Btn_AddMusic_id);
        addMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setClass(VideoGenerateActivity.this, MergeSoundActivity.class);


                // locationText is looked up only in showResult, so this handler expects a result
                // to have been shown first; it refreshes the displayed path the same way
                // showResult builds it.
                if (Build.VERSION.SDK_INT >= 29) {

                    locationText.setText(storagePath + "/0123 AnimatedText/" + outputFile.getName());
                } else {
                    locationText.setText(outputFile.getPath());
                }

                // MergeSoundActivity receives the video's absolute path under the "VideoPath"
                // extra.
                intent.putExtra("VideoPath", outputFile.getAbsolutePath());
                startActivity(intent);

            }
        });


        this.micCheckBox = findViewById(R.id.CB_Record_By_Mic);
        micCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Tracks the checkbox as it changes, although requestPermissionsAndGenerate reads
                // the checkbox again before asking for permissions.
                recordAudio = isChecked;
            }
        });
        recordRipple = (RippleBackground) findViewById(R.id.recordBtn);
        recordRipple.setVisibility(View.GONE);

        final ImageView centerImage = (ImageView) findViewById(R.id.centerImage);

        final TextView txt_Converting_Place = (TextView) findViewById(R.id.txt_Converting_Place);

        // The hint about where the video will be saved differs between API 29 and above and older
        // versions.
        final String pathStr = (Build.VERSION.SDK_INT >= 29 ? getString(R.string.VideoGenerationActivity_Tv_saved_location_10) : getString(R.string.VideoGenerationActivity_Tv_saved_location));

        txt_Converting_Place.setText(pathStr);


    }

    @Override
    public final void onBackPressed() {

        // Back press first stops any recording still in progress and then resets the controls, so
        // the screen never closes with a recorder left running.
        if (this.recordSession != null) {
            final VideoRecorder rec = this.recordSession.recorder;
            if (rec != null) {

                // The media recorder's stop timer is cancelled first so it cannot fire after the
                // abort; stop and reset are wrapped because MediaRecorder.stop throws when no
                // valid data has been recorded.
                if (rec.recording) {
                    if (rec.stopTimer != null) {
                        rec.stopTimer.cancel();
                    }
                    // abort the running recording
                    try {
                        rec.recorder.stop();
                        rec.recorder.reset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    rec.recording = false;
                    Log.d("ViewRecorderDemo", "abortRecord successfully1!");

                }
            }
            // The frame recorder is only stopped through its timer and flag; it has no media
            // recorder to stop or reset here.
            final app.video.VideoRecorder videoRec = this.recordSession.frameRecorder;
            if (videoRec != null) {

                if (videoRec.recording) {
                    if (videoRec.timer != null) {
                        videoRec.timer.cancel();
                    }
                    videoRec.recording = false;
                }
            }
            resetUi();
        }
        // The interstitial is shown before super.onBackPressed lets the activity close.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }


        super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Only the first result is checked: if it was granted, the UI switches to progress and
        // generation starts; otherwise a toast explains that the permission is required.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showProgressState();
            startGeneration();

        } else {
            Toast.makeText(this.getApplicationContext(), R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Entry point for both generate cards; the option number is stored before the permission check
     * so it is already set when generation starts.
     */
    public final void requestPermissionsAndGenerate(int option) {

        this.generateOption = option;
        recordAudio = micCheckBox.isChecked() ? true : false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // With the microphone box ticked, storage and audio permissions are requested
            // together; without it, only storage is requested.
            if (recordAudio) {


                AndPermission.with(this)
                        .runtime()
                        .permission(
                                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        android.Manifest.permission.RECORD_AUDIO})

                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {

                                // Logs the first two granted permission names, matching the two
                                // permissions requested in this branch.
                                Log.d("Permmmmmm0", "" + permissions.get(0));
                                Log.d("Permmmmmm1", "" + permissions.get(1));


                                showProgressState();
                                startGeneration();

                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Toast.makeText(getApplicationContext(), R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();
                                // On denial the controls come back through resetUi, so the user
                                // can try again.
                                resetUi();
                            }
                        })
                        .start();


            } else {

                AndPermission.with(this)
                        .runtime()
                        .permission(
                                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})

                        .onGranted(new Action<List<String>>() {

                            @Override
                            public void onAction(List<String> permissions) {

                                showProgressState();
                                startGeneration();
                            }
                        })
                        .onDenied(new Action<List<String>>() {

                            @Override
                            public void onAction(List<String> permissions) {
                                Toast.makeText(getApplicationContext(), R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();
                                resetUi();
                            }
                        })
                        .start();


            }


        } else {
            // Below API 23 permissions are granted at install time, so generation starts at once.
            showProgressState();
            startGeneration();
        }


    }

    /**
     * Restores the project's quality, loads the preview page when a resolution button is checked,
     * and then schedules GenerationTask on a timer thread.
     */
    public final void startGeneration() {

        project.quality = savedQuality;

        // Low loads the page only; medium and high also call showProgressState again, which
        // callers have already done, so the busy state is simply set a second time. If no button
        // is checked, the page is not loaded here but the task is still scheduled.
        if (lowResButton.isChecked()) {
            loadPreviewPage();

        } else if (mediumResButton.isChecked() || highResButton.isChecked()) {
            loadPreviewPage();
            showProgressState();

        }

        // Generation starts once, 500 ms later, on the timer's thread. The 80 ms period never
        // takes effect because the timer is cancelled after the first run.
        final Timer timer = new Timer();
        timer.schedule(
                new TimerTask() {

                    @Override
                    public void run() {

                        new GenerationTask().execute();


                        timer.cancel();
                    }
                },

                500,
                80);

    }

    /**
     * Starts from the 720p camcorder profile, then 1080p, and falls back to 720 by 1280 when
     * neither exists. LOW quarters both sides, MID halves them and HIGH keeps them; any other
     * string keeps the full size.
     */
    public final void applyResolution(String resolution) {

        CamcorderProfile camcorderProfile = null;

        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) {

            camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);

        } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)) {

            camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_1080P);

        }

        // Example with the fallback at MID: 720 by 1280 becomes 360 by 640, giving a 360 by 360
        // square for "9:9", 640 by 360 for "16:9" and 360 by 640 for "9:16".
        int width = camcorderProfile != null ? camcorderProfile.videoFrameWidth : 720;
        int height = camcorderProfile != null ? camcorderProfile.videoFrameHeight : 1280;

        if (resolution.equals("LOW")) {
            width = width / 4;
            height = height / 4;
        }
        if (resolution.equals("MID")) {
            width = width / 2;
            height = height / 2;
        }
        if (resolution.equals("HIGH")) {
            width = width / 1;
            height = height / 1;
        }
        int ratio = height / width;

        if (aspectRatio.equals("9:9")) { // square
            webView.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        } else if (aspectRatio.equals("16:9")) { // landscape

            // Swapping the sides makes the landscape size wider than it is tall, whatever the
            // orientation of the camcorder profile; the portrait branch below does the reverse.
            if (width < height)
                webView.setLayoutParams(new LinearLayout.LayoutParams(height, width));
            else
                webView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        } else if (aspectRatio.equals("9:16")) { // portrait


            if (width < height)
                webView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            else
                webView.setLayoutParams(new LinearLayout.LayoutParams(height, width));


        }

    }


    /**
     * Adds the finished file to the gallery through MediaUtils, brings the controls back, shows
     * the share row and clears the progress circle.
     */
    public final void showResult() {

        MediaUtils.saveVideoToGallery(getApplicationContext(), outputFile);

        generateCard.setVisibility(View.VISIBLE);
        generateCard2.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        waitLayout.setVisibility(View.GONE);
        resolutionGroup.setVisibility(View.VISIBLE);
        smoothnessLayout.setVisibility(Build.VERSION.SDK_INT >= 29 ? View.VISIBLE : View.GONE);


        // locationText is looked up here, so the add-music handler can use it only after this
        // method has run once.
        locationText = (TextView) findViewById(R.id.Tv_LocationPath);

        String pathStr = null;
        // Below API 29 the real file path is shown; from API 29 the text is storagePath plus the
        // fixed folder name and the file name, not the File's own path.
        if (Build.VERSION.SDK_INT < 29) {
            pathStr = outputFile.getPath();
        } else {
            pathStr = storagePath + "/0123 AnimatedText/" + outputFile.getName();

        }


        locationText.setText(pathStr);

        progressView.setVisibility(View.GONE);
        progressView.setProgress(0);

    }

    /**
     * Finds the web view again, enables JavaScript and sets a desktop browser user agent before
     * loading the page.
     */
    public final void loadPreviewPage() {
        webView = (WebView) findViewById(R.id.WebViewID2);


        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new PreviewWebClient());
        String agent = "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1";


        webView.getSettings().setUserAgentString(agent);
        String page = "" + MediaUtils.readBasePage(this);

        // the base page is stored Base64-encoded
        String htmlStr = "";
        // If UTF-8 decoding fails, htmlStr stays empty and a blank page is loaded.
        byte[] data = Base64.decode(page, Base64.DEFAULT);
        try {
            htmlStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }

        // The asset "Pages" folder is the base URL, so relative references inside the decoded HTML
        // resolve against the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/Pages/", htmlStr,
                "text/html", "utf-8", null);

    }

    /**
     * Keeps default link handling and, once a page finishes loading, sets the zoom of the outer
     * web view field.
     */
    public final class PreviewWebClient extends WebViewClient {


        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            // scale the page to the current width of the web view
            double zoom = webView.getWidth() / 2.7283;
            webView.setInitialScale((int) zoom);
            System.gc();
        }
    }

    /**
     * A recording that failed: the controls come back and the recording ripple stops, and no
     * result is shown.
     */
    public final void onRecordingFailed() {
        resetUi();
        recordRipple.setVisibility(View.GONE);
        recordRipple.stopRippleAnimation();
    }

    /**
     * Idle state: the generate cards and resolution choices return, the share row, wait text and
     * progress circle are hidden, and progress goes back to 0.
     */
    public final void resetUi() {

        this.generateCard.setVisibility(View.VISIBLE);
        this.generateCard2.setVisibility(View.VISIBLE);
        this.shareLayout.setVisibility(View.GONE);
        this.waitLayout.setVisibility(View.GONE);
        this.progressView.setVisibility(View.GONE);
        this.resolutionGroup.setVisibility(View.VISIBLE);
        this.smoothnessLayout.setVisibility(Build.VERSION.SDK_INT >= 29 ? View.VISIBLE : View.GONE);

        this.progressView.setProgress(0);

    }

    /**
     * Busy state, the mirror of resetUi: every control that could start another run is hidden, and
     * the progress circle is shown starting at 0.
     */
    public final void showProgressState() {

        this.generateCard.setVisibility(View.GONE);
        this.generateCard2.setVisibility(View.GONE);
        this.shareLayout.setVisibility(View.GONE);
        this.waitLayout.setVisibility(View.VISIBLE);
        this.progressView.setVisibility(View.VISIBLE);
        this.resolutionGroup.setVisibility(View.GONE);
        this.smoothnessLayout.setVisibility(View.GONE);
        this.progressView.setProgress(0);

    }


    /**
     * An AsyncTask whose doInBackground only prepares resultText and starts a repeating timer,
     * then returns; the timer task keeps running afterwards, and onPostExecute does nothing.
     */
    public final class GenerationTask extends AsyncTask<Void, Void, Void> {
        public final VideoGenerateActivity activity = VideoGenerateActivity.this;


        @Override
        public final Void doInBackground(Void... params) {

            // imageFlag is upper-cased and compared with "TRUE", so "true", "True" and "TRUE" all
            // select the image data URL.
            resultText = videoConfig.imageFlag.toUpperCase().equals("True".toUpperCase()) ? MediaUtils.toBase64DataUrl(videoConfig.imageBytes) : "Not null";


            // Each run creates its own Timer and passes it, together with this task, to
            // VideoGenerateTimerTask; the first run comes after 1000 ms and then repeats every 200
            // ms.
            Timer tim = new Timer();

            TimerTask task = new VideoGenerateTimerTask(this, tim);


            tim.schedule(task, 1000, 200);

            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {


        }


    }


}
