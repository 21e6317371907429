/*
 * Keeps four margins as integer strings in the private "Settings" preferences and shifts them one
 * unit toward an edge, or zeroes them. A shift lowers the named edge's margin and raises the
 * opposite one, so top+bottom and left+right stay constant.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class MarginPrefs {
    public SharedPreferences s;
    public SharedPreferences.Editor edit;

    public MarginPrefs(Context c) {
        s = c.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        edit = c.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
    }
    public void shiftMargin(String edge) {
        // All four keys must already hold integer strings; a missing key gives the empty default,
        // which Integer.valueOf rejects with NumberFormatException.
        int top = Integer.valueOf(s.getString("MarginTop", ""));
        int bottom = Integer.valueOf(s.getString("MarginBottom", ""));
        int left = Integer.valueOf(s.getString("MarginLeft", ""));
        int right = Integer.valueOf(s.getString("MarginRight", ""));
        // Upper-casing with Locale.ROOT makes the match case-insensitive on any device locale;
        // e.g. "top" turns top 4, bottom 2 into 3 and 3.
        edge=edge.toUpperCase(Locale.ROOT);
        switch (edge) {
            case "TOP":
                top--;
                bottom++;
                break;
            case "BOTTOM":
                top++;
                bottom--;
                break;
            case "LEFT":
                left--;
                right++;
                break;
            case "RIGHT":
                left++;
                right--;
                break;
        }
        // An edge matching no case leaves all four values unchanged, but they are still written
        // back.
        edit.putString("MarginTop", String.valueOf(top));
        edit.putString("MarginBottom", String.valueOf(bottom));
        edit.putString("MarginLeft", String.valueOf(left));
        edit.putString("MarginRight", String.valueOf(right));
        edit.apply();
    }

    /**
     * Resets all margins to zero
     */
    public void resetMargins() {
        edit.putString("MarginTop", String.valueOf(0));
        edit.putString("MarginBottom", String.valueOf(0));
        edit.putString("MarginLeft", String.valueOf(0));
        edit.putString("MarginRight", String.valueOf(0));
        edit.apply();
    }
}
