/* Stand-in for an internal of the Google Play services / Firebase SDKs that the library copies in src name; no job reaches it. */
package f5;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public abstract class BundleStore {
    public UploadManager owner;

    public abstract SQLiteDatabase getWritableDatabase();

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void markFailedUploads(List rowIds) {
    }
}
