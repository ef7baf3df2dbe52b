/*
 * Gson models of a signable document and the provider data nested in it. signatories holds one
 * entry per signer, and sign_due_date stays a raw string.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * A document to be signed. status is the raw server value ("pending", "partly_signed", ...);
 * auxiliaryData carries the signing provider's data.
 */
data class NetworkSignableDocument(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("file") val file: String?,
    @SerializedName("sign_due_date") val signDueDate: String?,
    @SerializedName("signatories") val signatories: List<NetworkSignatories>?,
    @SerializedName("auxiliary_data") val auxiliaryData: NetworkAuxiliaryData?
) {
    /**
     * Holds only the scrive key, so a response without that key leaves scrive null.
     */
    data class NetworkAuxiliaryData(
        @SerializedName("scrive") val scrive: NetworkScrive?
    )
}
