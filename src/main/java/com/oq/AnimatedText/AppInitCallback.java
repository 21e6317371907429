/*
 * Receives the Mobile Ads SDK's initialization-complete notice and ignores it, leaving the status
 * unread.
 */
package com.oq.AnimatedText;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppInitCallback implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
