package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Partner category as the older marketplace screens parse it from "partner-categories/".
 */
data class PartnerCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
)
