/*
 * Makes a notification record Parcelable so Android can pass it between components. writeToParcel
 * stores each field in declaration order, writing the two flags as 1 or 0.
 * CREATOR.createFromParcel reads the fields back in that same order into a new instance.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Notification(
    val id: String,
    val unseen: Boolean,
    val unread: Boolean,
    val contentType: String,
    val objectId: String,
    val objectUuid: String,
    val actionObjectUuid: String,
    val actionName: String,
    val actionString: String,
    val actionIcon: String,
    val actionIdentifier: String,
    val created: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Booleans go out as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (unseen) 1 else 0)
        parcel.writeInt(if (unread) 1 else 0)
        parcel.writeString(contentType)
        parcel.writeString(objectId)
        parcel.writeString(objectUuid)
        parcel.writeString(actionObjectUuid)
        parcel.writeString(actionName)
        parcel.writeString(actionString)
        parcel.writeString(actionIcon)
        parcel.writeString(actionIdentifier)
        parcel.writeString(created)
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        /**
         * Every read must follow the write order, since the parcel carries no field names. The
         * local uuid holds objectUuid and is passed in that position. A null string from the
         * parcel throws at its !!.
         */
        override fun createFromParcel(parcel: Parcel): Notification {
            val id = parcel.readString()
            val unseen = parcel.readInt() != 0
            val unread = parcel.readInt() != 0
            val contentType = parcel.readString()
            val objectId = parcel.readString()
            val uuid = parcel.readString()
            val actionObjectUuid = parcel.readString()
            val actionName = parcel.readString()
            val actionString = parcel.readString()
            val actionIcon = parcel.readString()
            val actionIdentifier = parcel.readString()
            val created = parcel.readString()
            return Notification(id!!, unseen, unread, contentType!!, objectId!!, uuid!!, actionObjectUuid!!, actionName!!, actionString!!, actionIcon!!, actionIdentifier!!, created!!)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
