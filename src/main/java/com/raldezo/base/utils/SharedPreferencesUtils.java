/*
 * Wraps the app's private preference file, opened through the application context so that no
 * activity is held. getInstance makes a new wrapper on each call, but every wrapper reads and
 * writes the same named file.
 */
package com.raldezo.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference file (token, login, version, host settings and the like).
 */
public class SharedPreferencesUtils {

    public static final String NAME = "dividedroad";

    public final SharedPreferences preferences;

    private SharedPreferencesUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtils getInstance(Context context) {
        return new SharedPreferencesUtils(context);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply changes the values in memory at once and writes them to disk in the background,
        // returning no result.
        preferences.edit().putString(key, value).apply();
    }

    /** As putString, but on disk when it returns. */
    public void putStringSync(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
