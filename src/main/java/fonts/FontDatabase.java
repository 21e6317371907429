/*
 * Reads FontFace rows through the shared DatabaseHelper. The constructor ensures the table exists,
 * and countById counts matching IDs. The two lookups share read, which runs one filtered query and
 * maps each row into a FontFaceRow.
 */
package fonts;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.fonts.FontFaceRow;
import app.video.DatabaseHelper;

/**
 * FontFace database access object. The constructor creates the table when it is missing.
 */
public final class FontDatabase {
    public DatabaseHelper dbHelper;

    public FontDatabase(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
        dbHelper.getWritableDatabase().execSQL("Create Table IF NOT EXISTS FontFace(ID INTEGER, Name TEXT, FontFaceType TEXT, ThumbImageSrc TEXT, WhatLanguage TEXT, IsFree TEXT)");
    }

    /**
     * Returns how many rows have this ID, or 0 when none do.
     */
    public final int countById(int id) {
        // ID is not a key in the table, so duplicate rows with one ID are each counted.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select ID from FontFace where ID=?", new String[]{String.valueOf(id)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * The fonts of one language (En, Ar, Tamil, Devanagari or Korean), in stored order.
     */
    public final List<FontFaceRow> getFontsByLanguage(String language) {
        return read("WhatLanguage=?", language);
    }

    /**
     * The first row with this ID, or null when there is none.
     */
    public final FontFaceRow getById(int id) {
        List<FontFaceRow> rows = read("ID=?", String.valueOf(id));
        // Only the first match is kept when an ID repeats.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Takes one WHERE clause with a single placeholder and its value; an empty result gives an
     * empty list, never null.
     */
    private List<FontFaceRow> read(String selection, String argument) {
        List<FontFaceRow> rows = new ArrayList<>();
        // The columns are requested in this order, and the indexes below depend on it.
        Cursor cursor = dbHelper.getReadableDatabase().query("FontFace",
                new String[]{"ID", "Name", "FontFaceType", "ThumbImageSrc", "WhatLanguage", "IsFree"},
                selection, new String[]{argument}, null, null, null);
        while (cursor.moveToNext()) {
            FontFaceRow row = new FontFaceRow();
            row.id = cursor.getInt(0);
            row.name = cursor.getString(1);
            // The FontFaceType column fills fontFamily.
            row.fontFamily = cursor.getString(2);
            row.thumbImageSrc = cursor.getString(3);
            row.whatLanguage = cursor.getString(4);
            row.isFree = cursor.getString(5);
            rows.add(row);
        }
        cursor.close();
        return rows;
    }
}
