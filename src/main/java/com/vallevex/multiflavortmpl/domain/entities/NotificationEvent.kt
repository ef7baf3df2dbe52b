/*
 * Carries a notification event's identifiers and action names across an Android Parcel. Both
 * directions handle the seven fields in the same order: all are strings except relatedObjectId,
 * which is an int.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class NotificationEvent (
        val uuid: String,
        val relatedObjectType: String,
        val relatedObjectTypeCommonName: String,
        val relatedObjectId: Int,
        val relatedObjectUuid: String,
        val action: String,
        val subAction: String
        ) : Parcelable {

    /**
     * This order defines the layout that createFromParcel reads, so reordering one side breaks the
     * other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(relatedObjectType)
        parcel.writeString(relatedObjectTypeCommonName)
        parcel.writeInt(relatedObjectId)
        parcel.writeString(relatedObjectUuid)
        parcel.writeString(action)
        parcel.writeString(subAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationEvent> {
        override fun createFromParcel(parcel: Parcel): NotificationEvent {
            // Each string is forced with !! because the fields are non-null. A parcel holding null
            // in any string slot makes creation throw NullPointerException.
            return NotificationEvent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NotificationEvent?> {
            return arrayOfNulls(size)
        }
    }
}
