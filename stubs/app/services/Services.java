/* Stand-in for an internal of the ads SDK that the merged code in app.animation2 names; no job reaches it. */
package app.services;

import android.content.Context;

public final class Services {
    public static final Services INSTANCE = new Services();
    public final Object clock = new Object();
    public final DeviceInfo deviceInfo = new DeviceInfo();

    public static final class DeviceInfo {

        public boolean isEligible(Context context) {
            return false;
        }
    }
}
