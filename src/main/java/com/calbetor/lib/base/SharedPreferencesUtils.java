/*
 * Wraps one SharedPreferences file, opened in private mode, with a single Editor made at
 * construction. Every put on an instance collects in that editor until commit() writes it
 * synchronously, and the typed gets read the stored values, so they do not see puts that are not
 * yet committed.
 */
package com.calbetor.lib.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads of one private preferences file, and string writes that reach it on commit().
 */
public class SharedPreferencesUtils {
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public SharedPreferencesUtils(Context context, String file) {
        preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        // One editor per instance; AdManager builds a new instance for each write and commits it
        // straight after the put.
        editor = preferences.edit();
    }

    public boolean get(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public long get(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public int get(String key, int defValue) {
        // Each typed get throws ClassCastException when the key holds another type, e.g. get(key,
        // 0) on a key saved by put(key, "5").
        return preferences.getInt(key, defValue);
    }

    public float get(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public void put(String key, String value) {
        editor.putString(key, value);
    }

    public void commit() {
        editor.commit();
    }
}
