/*
 * One resource's current, average and rank readings, kept as nullable strings as received.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

class NetworkEnergyResource(
    @SerializedName("current")
    val current: String?,
    @SerializedName("average")
    val average: String?,
    @SerializedName("rank")
    val rank: String?
)
