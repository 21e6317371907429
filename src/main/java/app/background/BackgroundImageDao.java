/*
 * Reads rows of the Backgorund_Image table from the shared DatabaseHelper database and maps them
 * to BackgroundImage objects. The constructor creates the table if needed, so getAll, getById and
 * countById can run on a fresh database. Columns are read by position in the order ID, Name,
 * ImageSrc, ThumbImageSrc, IsFree, and the select-star queries rely on that matching the creation
 * order.
 */
package app.background;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.video.DatabaseHelper;

public final class BackgroundImageDao {
    public DatabaseHelper databaseHelper;

    public BackgroundImageDao(Context context) {
        this.databaseHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        String CREATE_TABLE_Template = "Create  Table IF NOT EXISTS Backgorund_Image(ID INTEGER  , Name TEXT ,ImageSrc TEXT ,ThumbImageSrc TEXT ,IsFree )";
        db.execSQL(CREATE_TABLE_Template);
    }


    /**
     * Returns every row, or an empty list when the table is empty, because a false moveToFirst
     * skips the loop.
     */
    public List<BackgroundImage> getAll() {
        List<BackgroundImage> backgroundImageList = new ArrayList<>();
        String SELECT_ALL = "select * from Backgorund_Image";
        SQLiteDatabase db = this.databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_ALL, null);
        if (cursor.moveToFirst()) {
            do {
                BackgroundImage item = new BackgroundImage();

                // Indexes 0 to 4 follow the CREATE TABLE column order; reordering columns there
                // would shuffle these fields.
                item.id = cursor.getInt(0);
                item.name = cursor.getString(1);
                item.imageSrc = cursor.getString(2);
                item.thumbImageSrc = cursor.getString(3);
                // IsFree is read as a string because its column has no declared type.
                item.isFree = cursor.getString(4);


                backgroundImageList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return backgroundImageList;
    }


    /**
     * Looks up the row by a bound ID parameter. If no row matches, moveToFirst fails and getInt
     * throws, so callers should pass an id known to exist, for instance one countById reports as
     * present.
     */
    public BackgroundImage getById(int id) {
        SQLiteDatabase db = this.databaseHelper.getReadableDatabase();
        Cursor cursor = db.query(
                "Backgorund_Image",
                new String[]{"ID", "Name", "ImageSrc", "ThumbImageSrc", "IsFree"},
                "ID" + "=?",
                new String[]{String.valueOf(id)}, null, null, null
        );
        if (cursor != null) {
            cursor.moveToFirst();
        }
        // Fields are passed in column order; if several rows share the id, only the first returned
        // is used.
        BackgroundImage item = new BackgroundImage(
                cursor.getInt(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4)
        );
        cursor.close();
        return item;
    }

    // Returns how many rows carry the given id
    public int countById(int id) {
        SQLiteDatabase db = this.databaseHelper.getReadableDatabase();
        String SELECT_TEMPLATE_ITEM = "select * from " + "Backgorund_Image" + " where " + "ID" + "='" + id + "'";
        Cursor cursor = db.rawQuery(SELECT_TEMPLATE_ITEM, null);
        int ID = 0;

        // The count is 0 when nothing matches and can exceed 1, since the table has no key
        // constraint stopping duplicate ids.
        if (cursor.getCount() > 0) {
            ID = cursor.getCount();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        return ID;


    }

}
