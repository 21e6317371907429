/*
 * Adds a signed step to the integer stored as a string under "TextRotation" in the private
 * "Settings" preferences, logging the new value at error level before saving it.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class TextRotationPrefs {
    public SharedPreferences s;
    public SharedPreferences.Editor edit;

    public TextRotationPrefs(Context c) {
        s = c.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        edit = c.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
    }

    public void adjustTextRotation(final int i) {
        // The key must already hold an integer string; the empty default cannot be parsed.
        int r = Integer.valueOf(s.getString("TextRotation", ""));
        r += i;
        Log.e("TextRotation", r + "");
        edit.putString("TextRotation", String.valueOf(r));
        edit.apply();
    }
}
