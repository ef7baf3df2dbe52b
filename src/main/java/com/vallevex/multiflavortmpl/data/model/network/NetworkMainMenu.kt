/*
 * Wraps the menu item list that Gson reads from the JSON key "items".
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem

data class NetworkMainMenu(
    @SerializedName("items")
    val menuItems: List<NetworkAppMenuItem>?,
)
