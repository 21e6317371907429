package com.oq.AnimatedText;

import androidx.lifecycle.d_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.n_2;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void a(e_2.a_2 event, boolean onAny, n_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched through this logger.
                Integer calls = (Integer) ((Map) logger.p).get("onStart");
                int mask = calls != null ? calls : 0;
                // Bit 1 marks onStart; other bits in the entry are kept.
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.p).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
