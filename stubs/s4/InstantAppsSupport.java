/* Stand-in for the Play services platform-version check that app.instant names; no job reaches it. */
package s4;

import android.os.Build;

public final class InstantAppsSupport {

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
