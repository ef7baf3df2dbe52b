/*
 * Gson reads the JSON items array into menuItems; the list itself may be null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem

data class NetworkHomeScreenMenu (
    @SerializedName("items")
    val menuItems: List<NetworkAppMenuItem>?
)
