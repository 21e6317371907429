/* Stand-in for AndPermission, which no registry serves: asks for runtime permissions through the framework and calls the granted or denied action. */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.os.Bundle;

public final class PermissionActivity extends Activity {
    static final String PERMISSIONS = "permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra(PERMISSIONS), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequest request = PermissionRequest.pending;
        finish();
        if (request != null) {
            request.deliver();
        }
    }
}
