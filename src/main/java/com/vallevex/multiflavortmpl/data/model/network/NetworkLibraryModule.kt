/*
 * Gson model for a library module's active flag and settings version; every field is nullable, so
 * a missing JSON key leaves null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkLibraryModule(
    @field:SerializedName("is_active")
    val isActive: Boolean?,
    @field:SerializedName("settings")
    val settings: Settings?
) {
    data class Settings(
        @field:SerializedName("version")
        val version: Int?
    )
}
