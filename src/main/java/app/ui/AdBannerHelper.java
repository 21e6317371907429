/*
 * Initialises the Mobile Ads SDK when constructed. loadBannerAd then places a new banner AdView in
 * the activity's container and loads it at a size derived from the screen. The width is the screen
 * width in dp; the height follows width bands, is capped at 15% of the screen height and at 90,
 * and is floored at 50. If the screen metrics can't be read, AdSize.INVALID is used instead.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.oq.AnimatedText.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class AdBannerHelper {
    public final Activity activity;
    public AdView adView;
    public FrameLayout adContainer;

    public static final class AdLoadListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus status) {
        }
    }

    public AdBannerHelper(Activity activity) {
        new ArrayList<>();

        this.activity = activity;
        // The completion listener ignores the status, so loading a banner is not tied to
        // initialisation finishing.
        MobileAds.initialize(activity, new AdLoadListener());
    }

    /**
     * The activity's content view must contain adContainerView, and each call adds one more AdView
     * to it.
     */
    public void loadBannerAd() {
        adContainer = activity.findViewById(R.id.adContainerView);

        adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.Admob_Ads_Unit_Id));

        adContainer.addView(adView);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        AdRequest adRequest = requestBuilder.build();

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Example: 1080 px wide at density 2.75 gives 392 dp, and the cast drops any fraction.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        Context context = this.activity;

        // Screen height in dp, or -1 when it can't be read
        Resources resources;
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }

        AdSize adSize;
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Adaptive height for the width, at most 15% of the screen (max 90) and at least 50
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int height;
            // Example: at width 392 and screen height 800 dp, maxHeight is min(90, 120) = 90. The
            // last band gives round(392 / 320 * 50) = 61, and the clamp keeps 61.
            if (adWidth > 655) {
                height = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round((adWidth / 320.0F) * 50.0F);
            }
            int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }

        adSize.adaptive = true;

        adView.setAdSize(adSize);

        // The size is set before loadAd because the AdView needs it before it sends a request.
        adView.loadAd(adRequest);

    }

}
