/*
 * Helps build a font list in steps: each call stores a filled row and hands back a fresh
 * FontFaceRow.
 */
package util;

import java.util.List;

import app.fonts.FontFaceRow;

/**
 * The font catalogue's chaining step.
 */
public final class FontItemFactory {

    /**
     * Adds the filled row to the list and returns a new one to fill next.
     */
    public static FontFaceRow create(List<FontFaceRow> list, FontFaceRow filled) {
        list.add(filled);
        return new FontFaceRow();
    }
}
