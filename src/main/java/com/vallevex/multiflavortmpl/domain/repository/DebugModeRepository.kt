package com.vallevex.multiflavortmpl.domain.repository

interface DebugModeRepository {
    /**
     * These values are exposed read-only. The methods below change them.
     */
    val isDebugMode: Boolean
    val wlIdentifier: String?
    val debugHashKey: String?
    fun enableDebugMode()
    fun disableDebugMode()
    fun setWlIdentifier(identifier: String?)
    fun setDebugHashKey(hashKey: String?)
}
