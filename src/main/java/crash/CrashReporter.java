/*
 * Keeps one shared instance whose recordException writes the throwable to the error log under the
 * tag CrashReporter.
 */
package crash;

import android.util.Log;

/**
 * Records caught exceptions in the log.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static void init() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("CrashReporter", "caught", throwable);
    }
}
