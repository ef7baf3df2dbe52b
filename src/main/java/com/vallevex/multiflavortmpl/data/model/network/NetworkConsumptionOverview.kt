/*
 * Gson decodes a consumption overview: four optional energy resources, a space count, and move-in
 * and update dates kept as raw strings.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Plain class, so there is no generated equals or copy; warmWater alone is var.
 */
class NetworkConsumptionOverview(
    @SerializedName("warm_water")
    var warmWater: NetworkEnergyResource?,
    @SerializedName("cold_water")
    val coldWater: NetworkEnergyResource?,
    @SerializedName("electricity")
    val electricity: NetworkEnergyResource?,
    @SerializedName("solar_energy")
    val solarEnergy: NetworkEnergyResource?,
    @SerializedName("space_count")
    val spaceCount: Int?,
    @SerializedName("move_in_date")
    val moveInDate: String?,
    @SerializedName("updated_date")
    val updatedDate: String?
)
