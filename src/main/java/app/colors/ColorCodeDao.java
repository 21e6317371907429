/*
 * Creates and reads the ColorCode table of id, name and hex code rows through the shared
 * DatabaseHelper. The constructor creates the table if it is absent, so the queries here find it
 * once an instance exists.
 */
package app.colors;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.video.DatabaseHelper;

public final class ColorCodeDao {
    public DatabaseHelper database;

    public ColorCodeDao(Context context) {
        this.database = DatabaseHelper.getInstance(context);
        SQLiteDatabase db = this.database.getWritableDatabase();
        StringBuilder sql = new StringBuilder();
        sql.append("Create ");
        sql.append(" Table IF NOT EXISTS ");
        sql.append("ColorCode");
        sql.append("(");
        sql.append("ID");
        sql.append(" INTEGER ");
        sql.append(" , ");
        sql.append("Name");
        sql.append(" TEXT ");
        sql.append(",");
        sql.append("ColorCode");
        sql.append(" TEXT ");
        sql.append(")");
        String createSql = sql.toString();
        // The table has no primary key or unique constraint, so the same ID can be inserted more
        // than once.
        db.execSQL(createSql);
    }

    public final int countById(int id) {
        String query = "select * from " + "ColorCode" + " where " + "ID" + "='" + id + "'";


        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, (String[]) null);
        int count;
        // Returns the number of rows carrying this ID: 0 when there are none, and more than 1 if
        // duplicates were inserted.
        if (cursor.getCount() > 0) {
            count = cursor.getCount();
        } else {
            count = 0;
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        return count;
    }

    public final List<ColorCode> getAllColors() {
        ArrayList<ColorCode> colors = new ArrayList<>();
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from ColorCode", (String[]) null);
        if (cursor.moveToFirst()) {
            do {
                ColorCode color = new ColorCode();
                // Columns are read by position, relying on select * returning them in creation
                // order ID, Name, ColorCode; an empty table gives an empty list.
                color.colorId = cursor.getInt(0);
                color.colorName = cursor.getString(1);
                color.colorCode = cursor.getString(2);
                colors.add(color);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return colors;
    }

    public final ColorCode getColorById(int id) {
        SQLiteDatabase db = database.getReadableDatabase();
        String[] columns = new String[]{"ID", "Name", "ColorCode"};
        String[] selectionArgs = new String[]{String.valueOf(id)};
        Cursor cursor = db.query("ColorCode", columns, "ID=?", selectionArgs, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }

        // Only the first matching row is used. With no match the cursor has no current row and
        // these reads throw, so callers need an existing ID.
        ColorCode color = new ColorCode(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
        cursor.close();
        return color;
    }


}
