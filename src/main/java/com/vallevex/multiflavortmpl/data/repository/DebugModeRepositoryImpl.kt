/*
 * Stores debug-mode settings through SharedPrefs: a flag toggled by the enable and disable
 * methods, plus a debug hash key and a WL identifier. Each setter is paired with a getter that
 * reads the same stored value back.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository

import javax.inject.Inject

class DebugModeRepositoryImpl @Inject constructor(
    private val sharedPrefs: SharedPrefs
) : DebugModeRepository {

    /**
     * Enabling and disabling write the same flag, so the last call wins.
     */
    override fun enableDebugMode() {
        sharedPrefs.setDebugMode(true)
    }

    override fun disableDebugMode() {
        sharedPrefs.setDebugMode(false)
    }

    override fun isDebugMode() = sharedPrefs.isDebugMode()

    override fun setDebugHashKey(hashKey: String) {
        sharedPrefs.setDebugHashKey(hashKey)
    }

    override fun getDebugHashKey() = sharedPrefs.getDebugHashKey()

    override fun setWlIdentifier(identifier: String) {
        sharedPrefs.setWlIdentifier(identifier)
    }

    override fun getWlIdentifier() = sharedPrefs.getWlIdentifier()
}
