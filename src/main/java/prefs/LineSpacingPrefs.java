/*
 * Adds a signed step to the line spacing stored as a decimal string under "LineSpace" in the
 * private "Settings" preferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class LineSpacingPrefs {
    public SharedPreferences s;
    public SharedPreferences.Editor edit;

    public LineSpacingPrefs(Context c) {
        s = c.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        edit = c.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
    }

    public void adjustLineSpace(final int i) {
        // The key must already hold an integer string; the empty default is rejected by
        // Integer.valueOf.
        int s_r = Integer.valueOf(s.getString("LineSpace", ""));
        s_r += i;
        edit.putString("LineSpace", String.valueOf(s_r));
        edit.apply();
    }
}
