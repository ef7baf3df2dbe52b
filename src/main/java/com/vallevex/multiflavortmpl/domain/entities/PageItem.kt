/*
 * Defines a parcelable page entry together with its nested layout settings (`MetaFields`) and its
 * enums. `PageItem.writeToParcel` writes its own fields first. It then asks `MetaFields` to write
 * into the same parcel, and adds a presence marker before any `MenuItem`. Each `CREATOR` reads the
 * values back in exactly the order they were written. Enum constants travel as name strings and
 * are restored with `valueOf`, which throws on any name the enum does not contain.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class PageItem(
    val text: String,
    val image: String,
    val itemType: ItemType,
    val row: Int,
    val enabled: Boolean,
    val metaFields: MetaFields,
    val menuItem: MenuItem?,
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(image)
        parcel.writeString(itemType.name)
        parcel.writeInt(row)
        // A Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (enabled) 1 else 0)
        // `MetaFields` writes its values directly into this parcel with no wrapper, so the reader
        // must call `MetaFields.CREATOR` at this same position.
        metaFields.writeToParcel(parcel, flags)
        // A presence marker: 0 means there is no menu item, and 1 means its data follows. The
        // reader checks this int before it decides to read a `MenuItem`.
        if (menuItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menuItem.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageItem> = object : Parcelable.Creator<PageItem> {
            // The arguments are positional and read in write order. Each `!!` throws if a string
            // slot holds null.
            override fun createFromParcel(parcel: Parcel): PageItem =
                PageItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ItemType.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    MetaFields.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MenuItem.CREATOR.createFromParcel(parcel)
                )
            override fun newArray(size: Int): Array<PageItem?> = arrayOfNulls(size)
        }
    }

    enum class ItemType {
        IMAGE,
        MENU_ITEM,
        ACCESS_KEYS,
        UNKNOWN
    }

    /**
     * Layout values for a page entry: four margins, a corner radius, an elevation and the set of
     * corners to round.
     */
    data class MetaFields(
        val marginTop: Float,
        val marginLeft: Float,
        val marginRight: Float,
        val marginBottom: Float,
        val borderRadius: Float,
        val elevation: Float,
        val roundedCorners: List<RoundedCorners>,
    ) : Parcelable {
        override fun describeContents(): Int { return 0 }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(marginTop)
            parcel.writeFloat(marginLeft)
            parcel.writeFloat(marginRight)
            parcel.writeFloat(marginBottom)
            parcel.writeFloat(borderRadius)
            parcel.writeFloat(elevation)
            // The list is written as a count followed by the names. For example, [TOP_LEFT,
            // BOTTOM_RIGHT] writes 2, then "TOP_LEFT", then "BOTTOM_RIGHT". An empty list writes
            // only 0.
            parcel.writeInt(roundedCorners.size)
            roundedCorners.forEach { parcel.writeString(it.name) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MetaFields> = object : Parcelable.Creator<MetaFields> {
                // The six floats come back in the order they were written. `List(size)` then calls
                // `readString` once per index, which consumes exactly the names that follow the
                // count.
                override fun createFromParcel(parcel: Parcel): MetaFields =
                    MetaFields(
                        marginTop = parcel.readFloat(),
                        marginLeft = parcel.readFloat(),
                        marginRight = parcel.readFloat(),
                        marginBottom = parcel.readFloat(),
                        borderRadius = parcel.readFloat(),
                        elevation = parcel.readFloat(),
                        roundedCorners = List<RoundedCorners>(parcel.readInt()) { _ ->
                            RoundedCorners.valueOf(parcel.readString()!!)
                        }
                    )
                override fun newArray(size: Int): Array<MetaFields?> = arrayOfNulls(size)
            }
        }

        enum class RoundedCorners {
            TOP_LEFT,
            TOP_RIGHT,
            BOTTOM_LEFT,
            BOTTOM_RIGHT,
            UNKNOWN
        }
    }
}
