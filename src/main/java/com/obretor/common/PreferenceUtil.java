/*
 * Stores small values in one private SharedPreferences file, looked up through the app context on
 * every call. Reads fall back to null for strings and false for booleans, so a missing key and a
 * stored false read the same.
 */
package com.obretor.common;

import android.content.Context;
import android.content.SharedPreferences;

import obretor.core.AppUiUtil;

/**
 * 本地键值存储 (SharedPreferences).
 */
public class PreferenceUtil {
    private static final String NAME = "app_preference";

    private static SharedPreferences preferences() {
        return AppUiUtil.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, null);
    }

    public static void setString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void delete(String key) {
        // After delete, getBoolean returns false and getString returns null for that key.
        preferences().edit().remove(key).apply();
    }
}
