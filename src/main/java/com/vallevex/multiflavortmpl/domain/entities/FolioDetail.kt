/*
 * Carries a folio detail entry and its embedded order line across an Android Parcel. writeToParcel
 * and createFromParcel share one fixed field order, with the order line's fields placed between
 * the modified string and the user int.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FolioDetail(
    val id: String,
    val created: String,
    val modified: String,
    val orderLine: OrderLine,
    val user: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(created)
        parcel.writeString(modified)
        orderLine.writeToParcel(parcel, flags)
        parcel.writeInt(user)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FolioDetail> {
        override fun createFromParcel(parcel: Parcel): FolioDetail {
            // Arguments are evaluated left to right, so user is read only after OrderLine.CREATOR
            // has read the order line, matching the write order.
            return FolioDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                OrderLine.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FolioDetail?> {
            return arrayOfNulls(size)
        }
    }
}
