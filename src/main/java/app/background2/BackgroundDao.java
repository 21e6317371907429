/*
 * Reads background CSS rows from the Backgorund_CSS table through the shared DatabaseHelper
 * instance. The constructor creates the table when it is missing, so the later queries never hit
 * an absent table. Rows are mapped by column position in the order ID, Name, ClassName,
 * ThumbImageSrc, IsFree, which matches the create statement.
 */
package app.background2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.video.DatabaseHelper;

/**
 * Background CSS database access object
 *
 */
public final class BackgroundDao {
    /**
     * The helper shared by all queries; the constructor's local SQLiteDatabase shadows this name.
     */
    public DatabaseHelper database;

    public BackgroundDao(Context context) {
        database = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = this.database.getWritableDatabase();
        String createBackgroundSqlQuery = "Create  Table IF NOT EXISTS Backgorund_CSS(ID INTEGER  , Name TEXT ,ClassName TEXT ,ThumbImageSrc TEXT ,IsFree )";
        database.execSQL(createBackgroundSqlQuery);
    }

    public final List<BackgroundCss> getAll() {
        List<BackgroundCss> backgrounds = new ArrayList<>();
        // select * returns columns in table order, which the index reads 0 to 4 below depend on.
        Cursor cursor = database.getReadableDatabase().rawQuery("select * from Backgorund_CSS", null);
        // moveToFirst returns false on an empty table, so the method then returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                BackgroundCss background = new BackgroundCss();
                background.id = cursor.getInt(0);
                background.name = cursor.getString(1);
                background.className = cursor.getString(2);
                background.thumbImageSrc = cursor.getString(3);
                // IsFree is read as a string because the column has no declared type.
                background.isFree = cursor.getString(4);

                backgrounds.add(background);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return backgrounds;
    }

    public final int countById(int backgroundId) {
        int objectCount = 0;
        // The int is placed inside quotes, so id 7 gives where ID='7'; the ID column's INTEGER
        // affinity makes SQLite compare the text as a number.
        String query = "select * from Backgorund_CSS where ID='" + backgroundId + "'";
        Cursor cursor = database.getReadableDatabase().rawQuery(query, null);
        // Gives 0 when nothing matches; ID has no key constraint, so duplicate rows can make the
        // count greater than 1.
        if (cursor.getCount() > 0) {
            objectCount = cursor.getCount();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        return objectCount;

    }

    public final BackgroundCss getById(int backgroundId) {
        // The id is bound as the ? argument rather than spliced into the SQL, and the projection
        // fixes the column order used below.
        Cursor cursor = database.getReadableDatabase().query(
            "Backgorund_CSS",
            new String[]{"ID", "Name", "ClassName", "ThumbImageSrc", "IsFree"},
            "ID=?",
            new String[]{String.valueOf(backgroundId)},
            null,
            null,
            null
        );
        if (cursor != null) {
            // Expects a row with this id to exist; the reads below take the first match.
            cursor.moveToFirst();
        }

        BackgroundCss background = new BackgroundCss(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
        cursor.close();
        return background;
    }
}
