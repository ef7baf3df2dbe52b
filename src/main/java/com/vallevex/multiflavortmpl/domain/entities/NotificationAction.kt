/*
 * Holds one notification action and copies it through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel handle the fields in the same fixed order, so both sides must change
 * together.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class NotificationAction (
        var id: Int = 0,
        var identifier: String? =null,
        var category: String? = null,
        var icon: String? = null,
        var string: String? = null,
        var name: String? = null,
        var active: Boolean = false
        ) : Parcelable {

    /**
     * writeString accepts null, so unset optional strings come back as null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(identifier)
        parcel.writeString(category)
        parcel.writeString(icon)
        parcel.writeString(string)
        parcel.writeString(name)
        // The Boolean travels as an int, with true written as 1 and false as 0.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationAction> {
        override fun createFromParcel(parcel: Parcel): NotificationAction {
            // The arguments follow the write order, and any nonzero last int reads back as true.
            return NotificationAction(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NotificationAction?> {
            return arrayOfNulls(size)
        }
    }
}
