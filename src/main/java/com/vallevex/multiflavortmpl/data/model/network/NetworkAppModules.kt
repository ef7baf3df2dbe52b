/*
 * Gson fills one nullable field per feature module from the JSON key named in each SerializedName,
 * so a module absent from the response stays null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Property names may differ from keys, as lease_invoices maps to leaseInvoices; a property can be
 * renamed freely, but each annotation string must match its JSON key.
 */
data class NetworkAppModules(
    @SerializedName("ecommerce")        val eCommerce: NetworkECommerceModule?,
    @SerializedName("lease_invoices")   val leaseInvoices: NetworkLeaseInvoicesModule?,
    @SerializedName("resources")        val resourcesModule: NetworkResourcesModule?,
    @SerializedName("user_profile")     val userProfile: NetworkUserProfileModule?,
    @SerializedName("access")           val access: NetworkAccessModule?,
    @SerializedName("issues")           val issues: NetworkIssuesModule?,
    @SerializedName("guests")           val guests: NetworkGuestsModule?,
    @SerializedName("feed")             val feed: NetworkFeedModule?,
    @SerializedName("library")          val library: NetworkLibraryModule?,
)
