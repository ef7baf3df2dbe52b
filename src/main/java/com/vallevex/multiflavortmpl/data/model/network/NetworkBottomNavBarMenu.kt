/*
 * Gson-mapped bottom navigation bar menu whose "items" list may be null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem

data class NetworkBottomNavBarMenu(
    @SerializedName("items")
    val menuItems: List<NetworkAppMenuItem>?
)
