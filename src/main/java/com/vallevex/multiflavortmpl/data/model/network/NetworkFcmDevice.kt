/*
 * Holds one device record as Gson reads it from JSON, mapping snake_case keys to Kotlin properties
 * through SerializedName.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkFcmDevice(
    @SerializedName("id") val id: String,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("registration_id") val registrationId: String?,
    @SerializedName("active") val active: Boolean?,
)
