/*
 * Gson maps a user JSON object onto this immutable holder, renaming snake_case keys such as
 * first_name to camelCase properties and reading the nested organization object.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkFolioUser(
    @SerializedName("id")
    val id: Int,
    @SerializedName("email")
    val email: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("organization")
    val organization: NetworkFolioOrganization?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("base_url")
    val baseUrl: String?
)
