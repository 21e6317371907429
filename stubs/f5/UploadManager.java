/* Stand-in for an internal of the Google Play services / Firebase SDKs that the library copies in src name; no job reaches it. */
package f5;

import java.util.ArrayList;

public abstract class UploadManager {
    public ArrayList uploadingRowIds;
    public ArrayList ignorableRowIds;
    public Preferences preferences = new Preferences();
    public BundleStore store;
    public NetworkMonitor networkMonitor;
    public long uploadScheduleTime;
    public long uploadDisabledTime;
    public boolean uploadInProgress;
    private final Worker worker = new Worker();
    private final Logger logger = new Logger();

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public Worker getWorker() {
        return worker;
    }

    public Logger getLogger() {
        return logger;
    }

    public void checkInitialized() {
    }

    public abstract void updateUploadSchedule();

    public abstract boolean hasPendingWork();

    public abstract void uploadPendingData();

    public abstract void processPendingTasks();

    public static final class Worker {

        public void checkOnWorkerThread() {
        }
    }

    public static final class Preferences {
        public final Value lastUploadTime = new Value();
        public final Value lastFailedUploadTime = new Value();
        public final Value lastBackoffTime = new Value();

        public static final class Value {
            public long value;

            public void set(long value) {
                this.value = value;
            }
        }
    }

    public static final class Logger {
        public final Level verbose = new Level();
        public final Level error = new Level();

        public static final class Level {

            public void logValue(String message, Object value) {
                android.util.Log.d("UploadManager", message + ": " + value);
            }

            public void logValues(String message, Object first, Object second) {
                android.util.Log.d("UploadManager", message + ": " + first + ", " + second);
            }
        }
    }
}
