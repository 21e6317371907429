package app.ui;

import com.oq.AnimatedText.AppOpenManager;

import a1.AdDisplayCallback;

public final class AppOpenCallback extends AdDisplayCallback {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissed() {
        // Drop the dismissed ad and clear the shared showing flag, then request the next ad.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public final void onAdNoop() {
    }

    @Override
    public final void onAdShown() {
        // The flag is static, so it is shared by every manager instance.
        AppOpenManager.isShowingAd = true;
    }
}
