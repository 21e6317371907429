/*
 * Keeps a user text entry and an optional background image in a SQLite table, through a shared
 * database helper. The constructor creates the table if needed, so it must run before any update,
 * load or count. Updates match rows by ID, and loads read only ID 1.
 */
package app.userdata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.video.DatabaseHelper;
import app.animation2.TextContent;

public final class UserDataDao {

	public DatabaseHelper dbHelper;

	public UserDataDao(Context ctx) {
		dbHelper = DatabaseHelper.getInstance(ctx);
		// ID has no key or uniqueness constraint, so several rows may share one ID, and an update
		// changes all of them.
		dbHelper.getWritableDatabase().execSQL("Create  Table IF NOT EXISTS UserDataTable(ID INTEGER  , TextString TEXT ,HasBackgroundImage TEXT ,BackgroundImage BLOB  )");
	}

	public final int updateUserData(TextContent textContent) {
		int result = 0;
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("ID", Integer.valueOf(textContent.id));
			values.put("TextString", textContent.text);
			values.put("HasBackgroundImage", textContent.imageFlag);
			values.put("BackgroundImage", (byte[]) textContent.imageBytes);
			// Returns the count of changed rows: 0 when no row has this ID, because update never
			// inserts, and 0 if an exception is caught.
			result = db.update("UserDataTable", values, "ID=?", new String[] { String.valueOf(textContent.id) });

		} catch (Exception e) {
			Log.e("", e.getMessage());
		}

		return result;
	}

	// Reads the row with ID 1.
	public final TextContent loadUserData() {
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		Cursor cursor = db.query("UserDataTable", new String[] { "ID", "TextString","HasBackgroundImage","BackgroundImage" }, "ID=?",
				new String[] { String.valueOf(1) }, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
		}
		// Columns are read by their position in the projection above: 0 is ID, through 3 for
		// BackgroundImage.
		TextContent textContent = new TextContent(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getBlob(3));
		cursor.close();
		return textContent;
	}

	public final int countById(int id) {
		String sql = "select * from " + "UserDataTable" + " where " + "ID" + "='" + id + "'";
		Cursor cursor =dbHelper.getReadableDatabase().rawQuery(sql, null);
		int count = 0;
		// The count covers every matching row, so duplicate IDs raise it.
		if (cursor.getCount() >0) {
			count  = cursor.getCount();
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return count;
	}
}
