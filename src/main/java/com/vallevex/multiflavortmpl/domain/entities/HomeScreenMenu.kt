/*
 * Parcels a menu as an item count followed by each item's own serialized form, and rebuilds the
 * list by reading that count and then that many items in order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenMenu(
        val menuItems: List<MenuItem>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(menuItems.size)
        menuItems.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<HomeScreenMenu> {
        override fun createFromParcel(parcel: Parcel): HomeScreenMenu {
            // An empty list writes 0 and reads back no items.
            val menuItems = List(parcel.readInt()) { MenuItem.CREATOR.createFromParcel(parcel) }
            return HomeScreenMenu(menuItems)
        }

        override fun newArray(size: Int): Array<HomeScreenMenu?> {
            return arrayOfNulls(size)
        }
    }
}
