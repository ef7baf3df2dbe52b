/*
 * Request body describing a company invoice payment method, with field names pinned for Gson
 * serialization by SerializedName.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class CompanyInvoiceRequestDto(

    @SerializedName("creationData")
    val creationData: CreationData,

    @SerializedName("default")
    val default: Boolean,

    @SerializedName("save")
    val save: Boolean,

    @SerializedName("type")
    val type: String
) {
    /**
     * The Kotlin name organisationNumber is serialized under the JSON key "orgNumber".
     */
    data class CreationData(
        @SerializedName("email")
        val email: String,

        @SerializedName("orgNumber")
        val organisationNumber: String,

        @SerializedName("reference")
        val reference: String,

        @SerializedName("type")
        val type: String
    )
}
