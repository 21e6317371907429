/*
 * Answers whether the app calling into this process is an instant app, and wraps PackageManager
 * lookups on the stored context. isCallingAppInstant reads the Binder calling UID. Outside an
 * incoming Binder call that UID is this process's own, so the check falls through to
 * InstantAppCheck.
 */
package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import s4.InstantAppsSupport;

public final class InstantAppHelper {

    public final Context context;

    public InstantAppHelper(Context context) {
        this.context = context;
    }

    public boolean isCallingAppInstant() {
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppCheck.isInstantApp(context);
        } else if (!InstantAppsSupport.isAvailable()) {
            return false;
        } else {
            String callingPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid gives null for a UID with no package, and that case is reported as not
            // instant.
            if (callingPackage != null) {
                PackageManager pm = context.getPackageManager();
                return pm.isInstantApp(callingPackage);
            } else {
                return false;
            }
        }
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0));
    }
}
