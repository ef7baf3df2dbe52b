/*
 * Gson model of a payment method category: its identifier, its name and its asset urls, each of
 * which may be absent.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkPaymentMethodCategory(
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("asset_urls") val assetUrls: NetworkAssetsUrls?
)
