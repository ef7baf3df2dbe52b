/*
 * Abstracts string key-value storage with optional key prefixing, a write that returns a value,
 * and a bulk read.
 */
package com.selviren.mobile.sdk.preferences

internal interface PreferenceStore {
    fun getString(key: String, prefixed: Boolean): String?

    fun putString(key: String, value: String?, prefixed: Boolean): String?

    fun getAll(): Map<String, String>?
}
