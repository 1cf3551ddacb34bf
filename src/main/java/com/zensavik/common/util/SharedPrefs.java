package com.zensavik.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (session, consent and start-up caches) over one SharedPreferences
 * file. {@link #init(Context)} must run first (App.onCreate). Getters never return null: a missing
 * string reads as "", a missing number as 0, a missing flag as false.
 */
public class SharedPrefs {

    private static final String PREFS_NAME = "app_prefs";

    private static final SharedPrefs INSTANCE = new SharedPrefs();

    private SharedPreferences prefs;

    private SharedPrefs() {
    }

    public static SharedPrefs getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences prefs() {
        if (prefs == null) {
            throw new IllegalStateException("SharedPrefs.init(context) has not been called");
        }
        return prefs;
    }

    public String getString(String key) {
        String value = prefs().getString(key, "");
        return value == null ? "" : value;
    }

    public int getInt(String key) {
        // A key never stored reads -1: the callers take -1 as "not stored yet" (agreement codes, push sequence).
        return prefs().getInt(key, -1);
    }

    public long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putString2(String key, String value) {
        putString(key, value);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putInt2(String key, int value) {
        putInt(key, value);
    }

    public void putLong2(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void putBoolean2(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public void remove2(String key) {
        remove(key);
    }
}
