/*
 * Wraps one injected SharedPreferences with get and put overloads for String, int and boolean. The
 * overload is picked by the static type of the value or default passed in. Each put and
 * deleteSavedData opens its own editor, so two puts are two separate commits.
 */
package com.vallevex.multiflavortmpl.data.local.prefs;

import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Typed get/put over the app's SharedPreferences file. Writes are applied asynchronously; a read
 * right after a put already sees the new value.
 */
public class SharedPrefsHelper {

    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPrefsHelper(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public void put(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The default comes back when the key is absent. A key stored as another type makes
     * SharedPreferences throw ClassCastException instead.
     */
    public String get(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    public int get(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    public boolean get(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Removes the key whatever its type, so the next get of any type returns the caller's default.
     */
    public void deleteSavedData(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }
}
