/*
 * At process start, initializes the Mobile Ads SDK and creates the app-open ad manager.
 */
package com.oq.AnimatedText;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new AppInitCallback());
        // The instance is not stored; the registrations made in its constructor keep it reachable.
        new AppOpenManager(this);
    }
}
