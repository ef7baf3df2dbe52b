/*
 * Gson maps the four menu sections (main, homescreen, contacts, navbar) onto nullable fields, so
 * any section missing from the JSON stays null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkAppMenus(
    @SerializedName("main")         val mainMenu: NetworkMainMenu?,
    @SerializedName("homescreen")   val homeScreenMenu: NetworkHomeScreenMenu?,
    @SerializedName("contacts")     val contactsMenu: NetworkContactsMenu?,
    @SerializedName("navbar")       val navbarMenu: NetworkBottomNavBarMenu?,
)
