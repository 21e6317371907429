/*
 * Packs two objects and a type code behind several callback interfaces, so one small class can act
 * as an SQL query, a listener dispatcher, a view-event delegate or an upload response handler.
 * Each interface method casts argument and target to the types it expects, so an instance works
 * only for the methods that match how it was built, and a mismatch throws ClassCastException. The
 * upload handler is the longest path. It settles the batch of queue rows that was in flight,
 * deleting them in one transaction on success or marking them failed otherwise, then reschedules
 * and frees the upload slot.
 */
package app.upload;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.sqlite.db.SupportSQLiteProgram;

import f5.BundleStore;
import f5.NetworkMonitor;
import f5.UploadManager;
import f5.UploadResponseListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.animation2.ClickAssets;
import app.animation2.ConfigInfo;
import app.animation2.ConfigListener;
import app.animation2.ConfigSource;
import app.animation2.FailureCallback;
import app.animation2.FixedList;
import app.animation2.KeyValueListener;
import app.animation2.ListenerAction;
import app.animation2.RequestInfo;
import app.animation2.RequestListener;
import app.animation2.RequestParams;
import app.animation2.ViewController;
import app.animation2.ViewEventDelegate;

public final class UploadCallback implements SqlBindable, ListenerAction,
        FailureCallback, ViewEventDelegate,
        UploadResponseListener {
    /**
     * Chooses the listener in applyTo: 1 sends a key/value pair and every other value sends a
     * request. The constructors below set 0, 5 or 3.
     */
    public int type;
    public final Object argument;
    public final Object target;

    public UploadCallback(Object argument, Object target, int type) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    public UploadCallback(String argument) {
        this(argument, null, 0);
        this.type = 0;
    }

    /**
     * Stores the manager in target and the name in argument, the reverse of the parameter order.
     * onUploadResponse reads the manager back from target.
     */
    public UploadCallback(UploadManager argument, String target) {
        this.type = 5;
        this.target = argument;
        this.argument = target;
    }

    public UploadCallback(ConfigSource argument, ConfigInfo target) {
        this.type = 3;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public JSONObject getJsonData() {
        return ((ViewController) this.argument).getJsonData();
    }

    @Override
    public void invoke(Object argument) {
        ((ConfigListener) argument).onConfig((ConfigSource) this.argument, (ConfigInfo) this.target);
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public void forwardTouch(MotionEvent motionEvent) {
        ((ViewController) this.argument).onTouch(null, motionEvent);
    }

    @Override
    public String getSql() {
        // The SQL text is whatever string argument holds, and bindArgs fills its ? placeholders
        // from target.
        return (String) this.argument;
    }

    @Override
    public void bindArgs(SupportSQLiteProgram sqLiteQuery) {
        // A null target means the statement has no parameters, so nothing is bound.
        Object[] args = (Object[]) this.target;
        if (args != null) {
            for (int i = 0, length = args.length; i < length; ++i) {
                Object arg = args[i];
                // SQLite parameters are 1-based, so element 0 binds to index 1.
                int paramIndex = i + 1;
                if (arg == null) {
                    sqLiteQuery.bindNull(paramIndex);
                } else if (arg instanceof byte[]) {
                    sqLiteQuery.bindBlob(paramIndex, (byte[]) arg);
                } else if (arg instanceof Float) {
                    // Float widens to double because the program has no float binder.
                    sqLiteQuery.bindDouble(paramIndex, ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    sqLiteQuery.bindDouble(paramIndex, ((Double) arg).doubleValue());
                } else if (arg instanceof Long) {
                    sqLiteQuery.bindLong(paramIndex, ((Long) arg).longValue());
                } else if (arg instanceof Integer) {
                    // Integer, Short and Byte all widen to a 64-bit long binding.
                    sqLiteQuery.bindLong(paramIndex, (long) ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    sqLiteQuery.bindLong(paramIndex, (long) ((Short) arg).intValue());
                } else if (arg instanceof Byte) {
                    sqLiteQuery.bindLong(paramIndex, (long) ((Byte) arg).intValue());
                } else if (arg instanceof String) {
                    sqLiteQuery.bindString(paramIndex, (String) arg);
                } else if (arg instanceof Boolean) {
                    // Booleans become 1 or 0, since SQLite stores them as integers.
                    sqLiteQuery.bindLong(paramIndex, ((Boolean) arg).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type, such as a Character, stops binding with this exception, and
                    // parameters bound before it stay bound.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + paramIndex + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    @Override
    public void onUploadResponse(String name, int responseCode, Throwable error, byte[] response, Map headers) {
        byte[] body;
        UploadManager manager = (UploadManager) this.target;
        // The call must run on the upload worker after setup, and these checks come before any
        // manager state is read or changed.
        manager.getWorker().checkOnWorkerThread();
        manager.checkInitialized();
        try {
            // A null body is treated as empty, so a 204 with no payload logs size 0.
            if (response == null) {
                body = new byte[0];
            } else {
                body = response;
            }
            // Takes the in-flight row ids and clears the field, so no batch is outstanding
            // afterwards. If no batch is in flight, this fails with NullPointerException.
            ArrayList list = manager.uploadingRowIds;
            Objects.requireNonNull(list, "null reference");
            manager.uploadingRowIds = null;
            // Only 200 or 204 with no error counts as success. For example, 201, or 200 with a
            // Throwable, takes the failure branch.
            if ((responseCode == 200 || responseCode == 204) && error == null) {
                try {
                    // The success time is stored and the failed time is reset to 0 before
                    // updateUploadSchedule runs.
                    manager.preferences.lastUploadTime.set(System.currentTimeMillis());
                    manager.preferences.lastFailedUploadTime.set(0L);
                    manager.updateUploadSchedule();
                    manager.getLogger().verbose.logValues("Successful upload. Got network response. code, size", Integer.valueOf(responseCode), Integer.valueOf(body.length));
                    BundleStore store = manager.store;
                    UploadManager.requireInitialized(store);
                    // All row deletions share one transaction. setTransactionSuccessful is reached
                    // only if each row was removed or its failure was ignorable, and
                    // endTransaction runs in the finally either way.
                    store.beginTransaction();
                    try {
                        for (Long rowId : (ArrayList<Long>) list) {
                            try {
                                BundleStore rowStore = manager.store;
                                UploadManager.requireInitialized(rowStore);
                                long rowIdValue = rowId;
                                rowStore.checkOnWorkerThread();
                                rowStore.checkInitialized();
                                SQLiteDatabase database = rowStore.getWritableDatabase();
                                String[] selectionArgs = {String.valueOf(rowIdValue)};
                                try {
                                    // Exactly one row must go for each id. A count of 0 is turned
                                    // into an SQLiteException, so it goes through the same
                                    // handling as a real database error.
                                    if (database.delete("queue", "rowid=?", selectionArgs) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    rowStore.owner.getLogger().error.logValue("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException e) {
                                // Row ids listed in ignorableRowIds may fail to delete without
                                // stopping the batch. Any other failure leaves the loop and
                                // reaches the outer catch.
                                ArrayList ignorableRowIds = manager.ignorableRowIds;
                                if (ignorableRowIds == null || !ignorableRowIds.contains(rowId)) {
                                    throw e;
                                }
                            }
                        }
                        BundleStore successStore = manager.store;
                        UploadManager.requireInitialized(successStore);
                        successStore.setTransactionSuccessful();
                    } finally {
                        BundleStore endStore = manager.store;
                        UploadManager.requireInitialized(endStore);
                        endStore.endTransaction();
                    }
                    manager.ignorableRowIds = null;
                    NetworkMonitor networkMonitor = manager.networkMonitor;
                    UploadManager.requireInitialized(networkMonitor);
                    // With no connection or nothing left to send, the schedule time is reset to -1
                    // and recomputed. Otherwise the next batch is sent at once.
                    if (!networkMonitor.isNetworkConnected() || !manager.hasPendingWork()) {
                        manager.uploadScheduleTime = -1;
                        manager.updateUploadSchedule();
                    } else {
                        manager.uploadPendingData();
                    }
                    // A clean pass clears any earlier upload disable.
                    manager.uploadDisabledTime = 0;
                    return;
                } catch (SQLiteException e) {
                    manager.getLogger().error.logValue("Database error while trying to delete uploaded bundles", e);
                    // A database error records the current elapsed-realtime clock as the disable
                    // time. The rows stay queued, and control falls through to the finally.
                    manager.uploadDisabledTime = SystemClock.elapsedRealtime();
                    manager.getLogger().verbose.logValue("Disable upload, time", Long.valueOf(manager.uploadDisabledTime));
                }
            } else {
                manager.getLogger().verbose.logValues("Network upload failed. Will retry later. code, error", Integer.valueOf(responseCode), error);
                manager.preferences.lastFailedUploadTime.set(System.currentTimeMillis());
                // 503 and 429 also record a backoff time, on top of the failure time that every
                // failed response records.
                if (responseCode == 503 || responseCode == 429) {
                    manager.preferences.lastBackoffTime.set(System.currentTimeMillis());
                }
                BundleStore failedStore = manager.store;
                UploadManager.requireInitialized(failedStore);
                // The whole in-flight batch is marked failed, not only some of its rows.
                failedStore.markFailedUploads(list);
                manager.updateUploadSchedule();
            }
        } finally {
            // Runs on every exit, including the success return and thrown exceptions, so the
            // upload slot is freed and queued tasks can proceed.
            manager.uploadInProgress = false;
            manager.processPendingTasks();
        }
    }

    @Override
    public void applyTo(Object argument) {
        // Type 1 delivers argument and target as a key/value pair. The values 0, 3 and 5 set by
        // the constructors all reach the request branch.
        switch (type) {
            case 1:
                ((KeyValueListener) argument).onKeyValue((String) this.argument, (String) this.target);
                break;
            default:
                ((RequestListener) argument).onRequest((RequestInfo) this.argument, (RequestParams) this.target);
                break;
        }
    }

    @Override
    public JSONObject getLoadJson() {
        return ((ViewController) this.argument).getLoadJson();
    }

    @Override
    public void dispatchClick() {
        // Fires onClick at most once, with target as the view group, if the view map holds any of
        // the click keys. A null map does nothing.
        ViewController controller = (ViewController) this.argument;
        FixedList clickKeys = ClickAssets.CLICK_KEYS;
        Map views = controller.getViewMap();
        if (views != null) {
            for (int i = 0, size = clickKeys.size; i < size; ++i) {
                if (views.get((String) clickKeys.get(i)) != null) {
                    ((ViewController) this.argument).onClick((ViewGroup) this.target);
                    return;
                }
            }
        }
    }
}
