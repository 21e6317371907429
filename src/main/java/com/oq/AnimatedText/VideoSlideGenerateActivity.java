/*
 * Runs the screen that turns the stored slides into a video. onCreate restores the saved slide
 * length and aspect ratio, sizes the preview WebView and wires up the controls. A generate click
 * makes the item for the first slide id currentItem and goes through requestPermissionsAndExport
 * to startExportPolling, which loads the preview page. About 500 ms later ExportPollTask schedules
 * SlideStartTask 1000 ms on, and that task creates the WebPreviewPresenter. showProgressView and
 * showControls switch between the busy and idle layouts, and onExportFinished and onExportFailed
 * return to idle. onBackPressed stops any recording the presenter holds before leaving.
 */
package com.oq.AnimatedText;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.cardview.widget.CardView;

import com.arbelkilani.bicoloredprogress.BiColoredProgress;
import com.king.view.circleprogressview.CircleProgressView;
import com.skyfishjy.library.RippleBackground;

import app.animation.BlobConcatenator;
import app.animatedtext.AnimatedTextSlideDao;
import app.animatedtext.SlideSettings;
import app.animation2.AnimationTypeStore;
import app.background.BackgroundImageDao;
import app.background2.BackgroundDao;
import app.colors.ColorCodeDao;
import fonts.FontDatabase;
import app.media.MediaUtils;
import app.slides.WebPreviewPresenter;
import textcss.TextCssDao;
import app.ui.AdBannerHelper;
import app.ui.SlideDecreaseLengthListener;
import app.ui.SlideIncreaseLengthListener;
import app.ui.SlideNoLongClickListener;
import app.userdata.UserDataDao;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionRequest;
import com.yanzhenjie.permission.RuntimeOption;
import prefs.SettingsStore;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Exports the slides listed in idList as a video. The user picks resolution, smoothness and
 * microphone, then grants permissions. The preview page loads into the WebView and a
 * WebPreviewPresenter animates currentItem.
 */
public class VideoSlideGenerateActivity extends AppCompatActivity {
    public AnimatedTextSlideDao dataStore;
    public BackgroundImageDao backgroundImageStore;
    public BackgroundDao backgroundCssStore;
    public AnimationTypeStore animationTypeStore;
    public FontDatabase fontFaceRepo;
    public TextCssDao textStyleStore;
    public ColorCodeDao colorStore;
    public CircleProgressView circleProgress;
    public InterstitialAd interstitialAd;

    /**
     * Frame smoothness chosen by the three smoothness buttons: 0 low, 1 medium, 2 high. The
     * default of 1 matches medium.
     */
    public int smoothnessLevel = 1;
    /**
     * Null until SlideStartTask runs. onBackPressed reads its recorder and videoRecorder to abort
     * a recording.
     */
    public WebPreviewPresenter activeRecorder = null;
    /**
     * Only "9:9", "16:9" and "9:16" change the WebView size in setResolution. onCreate replaces
     * this default with the "AspectRatioSlide" setting.
     */
    public String aspectRatio = "9:9";
    /**
     * 1 or 2, depending on which generate card started the export.
     */
    public int exportMode = 1;
    public SlideSettings currentItem;
    /**
     * Slide ids from dataStore, read twice in onCreate. The generate handlers cast element 0 to
     * Integer, so an empty list makes their get(0) throw IndexOutOfBoundsException.
     */
    public ArrayList idList = null;

    public LinearLayout shareLayout;
    public File outputFile;
    public LinearLayout waitLayout;
    public WebView webView;
    public CheckBox micCheck;
    public SettingsStore settings;
    public RadioButton lowResButton, mediumResButton, highResButton;
    public RadioButton smoothLowButton, smoothMidButton, smoothHighButton;
    public LinearLayout smoothnessLayout;
    public RadioGroup resolutionGroup;

    public CardView increaseTimeCard, decreaseTimeCard;
    public CardView generateCard2, generateCard;
    public UserDataDao userDataDao;
    public RippleBackground recordRipple;
    public int currentIndex = 0;
    /**
     * onCreate replaces this with the "ExportSlideTimeSeconds" setting or with "50", so the
     * initial "15" is always overwritten there.
     */
    public String exportTimeSeconds = "15";
    public EditText timeEdit;

    @Override
    public final void onBackPressed() {
        // The abort applies only when a presenter exists. With none, the ad and the default back
        // handling still run.
        if (activeRecorder != null) {
            if (activeRecorder.recorder != null && activeRecorder.recorder.recording) {
                // The stop timer is cancelled first, then the recorder is stopped and reset by
                // hand.
                if (activeRecorder.recorder.stopTimer != null) {
                    activeRecorder.recorder.stopTimer.cancel();
                }
                // Any exception from stop or reset is printed and swallowed, so the recording flag
                // is still cleared and leaving the screen goes on.
                try {
                    activeRecorder.recorder.recorder.stop();
                    activeRecorder.recorder.recorder.reset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activeRecorder.recorder.recording = false;
                Log.d("ViewRecorderDemo", "abortRecord successfully1!");
            }
            // For videoRecorder, only its timer is cancelled and its flag cleared; no stop call is
            // made on it.
            if (activeRecorder.videoRecorder != null && activeRecorder.videoRecorder.recording) {
                if (activeRecorder.videoRecorder.timer != null) {
                    activeRecorder.videoRecorder.timer.cancel();
                }
                activeRecorder.videoRecorder.recording = false;
            }
            showControls();
        }
        // The interstitial shows only if a load succeeded, and super.onBackPressed runs right
        // after it.
        if (interstitialAd != null) interstitialAd.show(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_slide_generate);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The callback fills interstitialAd on success and clears it on failure, so the field
        // stays null until a load succeeds.
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i("Ads ", "Ads is onAdLoaded");
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                Log.d("Ads", error.toString());
                interstitialAd = null;
            }
        });
        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The status bar is recoloured only from API 24 on, and any RuntimeException from that is
        // printed and ignored.
        if (android.os.Build.VERSION.SDK_INT > 23) {
            try {
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.new_Color_Secondary));
            } catch (RuntimeException error) {
                error.printStackTrace();
            }
        }

        settings = new SettingsStore(this);
        increaseTimeCard = findViewById(R.id.CV_IncreaseTime);
        decreaseTimeCard = findViewById(R.id.CV_DecreaseTime);
        timeEdit = findViewById(R.id.ET_Change_Video_Time);
        increaseTimeCard.setOnClickListener(new SlideIncreaseLengthListener(this));
        // A missing value, the text "null" or an empty string all fall back to "50", which is
        // saved back. Only a real stored value is copied into timeEdit.
        exportTimeSeconds = settings.getSetting("ExportSlideTimeSeconds");
        if (exportTimeSeconds == null || exportTimeSeconds.equals("null")) {
            exportTimeSeconds = "50";
            settings.putSetting("ExportSlideTimeSeconds", "50");
        } else if (exportTimeSeconds.equals("")) {
            exportTimeSeconds = "50";
            settings.putSetting("ExportSlideTimeSeconds", "50");
        } else {
            exportTimeSeconds = settings.getSetting("ExportSlideTimeSeconds");
            timeEdit.setText(exportTimeSeconds);
        }
        // When the default was used, timeEdit was left as laid out, so timeSeconds comes from that
        // text rather than from "50".
        timeSeconds = BlobConcatenator.readInt(timeEdit);
        decreaseTimeCard.setOnClickListener(new SlideDecreaseLengthListener(this));
        decreaseTimeCard.setOnLongClickListener(new SlideNoLongClickListener());
        AdBannerHelper adObj = new AdBannerHelper(this);
        adObj.loadBannerAd();
        getSharedPreferences("Settings", MODE_PRIVATE);
        SharedPreferences.Editor editz2z = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        getSharedPreferences("Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        getSharedPreferences("Settings", MODE_PRIVATE);
        SharedPreferences.Editor edit = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        resolutionGroup = findViewById(R.id.RBG_Resolution);
        lowResButton = findViewById(R.id.RB_Low);
        mediumResButton = findViewById(R.id.RB_Medium);
        highResButton = findViewById(R.id.RB_High);
        // Each resolution button resizes the WebView at once, calling setResolution with "LOW",
        // "MID" or "HIGH".
        lowResButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResolution("LOW");
            }
        });
        mediumResButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResolution("MID");
            }
        });
        highResButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResolution("HIGH");
            }
        });

        smoothnessLayout = findViewById(R.id.laySmoothness);
        RadioGroup rg_smoothness = findViewById(R.id.RBG_Smoothness);
        smoothLowButton = findViewById(R.id.RB_Smoothness_Low);
        smoothMidButton = findViewById(R.id.RB_Smoothness_Medium);
        smoothHighButton = findViewById(R.id.RB_Smoothness_High);

        // The smoothness buttons only store a level; nothing is resized or saved.
        smoothLowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothnessLevel = 0;
            }
        });
        smoothMidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothnessLevel = 1;
            }
        });
        smoothHighButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothnessLevel = 2;
            }
        });

        // The smoothness choices show only from API 29. showControls and onExportFinished apply
        // the same rule when they restore the layout.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            smoothnessLayout.setVisibility(View.VISIBLE);
        } else {
            smoothnessLayout.setVisibility(View.GONE);
        }

        // The screen starts idle: the share and wait panels are hidden, as are the progress circle
        // and the ripple below.
        shareLayout = findViewById(R.id.Layout_Share_ID);
        shareLayout.setVisibility(View.GONE);
        waitLayout = findViewById(R.id.LayoutPleaseWait);
        waitLayout.setVisibility(View.GONE);
        webView = findViewById(R.id.WebViewID2);

        dataStore = new AnimatedTextSlideDao(this);
        backgroundImageStore = new BackgroundImageDao(this);
        backgroundCssStore = new BackgroundDao(this);
        animationTypeStore = new AnimationTypeStore(this);
        colorStore = new ColorCodeDao(this);
        animationTypeStore = new AnimationTypeStore(this);
        fontFaceRepo = new FontDatabase(this);
        textStyleStore = new TextCssDao(this);
        userDataDao = new UserDataDao(this);
        idList = (ArrayList) dataStore.getIds();
        userDataDao.loadUserData().imageFlag = "false";
        BiColoredProgress progressBar = findViewById(R.id.twice_colored_progress);
        circleProgress = findViewById(R.id.circleProgressView);
        circleProgress.setVisibility(View.GONE);
        // Uses the same fallback as the slide length: a missing value, "null" or an empty string
        // becomes "9:9" and is saved.
        aspectRatio = settings.getSetting("AspectRatioSlide");
        if (aspectRatio == null || aspectRatio.equals("null")) {
            aspectRatio = "9:9";
            settings.putSetting("AspectRatioSlide", "9:9");
        } else if (aspectRatio.equals("")) {
            aspectRatio = "9:9";
            settings.putSetting("AspectRatioSlide", "9:9");
        }
        // Only the three known ratios trigger the initial MID sizing. Any other stored value
        // leaves the WebView at its layout size.
        if (aspectRatio.equals("9:9") || aspectRatio.equals("16:9") || aspectRatio.equals("9:16")) {
            setResolution("MID");
        }
        // Both generate cards restart at the first slide and differ only in the mode they pass: 1
        // here and 2 for the second card.
        generateCard = findViewById(R.id.Cv_Generate_Video_Id);
        generateCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                currentIndex = 0;
                currentItem = dataStore.getById((Integer) idList.get(currentIndex));
                requestPermissionsAndExport(1);
            }
        });
        generateCard2 = findViewById(R.id.Cv_Generate_Video_Id2);
        generateCard2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                currentIndex = 0;
                currentItem = dataStore.getById((Integer) idList.get(currentIndex));
                requestPermissionsAndExport(2);
            }
        });

        CardView shareButton = findViewById(R.id.Btn_Share_id);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                File file = outputFile;
                Intent shareIntent;
                Uri fileUri = Build.VERSION.SDK_INT > 21 ? FileProvider
                        .getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file) : Uri.fromFile(file);
                shareIntent = new Intent(Intent.ACTION_SEND);

                // If the export file is absent, the click does nothing. The read grant lets the
                // chosen app open the content Uri.
                if (file.exists()) {
                    shareIntent.setType("application/mp4");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
                    startActivity(Intent.createChooser(shareIntent, "Share file"));
                }
            }
        });
        CardView openButton = findViewById(R.id.Btn_Open_id);
        openButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                MediaUtils.openVideoFile(getApplicationContext(), outputFile);
            }
        });
        micCheck = findViewById(R.id.CB_Record_By_Mic);
        // recordWithMic follows the checkbox here and is read from it again when an export is
        // requested.
        micCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                recordWithMic = isChecked;
            }
        });
        recordRipple = findViewById(R.id.recordBtn);
        recordRipple.setVisibility(View.GONE);
        ImageView imageView = findViewById(R.id.centerImage);
        TextView saveLocationText = findViewById(R.id.txt_Converting_Place);

        // API 29 and later show a different saved-location text from older versions.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            saveLocationText.setText(getString(R.string.VideoGenerationActivity_Tv_saved_location_10));
        } else {
            saveLocationText.setText(getString(R.string.VideoGenerationActivity_Tv_saved_location));
        }
        // The id list is read again and the index reset, so onCreate ends in the same state the
        // generate handlers start from.
        idList = (ArrayList) dataStore.getIds();
        currentIndex = 0;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and 0 is PackageManager.PERMISSION_GRANTED. A grant
        // there starts the export even if later permissions were denied.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            showProgressView();
            startExportPolling();
        } else {
            Toast.makeText(getApplicationContext(), R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();
        }
    }

    public final void requestPermissionsAndExport(int mode) {
        // The mode is kept in exportMode, and the mic choice is re-read so the permission request
        // matches the current checkbox.
        exportMode = mode;
        recordWithMic = micCheck.isChecked();
        // Runtime permissions exist from API 23 on. Below that, the else branch starts the export
        // straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionRequest request;
            Action<List<String>> deniedAction;
            // With the microphone on, RECORD_AUDIO is requested along with storage write. Either
            // way, a grant shows progress and starts polling, and a denial shows a toast and
            // restores the controls.
            if (recordWithMic) {
                RuntimeOption option = AndPermission.with(this).runtime();
                request = option.permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO});
                request.onGranted(new Action<List<String>>() {
                    @Override
                    public final void onAction(List<String> permissions) {
                        showProgressView();
                        startExportPolling();
                    }
                });
                deniedAction = new Action<List<String>>() {
                    @Override
                    public final void onAction(List<String> permissions) {
                        Toast.makeText(getApplicationContext(), R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();
                        showControls();
                    }
                };
            } else {
                RuntimeOption option = AndPermission.with(this).runtime();
                request = option.permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                request.onGranted(new Action<List<String>>() {
                    @Override
                    public final void onAction(List<String> permissions) {
                        showProgressView();
                        startExportPolling();
                    }
                });
                deniedAction = new Action<List<String>>() {
                    @Override
                    public final void onAction(List<String> permissions) {
                        Toast.makeText(getApplicationContext(), R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();
                        showControls();
                    }
                };
            }
            // The denial handler is attached after the branch, and then start issues the request.
            request.onDenied(deniedAction);
            request.start();
        } else {
            showProgressView();
            startExportPolling();
        }
    }

    /**
     * Saves outputFile to the gallery and returns to the idle layout, but with the share panel
     * visible.
     */
    public final void onExportFinished() {
        isExporting = false;
        MediaUtils.saveVideoToGallery(getApplicationContext(), outputFile);
        generateCard.setVisibility(View.VISIBLE);
        generateCard2.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        waitLayout.setVisibility(View.GONE);
        resolutionGroup.setVisibility(View.VISIBLE);
        smoothnessLayout.setVisibility(Build.VERSION.SDK_INT >= 29 ? View.VISIBLE : View.GONE);
        TextView txt_save_location = findViewById(R.id.Tv_LocationPath);
        // From API 29 the shown path is saveLocation + "/0123 AnimatedText/" + the file name. With
        // the default empty saveLocation and a file named a.mp4, that reads /0123
        // AnimatedText/a.mp4. Older versions show the file's full path.
        if (Build.VERSION.SDK_INT >= 29)
            txt_save_location.setText(saveLocation + "/0123 AnimatedText/" + outputFile.getName());
        else
            txt_save_location.setText(outputFile.getPath());
        // The progress circle is hidden and reset to 0, so the next export starts from empty.
        circleProgress.setVisibility(View.GONE);
        circleProgress.setProgress(0);
    }

    /**
     * Sets the boxed Boolean fields and the other fields declared below before onCreate, so
     * isExporting and recordWithMic start out non-null.
     */
    public VideoSlideGenerateActivity() {
        isExporting = false;
        saveLocation = "";
        recordWithMic = false;
        timeSeconds = 0;
    }

    /**
     * saveLocation prefixes the path shown from API 29 on. isExporting is cleared by both the
     * finish and the fail handlers.
     */
    public String saveLocation;
    public Boolean isExporting;
    public Boolean recordWithMic;
    public int timeSeconds;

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

    /**
     * Loads the preview page and, once, starts the export. The Timer is cancelled on the task's
     * first run, so ExportPollTask runs once after 500 ms and the 80 ms period never repeats.
     */
    public final void startExportPolling() {
        // LOW only loads the page. MID and HIGH also show the progress view, which the callers
        // have already shown. With no resolution checked, no page is loaded, yet the timer below
        // still starts the export.
        if (lowResButton.isChecked())
            loadPreviewPage();
        else if (mediumResButton.isChecked() || highResButton.isChecked()) {
            loadPreviewPage();
            showProgressView();
        }
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                new ExportPollTask().execute();
                timer.cancel();
            }
        }, 500L, 80L);
    }

    /**
     * The twin of onExportFinished for an export that failed: the export ends, the controls come
     * back and the recording ripple stops, and no result is shown.
     */
    public final void onExportFailed() {
        isExporting = false;
        showControls();
        // The ripple is hidden before its animation is stopped; showControls does not touch it.
        recordRipple.setVisibility(View.GONE);
        recordRipple.stopRippleAnimation();
    }

    /**
     * Restores the idle layout without the share panel, unlike onExportFinished. It is used after
     * a back press, a permission denial and a failed export.
     */
    public final void showControls() {
        generateCard.setVisibility(View.VISIBLE);
        generateCard2.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.GONE);
        waitLayout.setVisibility(View.GONE);
        circleProgress.setVisibility(View.GONE);
        resolutionGroup.setVisibility(View.VISIBLE);
        smoothnessLayout.setVisibility(Build.VERSION.SDK_INT >= 29 ? View.VISIBLE : View.GONE);
        circleProgress.setProgress(0);
    }

    /**
     * The busy layout hides every control that could start another export and shows the wait panel
     * and an empty progress circle.
     */
    public final void showProgressView() {
        generateCard.setVisibility(View.GONE);
        generateCard2.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
        waitLayout.setVisibility(View.VISIBLE);
        circleProgress.setVisibility(View.VISIBLE);
        resolutionGroup.setVisibility(View.GONE);
        smoothnessLayout.setVisibility(View.GONE);
        circleProgress.setProgress(0);
    }

    /**
     * Sizes the preview WebView from the camera's 720p profile, else its 1080p profile, else
     * 720x1280. That size is divided by 4 for LOW, by 2 for MID and left unchanged for HIGH. For
     * example, a 1280x720 profile at MID gives 640x360. That becomes 640x640 for "9:9", 640x360
     * for "16:9" and 360x640 for "9:16". An unknown mode keeps the full size, and an unknown ratio
     * leaves the layout untouched.
     */
    public final void setResolution(String mode) {
        int width;
        int height;
        CamcorderProfile qualityProfile = null;
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) {
            qualityProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)) {
            qualityProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_1080P);
        }
        if (qualityProfile != null) {
            width = qualityProfile.videoFrameWidth;
            height = qualityProfile.videoFrameHeight;
        } else {
            width = 720;
            height = 1280;
        }
        if (mode.equals("LOW")) {
            width /= 4;
            height /= 4;
        }
        if (mode.equals("MID")) {
            width /= 2;
            height /= 2;
        }
        if (mode.equals("HIGH")) {
            width /= 1;
            height /= 1;
        }
        int heightRatio = height / width;
        if (aspectRatio.equals("9:9")) {
            webView.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        } else if (aspectRatio.equals("16:9")) {
            // For "16:9" the larger side goes first, so the view is landscape whichever way the
            // profile is oriented. "9:16" below does the reverse.
            if (width < height)
                webView.setLayoutParams(new LinearLayout.LayoutParams(height, width));
            else
                webView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        } else if (aspectRatio.equals("9:16")) {
            if (width < height)
                webView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            else
                webView.setLayoutParams(new LinearLayout.LayoutParams(height, width));
        }
    }

    /**
     * The page text from MediaUtils.readBasePage is Base64-decoded and read as UTF-8. It is then
     * loaded with the asset Pages folder as its base, so the page's relative links resolve there.
     */
    public final void loadPreviewPage() {
        webView = findViewById(R.id.WebViewID2);
        // JavaScript must be on for the page's scripts to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PreviewWebViewClient());
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1");
        byte[] data = android.util.Base64.decode((new StringBuilder()).append(MediaUtils.readBasePage(this)).toString(), android.util.Base64.DEFAULT);
        String baseUrl = "file:///android_asset/Pages/";
        String text;
        // UTF-8 is a charset every Java platform must support, so the empty-text fallback is not
        // expected to run.
        try {
            text = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            text = "";
        }
        webView.loadDataWithBaseURL(baseUrl, text, "text/html", "utf-8", null);
    }

    /**
     * Does no work off the main thread besides scheduling SlideStartTask on a new Timer 1000 ms
     * later. That task cancels the Timer after its first run, so the 200 ms period never repeats
     * and onPostExecute has nothing to do. The presenter therefore starts about 1.5 s after
     * startExportPolling is called.
     */
    public final class ExportPollTask extends AsyncTask<Void, Void, Void> {
        // Lets SlideStartTask reach the enclosing activity
        public final VideoSlideGenerateActivity activity = VideoSlideGenerateActivity.this;

        protected Void doInBackground(Void... params) {
            Timer timer = new Timer();
            timer.schedule(new SlideStartTask(this, timer), 1000L, 200L);
            return null;
        }

        protected void onPostExecute(Void arg) {
        }
    }

    public final class PreviewWebViewClient extends WebViewClient {
        @Override
        public final void onPageFinished(WebView webview, String url) {
            // After each page load, the initial scale is set from the view width and truncated. A
            // view 640 px wide gives 640 / 2.7283 ≈ 234.6, so the scale is 234 percent.
            double scale = webView.getWidth() / 2.7283;
            webView.setInitialScale((int) scale);
            System.gc();
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers to the default client, which lets the WebView load the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
