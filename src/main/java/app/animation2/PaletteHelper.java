/*
 * Appends a finished ColorCode to a list and returns a fresh, empty one, so a builder can fill
 * colours and chain them one after another.
 */
package app.animation2;

import java.util.List;

import app.colors.ColorCode;

/**
 * The palette builder's chaining step.
 */
public final class PaletteHelper {

    /**
     * Adds the filled colour to the list and returns a new one to fill next.
     */
    public static ColorCode addAndCreateNext(List<ColorCode> list, ColorCode filled) {
        list.add(filled);
        return new ColorCode();
    }
}
