/*
 * Gson-read operation entry whose asset is a plain string, not an object.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkAccessKeyOperation(
    @SerializedName("id")
    val id: String?,

    @SerializedName("asset")
    val asset: String?,
)
