/*
 * Cursor mapper that reads the blobs of a query result and returns them as one byte array. Also
 * holds a helper that parses an integer typed into a text box.
 */
package app.animation;

import android.database.Cursor;
import android.widget.EditText;

import java.util.ArrayList;

import app.db.DatabaseHelper;

public final class BlobConcatenator implements DatabaseHelper.CursorMapper<Cursor, byte[]> {

    public static final BlobConcatenator INSTANCE = new BlobConcatenator();

    @Override
    public byte[] apply(Cursor cursor) {
        // Reads every blob in column 0 and joins them into one array
        ArrayList<byte[]> chunks = new ArrayList<>();
        // Works in two passes. The first sums the lengths so the result is allocated once, and the
        // second copies each chunk at its running offset. A cursor with no remaining rows yields
        // an empty array.
        int totalLength = 0;
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            chunks.add(chunk);
            totalLength += chunk.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < chunks.size(); i++) {
            byte[] chunk = chunks.get(i);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    /**
     * Integer.parseInt throws NumberFormatException when the box is empty or holds non-numeric
     * text.
     */
    public static int readInt(EditText textBox) {
        return Integer.parseInt(textBox.getText().toString());
    }
}
