/*
 * Parcels a list of menu items by writing its size and then each item in list order.
 * createFromParcel reads that count first and then builds exactly that many items through
 * MenuItem's creator, so an empty list parcels as just a zero.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class ContactsMenu(
    val menuItems: List<MenuItem>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(menuItems.size)
        menuItems.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ContactsMenu> {
        override fun createFromParcel(source: Parcel): ContactsMenu = ContactsMenu(
            List(source.readInt()) { MenuItem.CREATOR.createFromParcel(source) }
        )

        override fun newArray(size: Int): Array<ContactsMenu?> = arrayOfNulls(size)
    }


}
