/*
 * Wraps a list of menu items and parcels it as a count followed by each item's own fields written
 * inline. createFromParcel reads the items back by calling MenuItem.CREATOR that many times.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class MainMenu(
    val menuItems: List<MenuItem>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.run {
            writeInt(menuItems.size)
            for (entry in menuItems) {
                // Items write straight into the shared parcel with no per-item length, so reading
                // works only if each MenuItem reads exactly what it wrote.
                entry.writeToParcel(dest, flag)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainMenu> = object : Parcelable.Creator<MainMenu> {

            override fun createFromParcel(source: Parcel): MainMenu {
                val size = source.readInt()
                val menuItems = mutableListOf<MenuItem>()

                run loop@{
                    // For a size of 0 the range 1..0 is empty, so an empty menu comes back as an
                    // empty list.
                    for (i in 1..size) {
                        val item = MenuItem.CREATOR.createFromParcel(source)
                        menuItems.add(item)
                    }
                }

                return MainMenu(menuItems)
            }

            override fun newArray(size: Int): Array<MainMenu?> = arrayOfNulls(size)
        }
    }
}
