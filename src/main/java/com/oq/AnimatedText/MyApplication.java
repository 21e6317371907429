package com.oq.AnimatedText;

import android.app.Application;

import f5.g0_2;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        g0_2.c(this, new AppInitCallback());
        // Not stored; the constructor registers the manager for callbacks itself.
        new AppOpenManager(this);
    }
}
