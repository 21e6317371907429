/*
 * Delegates the editors' shared click debounce check to MediaUtils.debounceClick, passing the last
 * click time through unchanged.
 */
package app.util;

import app.media.MediaUtils;

/**
 * The click debounce the editors' listeners share: 0 when the last click was under 700 ms ago,
 * otherwise the current time (MediaUtils.debounceClick).
 */
public final class TimeUtils {

    public static long elapsedSince(long lastClickTime) {
        return MediaUtils.debounceClick(lastClickTime);
    }
}
