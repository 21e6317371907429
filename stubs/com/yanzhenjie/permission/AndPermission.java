/* Stand-in for AndPermission, which no registry serves: asks for runtime permissions through the framework and calls the granted or denied action. */
package com.yanzhenjie.permission;

import android.content.Context;

public final class AndPermission {

    public static Options with(Context context) {
        return new Options(context);
    }

    public static final class Options {
        private final Context context;

        Options(Context context) {
            this.context = context;
        }

        public RuntimeOption runtime() {
            return new RuntimeOption(context);
        }
    }
}
