/*
 * Reads Text_CSS rows through the shared DatabaseHelper into AnimationSetting objects. The
 * constructor ensures the table exists. getAll and getById share read, which runs one query with
 * an optional filter and maps the columns by position.
 */
package textcss;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.video.DatabaseHelper;

/**
 * Text_CSS database access object. The constructor creates the table when it is missing.
 */
public final class TextCssDao {
    public DatabaseHelper dbHelper;

    public TextCssDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
        dbHelper.getWritableDatabase().execSQL("Create Table IF NOT EXISTS Text_CSS(ID INTEGER, Name TEXT, ClassName TEXT, ThumbImageSrc TEXT, IsFree TEXT)");
    }

    /**
     * Returns how many rows have this ID, or 0 when none do.
     */
    public final int countById(int id) {
        // ID is not a key, so repeated IDs each add to the count.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select ID from Text_CSS where ID=?", new String[]{String.valueOf(id)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public final List<AnimationSetting> getAll() {
        // A null selection and null arguments make the query return every row.
        return read(null, null);
    }

    /**
     * The first row with this ID, or null when there is none.
     */
    public final AnimationSetting getById(int id) {
        List<AnimationSetting> rows = read("ID=?", new String[]{String.valueOf(id)});
        // When an ID repeats, only the first row returned is used.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<AnimationSetting> read(String selection, String[] arguments) {
        // No match gives an empty list rather than null.
        List<AnimationSetting> rows = new ArrayList<>();
        // The indexes below follow this column order.
        Cursor cursor = dbHelper.getReadableDatabase().query("Text_CSS",
                new String[]{"ID", "Name", "ClassName", "ThumbImageSrc", "IsFree"},
                selection, arguments, null, null, null);
        while (cursor.moveToNext()) {
            AnimationSetting row = new AnimationSetting();
            row.id = cursor.getInt(0);
            row.name = cursor.getString(1);
            row.className = cursor.getString(2);
            row.thumbImageSrc = cursor.getString(3);
            row.isFree = cursor.getString(4);
            rows.add(row);
        }
        cursor.close();
        return rows;
    }
}
