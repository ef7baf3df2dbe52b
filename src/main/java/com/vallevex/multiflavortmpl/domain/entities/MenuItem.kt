/*
 * Defines a menu entry that Android can pass between components as a Parcelable. writeToParcel
 * flattens each field in a fixed order, and the CREATOR companion rebuilds the entry by reading
 * fields back in that same order. The nested ExternalLink is written behind a 1/0 presence flag.
 * The three navigation ids are stored as written, so a rebuilt item keeps them even if they differ
 * from what identifier would now map to.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.mapToDestinationId
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.mapToNavGraphId
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.mapToNavMenuId

/**
 * Defaults let a partial item be built; navBarId, graphId and destinationId come from identifier
 * only when they are not passed explicitly, while createFromParcel does pass them.
 */
data class MenuItem(
    val title: String = "",
    val icon: String = "",
    val identifier: String = "",
    var enabled: Boolean = false,
    val row: Int = -1,
    val col: Int = -1,
    val url: String = "",
    val queryParams: String = "",
    val externalLink: ExternalLink? = null,
    val page: String = "",
    val navBarId: Int = identifier.mapToNavMenuId(),
    val graphId: Int = identifier.mapToNavGraphId(),
    val destinationId: Int = identifier.mapToDestinationId()
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(identifier)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(row)
        parcel.writeInt(col)
        parcel.writeString(url)
        parcel.writeString(queryParams)

        // The flag tells the reader whether ExternalLink fields follow; without it every later
        // read would be misaligned.
        if (externalLink != null) {
            parcel.writeInt(1)
            externalLink.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(page)
        parcel.writeInt(navBarId)

        parcel.writeInt(graphId)
        parcel.writeInt(destinationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuItem> {
        /**
         * Reads must mirror writeToParcel field for field, and any null string read back throws a
         * NullPointerException at its !! below.
         */
        override fun createFromParcel(parcel: Parcel): MenuItem {
            val title = parcel.readString()
            val icon = parcel.readString()
            val identifier = parcel.readString()
            // Any nonzero int counts as true, so the 1 written for enabled restores true.
            val enabled = parcel.readInt() != 0
            val row = parcel.readInt()
            val col = parcel.readInt()
            val url = parcel.readString()
            val queryParams = parcel.readString()

            // Check if externalLink is present
            val externalLink = if (parcel.readInt() != 0) {
                ExternalLink.createFromParcel(parcel)
            } else {
                null
            }

            val page = parcel.readString()

            val navBarId = parcel.readInt()

            val graphId = parcel.readInt()
            val destinationId = parcel.readInt()

            return MenuItem(title!!, icon!!, identifier!!, enabled, row, col, url!!, queryParams!!, externalLink, page!!, navBarId, graphId, destinationId)
        }

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
