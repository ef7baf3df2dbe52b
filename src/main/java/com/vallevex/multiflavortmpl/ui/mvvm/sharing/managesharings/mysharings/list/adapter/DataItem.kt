/*
 * Pairs a Sharing with its active and pending booking counts and makes the pair Parcelable; the
 * parcel constructor reads fields in the same order writeToParcel writes them: the sharing first,
 * then the active count, then the pending count.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.adapter

import android.os.Parcel
import android.os.Parcelable

import com.vallevex.multiflavortmpl.domain.entities.Sharing

data class DataItem(
    val sharing: Sharing,
    val activeBookings: Int,
    val pendingBookings: Int
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly, because swapping the two readInt calls
     * would silently swap the counts without any error.
     */
    constructor(parcel: Parcel) : this(
        Sharing.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            sharing.writeToParcel(this, flags)
            writeInt(activeBookings)
            writeInt(pendingBookings)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataItem> {
        override fun createFromParcel(parcel: Parcel): DataItem {
            return DataItem(parcel)
        }

        override fun newArray(size: Int): Array<DataItem?> {
            return arrayOfNulls(size)
        }
    }
}
