/*
 * Gson reads the JSON items array into menuItems, which is null when the key is absent.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem

data class NetworkContactsMenu(
    @SerializedName("items")
    val menuItems: List<NetworkAppMenuItem>?
)
