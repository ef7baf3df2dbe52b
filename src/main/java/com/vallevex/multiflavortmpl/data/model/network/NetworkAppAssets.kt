/*
 * Holds logo and background values from JSON; both may be null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkAppAssets(
    @SerializedName("logo")
    val logo: String?,

    @SerializedName("background")
    val background: String?,
)
