/*
 * Gson fills an asset's id and name; either stays null if absent.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkAccessKeyAsset(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,
)
