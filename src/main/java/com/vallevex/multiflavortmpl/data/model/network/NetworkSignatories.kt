package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkUserMini

/**
 * A signatory of a signable document with its user expanded; signedAt is null until signed.
 */
data class NetworkSignatories(
    @SerializedName("user") val user: NetworkUserMini?,
    @SerializedName("signed_at") val signedAt: String?
)
