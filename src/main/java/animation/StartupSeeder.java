/*
 * Inserts the eight built-in background styles into Backgorund_CSS. Each ID is checked through the
 * BackgroundDao, and rows are written through that DAO's writable database inside one transaction,
 * so a run stores either all of its new rows or none of them.
 */
package animation;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.background2.BackgroundDao;

/**
 * Seeds Backgorund_CSS, which the editors list and whose row 1 every default row names. Each row
 * is inserted only when its ID is absent, so a second start adds nothing. The class names are
 * backgrounds that the preview page's stylesheet defines.
 */
public final class StartupSeeder {
    /**
     * The number of background styles, AnimatedBackground1 to AnimatedBackground8.
     */
    public static final int COUNT = 8;
    /**
     * Used twice: for the per-ID existence check, and through its database field for the writes.
     */
    public final BackgroundDao backgrounds;

    public StartupSeeder(Context context) {
        backgrounds = new BackgroundDao(context);
    }

    public final void load() {
        SQLiteDatabase db = backgrounds.database.getWritableDatabase();
        db.beginTransaction();
        try {
            // One ContentValues is reused for every row; each insert sets all five keys again, so
            // no value is carried over from the previous row.
            ContentValues values = new ContentValues();
            for (int id = 1; id <= COUNT; id++) {
                if (backgrounds.countById(id) == 0) {
                    // For id 3 this gives Name "Background 3", ClassName "AnimatedBackground3" and
                    // ThumbImageSrc "Background_CSS_Images/3.png".
                    values.put("ID", id);
                    values.put("Name", "Background " + id);
                    values.put("ClassName", "AnimatedBackground" + id);
                    values.put("ThumbImageSrc", "Background_CSS_Images/" + id + ".png");
                    values.put("IsFree", "True");
                    db.insert("Backgorund_CSS", null, values);
                }
            }
            // Without this call endTransaction rolls back every insert of this run, which is also
            // what happens if an exception leaves the loop early.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
