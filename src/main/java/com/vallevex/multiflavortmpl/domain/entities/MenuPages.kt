package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class MenuPages(
    val uuid: String,
    val title: String,
    val items: List<PageItem>
): Parcelable {
    /**
     * Layout: uuid, title, item count, then each PageItem in list order. The reader depends on
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)

        // Write the list of items
        parcel.writeInt(items.size) // Write the size of the list first
        items.forEach {
            it.writeToParcel(parcel, flags) // Write each PageItem to the parcel
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuPages> {
        override fun createFromParcel(parcel: Parcel): MenuPages {
            val uuid = parcel.readString()
            val title = parcel.readString()

            // Read the list of items
            val itemsSize = parcel.readInt() // Read the size of the list
            // A count of 0 makes the loop read nothing and yields an empty list.
            val items = ArrayList<PageItem>(itemsSize)
            for (i in 0 until itemsSize) {
                items.add(PageItem.CREATOR.createFromParcel(parcel)) // Read each PageItem
            }
            return MenuPages(uuid!!, title!!, items)
        }

        override fun newArray(size: Int): Array<MenuPages?> {
            return arrayOfNulls(size)
        }
    }
}
