/*
 * Opens the app's version-1 SQLite database file through a single shared helper. Create and
 * upgrade are left empty, so no tables are made here.
 */
package app.video;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        super(context, "AnimatedText.db", null, 1);
    }

    /**
     * Caches one helper built from the application context, so it does not keep an activity alive.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
