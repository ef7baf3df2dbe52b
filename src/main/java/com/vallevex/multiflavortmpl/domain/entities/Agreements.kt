package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Agreement entity with its content and optional privacy policy content.
 *
 *  [parcelable]
 */
data class Agreements(val uuid:String, val active:Boolean, val superClient:Int, val content:String, val privacyPolicyContent:String?):Parcelable{
    /**
     * The order must match writeToParcel: uuid, active, superClient, content,
     * privacyPolicyContent. Only the last string may be null; the others throw through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(), parcel.readString()!!,
        parcel.readString()
    )

    /**
     * write to parcel
     * @param parcel destination
     * @param flags if any
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(superClient)
        parcel.writeString(content)
        // Written last because it is the only nullable field. readString returns null for it
        // unchanged.
        parcel.writeString(privacyPolicyContent)
    }

    /**
     * describe the contents
     * @return zero
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Agreements> {
        override fun createFromParcel(parcel: Parcel): Agreements {
            return Agreements(parcel)
        }

        override fun newArray(size: Int): Array<Agreements?> {
            return arrayOfNulls(size)
        }
    }
}
