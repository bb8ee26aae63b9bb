/*
 * Reads and writes string values in one private SharedPreferences file, so every instance built
 * from any Context of the app shares the same values.
 */
package com.galnero.phone.clap.lost.phone.finder;

import android.content.Context;
import android.content.SharedPreferences;

/** Stores the app's string settings, such as "RingMode", in its SharedPreferences. */
public class PreferencesDB {
    private final SharedPreferences preferences;

    public PreferencesDB(Context context) {
        preferences = context.getSharedPreferences("PreferencesDB", Context.MODE_PRIVATE);
    }

    /** Answers "" for a key that was never set. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        // commit writes synchronously, so a fresh reader sees the value once this returns.
        preferences.edit().putString(key, value).commit();
    }
}
