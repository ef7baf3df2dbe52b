/*
 * Wraps the agreement text; unlike the sibling models, it is declared non-null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkAgreement(
    @SerializedName("agreement")
    val agreement: String,

    )
