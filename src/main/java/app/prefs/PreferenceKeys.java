/*
 * Concatenates prefix and number with no separator, and a negative number keeps its minus sign, as
 * in "Key-1".
 */
package app.prefs;

/**
 * Builds the numbered names the page and the styles use, such as "TextId1" or
 * "AnimatedTextStyle32".
 */
public final class PreferenceKeys {

    public static String keyFor(String prefix, int number) {
        return prefix + number;
    }
}
