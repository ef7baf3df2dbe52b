/*
 * Gson maps an access-key JSON object onto this model, nesting operation and asset objects; every
 * field is nullable and both datetimes stay unparsed strings.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkAccessKey(
    @SerializedName("access_provider")
    val accessProvider: String?,

    @SerializedName("operations")
    val operations: List<NetworkAccessKeyOperation>?,

    @SerializedName("asset")
    val asset: NetworkAccessKeyAsset?,

    @SerializedName("start_datetime")
    val startDateTime: String?,

    @SerializedName("end_datetime")
    val endDateTime: String?,
)
