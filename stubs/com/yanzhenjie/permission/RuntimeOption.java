/* Stand-in for AndPermission, which no registry serves: asks for runtime permissions through the framework and calls the granted or denied action. */
package com.yanzhenjie.permission;

import android.content.Context;

public final class RuntimeOption {
    private final Context context;

    RuntimeOption(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(context, permissions);
    }
}
