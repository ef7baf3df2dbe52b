/*
 * Backs PreferenceStore with Android SharedPreferences, choosing the file by Mode. Every operation
 * looks up the application context on each call and quietly does nothing, or returns null, when
 * none is set. A key prefix and the file names come from string resources. The companion clears
 * the files of every mode.
 */
package com.selviren.mobile.sdk.preferences

import android.content.Context
import com.selviren.mobile.R
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon

internal class SharedPreferencesStore(mode: Mode) : PreferenceStore {

    internal enum class Mode {
        SDK,
        KP
    }

    /**
     * Resolved once, at construction. If the application is not yet set then, this stays null for
     * the lifetime of the instance.
     */
    private var prefsFileName: String? = mode.resolveFileName()

    @Suppress("UNCHECKED_CAST")
    override fun getAll(): Map<String, String>? {
        val context = KlarnaMobileSDKCommon.application
        var result: Map<String, String>? = null
        context?.let {
            val preferences = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            // Any exception raised while reading the entries leaves the result null.
            runCatching {
                result = preferences.all as Map<String, String>?
            }
        }
        return result
    }

    override fun getString(key: String, prefixed: Boolean): String? {
        val context = KlarnaMobileSDKCommon.application
        context?.let {
            // Unprefixed access reads the raw key, so prefixed and unprefixed entries with the
            // same key do not collide.
            val prefix = if (prefixed) context.resources.getString(R.string.shared_prefs_sdk_prefix_klarna_inapp_sdk) else ""
            val preferences = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            return preferences.getString(prefix + key, null)
        }
        return null
    }

    override fun putString(key: String, value: String?, prefixed: Boolean): String? {
        val context = KlarnaMobileSDKCommon.application
        context?.let {
            val prefix = if (prefixed) context.resources.getString(R.string.shared_prefs_sdk_prefix_klarna_inapp_sdk) else ""
            val preferences = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            // A null value removes the key rather than storing null.
            value?.let {
                editor.putString(prefix + key, value)
            } ?: editor.remove(prefix + key)
            // apply commits in the background, so the change may not be on disk when this returns.
            editor.apply()
        }
        // Returns the value it was given, even when no context exists and nothing was written.
        return value
    }

    companion object {
        /**
         * Empties the files of both modes, SDK and KP, not only the file of one store.
         */
        fun clearAll() {
            val context = KlarnaMobileSDKCommon.application
            context?.let {
                Mode.values().forEach {
                    val preferences = context.getSharedPreferences(it.resolveFileName(), Context.MODE_PRIVATE)
                    preferences.edit().clear().apply()
                }
            }
        }

        /**
         * Returns null when no application is set.
         */
        private fun Mode.resolveFileName(): String? {
            val context = KlarnaMobileSDKCommon.application
            context?.let {
                return when (this) {
                    Mode.SDK -> context.resources.getString(R.string.shared_prefs_sdk_file_klarna_inapp_sdk)
                    Mode.KP -> context.resources.getString(R.string.shared_prefs_kp_file_klarna_inapp_sdk)
                }
            }
            return null
        }
    }
}
