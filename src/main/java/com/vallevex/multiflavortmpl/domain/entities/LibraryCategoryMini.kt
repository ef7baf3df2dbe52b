/*
 * Category summary that can be sent through Android Parcels, with an optional resource id.
 * writeToParcel and CREATOR.createFromParcel must agree field by field. The nullable resId takes
 * one or two ints in the parcel, depending on whether it is present.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class LibraryCategoryMini(
    val uuid: String,
    val name: String,
    val iconUrl: String,
    val resId: Int? = null,
    val description: String,
    val position: Int
): Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(name)
        out.writeString(iconUrl)
        // Presence flag, followed by the value when present
        if (resId == null) {
            // null resId writes only 0, so the reader returns null and reads description next.
            out.writeInt(0)
        } else {
            // resId 5 writes 1 then 5, and the reader's second readInt returns 5.
            out.writeInt(1)
            out.writeInt(resId)
        }

        out.writeString(description)
        out.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LibraryCategoryMini> {
            override fun createFromParcel(parcel: Parcel): LibraryCategoryMini {
                // Reading the flag and the optional int in one argument keeps the parcel position
                // aligned for description and position.
                return LibraryCategoryMini(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LibraryCategoryMini?> {
                return arrayOfNulls(size)
            }
        }
    }
}
