package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * It contains the configuration data of the app. It defines menu structure, available modules,
 * and other core data.
 */
data class NetworkClientConfiguration(
    @SerializedName("versions")
    val versions: List<NetworkAppVersion>?,
    @SerializedName("modules")
    val modules: NetworkAppModules?,
    @SerializedName("assets")
    val assets: NetworkAppAssets?,
    @SerializedName("menus")
    val menus: NetworkAppMenus?,
    @SerializedName("pages")
    val pages: List<NetworkMenuPages>?
)
