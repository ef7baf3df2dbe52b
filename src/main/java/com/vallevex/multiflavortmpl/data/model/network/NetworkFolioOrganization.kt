/*
 * Holds an organization record decoded by Gson from JSON; apart from the id, every field is
 * nullable.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * The id is an Int, unlike the String ids of the other models here.
 */
data class NetworkFolioOrganization(
    @SerializedName("id") val id: Int,
    @SerializedName("org_nr") val orgNr: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("agreement_number") val agreementNumber: String?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("base_url") val baseUrl: String?
)
