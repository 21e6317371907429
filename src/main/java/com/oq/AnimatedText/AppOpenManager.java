/*
 * Loads and shows an app-open ad when the app comes to the foreground. The constructor registers
 * the manager for per-activity callbacks and for the process lifecycle. currentActivity follows
 * the latest started or resumed activity, and onStart, fired at process start, decides whether to
 * show the cached ad or fetch a new one. loadAd stores a loaded ad together with its load time,
 * and isAdAvailable treats the ad as usable only while it is fresh. Showing the ad hands it an
 * AppOpenCallback built on this manager.
 */
package com.oq.AnimatedText;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui.AppOpenCallback;

import java.util.Date;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static flag that onStart reads so it does not show a second ad; no method of this class
     * writes it.
     */
    public static boolean isShowingAd;
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public final MyApplication myApplication;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime;

    public AppOpenManager(MyApplication myApplication) {
        this.loadTime = 0L;
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        // Process-level ON_START fires when the app as a whole moves to the foreground, not for
        // each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Skips loading while a fresh ad is already cached.
        if (isAdAvailable()) {
            return;
        }
        this.loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {

                @Override
                public final void onAdLoaded(AppOpenAd appOpenAd) {
                    AppOpenManager.this.appOpenAd = appOpenAd;
                    // Stamped at load time so that isAdAvailable can age the ad.
                    AppOpenManager.this.loadTime = new Date().getTime();
                }

                // A failed load leaves appOpenAd and loadTime as they were.
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            };

        Context applicationContext = this.myApplication;
        // The ad unit ID is read through currentActivity, while the load itself uses the
        // application context.
        String myAppOpenAdID = this.currentActivity.getString(R.string.MyAppOpenAdID);
        AppOpenAd.load(applicationContext, myAppOpenAdID, new AdRequest.Builder().build(), this.loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (isShowingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        else {
            Activity activity = this.currentActivity;
            // The two video-generation screens are excluded; there the cached ad is kept, because
            // loadAd returns early while the ad is still fresh.
            boolean shouldShowAd = !(activity instanceof VideoGenerateActivity) && !(activity instanceof VideoSlideGenerateActivity);
            if (shouldShowAd) {
                Log.d("AppOpenManager", "Will show ad.");

                this.appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));

                this.appOpenAd.show(this.currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            }
        }

        Log.d("AppOpenManager", "onStart");
    }

    // A loaded ad is only used within four hours of loading.
    public final boolean isAdAvailable() {
        // loadTime is 0 until a load succeeds, but the null check already rules out that case.
        return this.appOpenAd != null && ((new Date().getTime() - this.loadTime) < 14400000);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whichever one it was; the next start or resume
        // sets it again.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
