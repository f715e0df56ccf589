/*
 * Keeps boolean and int flags in one private shared-preferences file named "calvoro_wall", reached
 * through the single INSTANCE. Each call looks the file up again from the app context. Writes use
 * apply, so they return before the value reaches disk, while reads made afterwards in the same
 * process already see it.
 */
package com.calvoro.wall;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The wallpaper module's flags, kept in the app's shared preferences.
 */
public final class KeyValueStore {
    public static final KeyValueStore INSTANCE = new KeyValueStore();

    private KeyValueStore() {
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("calvoro_wall", Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
