/*
 * Holds the ordered MenuItem entries of a bottom navigation bar and carries them through an
 * Android Parcel. writeToParcel writes the item count and then each item's own fields.
 * createFromParcel reads that count and rebuilds the same number of items in the same order with
 * MenuItem.CREATOR.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class BottomNavBarMenu(
    val menuItems: List<MenuItem>
) : Parcelable {

    // Items are written as a count followed by each item, without per-item null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(menuItems.size)
        for (item in menuItems) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomNavBarMenu> {
        override fun createFromParcel(parcel: Parcel): BottomNavBarMenu {
            // The count must be read before any item; a count of 0 yields an empty menu.
            val count = parcel.readInt()
            val list = ArrayList<MenuItem>(count)
            for (i in 0 until count) {
                list.add(MenuItem.CREATOR.createFromParcel(parcel))
            }
            return BottomNavBarMenu(list)
        }

        override fun newArray(size: Int): Array<BottomNavBarMenu?> {
            return arrayOfNulls(size)
        }
    }
}
