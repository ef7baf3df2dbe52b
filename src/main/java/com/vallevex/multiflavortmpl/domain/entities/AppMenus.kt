/*
 * Groups four menu objects and parcels them by having each one write itself into the same Parcel,
 * one after another. Each type's CREATOR then reads them back in that same order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * App menus entity
 */
data class AppMenus(
    val mainMenu: MainMenu,
    val homeScreenMenu: HomeScreenMenu,
    val contactsMenu: ContactsMenu,
    val navBarMenu: BottomNavBarMenu
): Parcelable {

    /**
     * No size or tag is written between the nested menus, so reading them back depends on each
     * menu reading exactly what it wrote.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mainMenu.writeToParcel(parcel, flags)
        homeScreenMenu.writeToParcel(parcel, flags)
        contactsMenu.writeToParcel(parcel, flags)
        navBarMenu.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppMenus> {
            override fun createFromParcel(parcel: Parcel) = AppMenus(
                MainMenu.CREATOR.createFromParcel(parcel),
                HomeScreenMenu.CREATOR.createFromParcel(parcel),
                ContactsMenu.CREATOR.createFromParcel(parcel),
                BottomNavBarMenu.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<AppMenus>(size)
        }
    }
}
