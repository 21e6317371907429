/*
 * Reports whether the running app is an instant app and caches the answer in two static fields:
 * the result and the application context it was computed for. isInstantApp is synchronized so both
 * fields change together, and a call with a different application context discards the result and
 * recomputes it. When InstantAppsSupport.isAvailable() is true, PackageManager gives the answer;
 * otherwise the answer is whether the instant-apps runtime class can be loaded.
 */
package app.instant;

import android.content.Context;
import android.content.pm.PackageManager;

import s4.InstantAppsSupport;

public final class InstantAppCheck {
    public static Context appContext;
    public static Boolean cachedInstantResult;

    /**
     * Application contexts are compared by identity, so an activity and its application share one
     * cached entry.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();

        //不存在缓存
        if (cachedInstantResult == null || appContext == null || appContext != applicationContext) {
            // 1. 释放之前的缓存结果
            cachedInstantResult = null;

            if (InstantAppsSupport.isAvailable()) {
                //当Google instantappsupport返回true
                // Fast path
                PackageManager packageManager = applicationContext.getPackageManager();
                cachedInstantResult = packageManager.isInstantApp();
            } else {
                // Slow path - 通过加载SDK内部类的类判断应用是否处于Instant App环境
                try {
                    String instantAppRuntime =
                            "com.google.android.instantapps.supervisor.InstantAppsRuntime";
                    ClassLoader classLoader = context.getClassLoader();
                    classLoader.loadClass(instantAppRuntime);
                    cachedInstantResult = true;
                } catch (ClassNotFoundException ex) {
                    cachedInstantResult = false;
                }
            }
        }

        // 2. 记录对应的缓存Context
        appContext = applicationContext;

        return cachedInstantResult;
    }
}
