/*
 * Partner type from JSON: a slug, display name and icon, each possibly null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkPartnerType(
    @SerializedName("slug")
    var slug: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("icon")
    var icon: String?
)
