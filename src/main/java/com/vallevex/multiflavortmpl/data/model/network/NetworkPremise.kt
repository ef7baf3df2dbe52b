/*
 * Gson model of a premise with its main entrance nested inside it. Rooms and size are Doubles, so
 * a value such as 2.5 rooms keeps its fraction. created and updated stay the strings the server
 * sends. Every top-level field is nullable, so a missing key leaves null instead of failing the
 * parse. The same names, uuid, number, created and updated, appear at both levels and map to
 * separate keys in the nested object.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkPremise(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("internal_number") val internalNumber: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("rooms") val rooms: Double?,
    @SerializedName("size") val size: Double?,
    @SerializedName("has_storage") val hasStorage: Boolean?,
    @SerializedName("has_parking") val hasParking: Boolean?,
    @SerializedName("created") val created: String?,
    @SerializedName("updated") val updated: String?,
    @SerializedName("main_entrance") val mainEntrance: MainEntrance?,
    @SerializedName("token") val token: String?
) {
    /**
     * Only uuid is non-null; coordinates stay strings as the server sends them.
     */
    data class MainEntrance(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("city") val city: String?,
        @SerializedName("littera") val littera: String?,
        @SerializedName("number") val number: String?,
        @SerializedName("street") val street: String?,
        @SerializedName("street_address") val streetAddress: String?,
        @SerializedName("zip_code") val zipCode: String?,
        @SerializedName("longitude") val longitude: String?,
        @SerializedName("latitude") val latitude: String?,
        @SerializedName("created") val created: String?,
        @SerializedName("updated") val updated: String?,
        @SerializedName("building") val building: String?
    )
}
