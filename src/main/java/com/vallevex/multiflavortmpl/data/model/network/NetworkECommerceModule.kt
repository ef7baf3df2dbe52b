/*
 * Gson decodes an e-commerce module block: an active flag, an API URL and nested settings, all
 * nullable.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkECommerceModule(
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("api_url")
    val apiUrl: String?,
    @SerializedName("settings")
    val settings: Settings?
) {
    /**
     * Read from the settings object: a VAT inclusion flag and two policy texts.
     */
    data class Settings(
        @SerializedName("include_vat")
        val includeVat: Boolean?,
        @SerializedName("integrity_policy")
        val integrityPolicy: String?,
        @SerializedName("terms_of_purchase")
        val termsOfPurchase: String?
    )
}
