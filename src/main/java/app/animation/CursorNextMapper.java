/*
 * Cursor mapper whose result tells whether the cursor could move to another row. Also holds a
 * helper that paints a card with a color resource.
 */
package app.animation;

import android.database.Cursor;

import androidx.cardview.widget.CardView;

import com.oq.AnimatedText.GenerationActivity;

import app.db.DatabaseHelper;

public final class CursorNextMapper implements DatabaseHelper.CursorMapper<Cursor, Boolean> {

    public static final CursorNextMapper INSTANCE = new CursorNextMapper();

    @Override public Boolean apply(Cursor t) {
        return t.moveToNext();
    }

    public static void setCardColor(GenerationActivity activity, int color, CardView cardView) {
        // The color argument is a resource id, resolved here to a color value before it is
        // applied.
        cardView.setCardBackgroundColor(activity.getResources().getColor(color));
    }
}
