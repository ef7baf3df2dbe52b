/*
 * Wraps the SDK-mode store so that every read and write goes through the prefixed key.
 */
package com.selviren.mobile.sdk.preferences

internal class SdkPreferences {

    private val store = SharedPreferencesStore(SharedPreferencesStore.Mode.SDK)

    fun getString(key: String): String? = store.getString(key, true)

    fun putString(key: String, value: String?): String? = store.putString(key, value, true)
}
