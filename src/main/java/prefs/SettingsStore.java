/*
 * Reads and writes string values in the app-private "Settings" preferences, looked up again from
 * the stored context on each call.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore{
    public Context context;

    public SettingsStore(Context c){
        this.context = c;
    }

    public String getSetting(String key){
        // A missing key reads as an empty string.
        return context.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString(key, "");
    }

    public void putSetting(String key, String value){
        SharedPreferences.Editor e = context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        e.putString(key, value);
        e.apply();
    }
}
