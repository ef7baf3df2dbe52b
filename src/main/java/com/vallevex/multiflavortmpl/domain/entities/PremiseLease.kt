/*
 * Carries a premise lease through an Android Parcel so it can be passed between components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in exactly that order. The nested Premise and the
 * optional MainEntrance are written inline into the same parcel by their own writers. Adding,
 * removing or reordering a field means changing both sides together, or every later read gets the
 * wrong value.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class PremiseLease constructor(
    override val uuid: String,
    val premise: Premise,
    val leaseeGroup: String,
    val tenantGroup: String,
    override val leasor: String,
    override val publicName: String,
    override val publicNameWithDefault: String,
    val moveIn: String,
    val moveOut: String,
    val isActive: Boolean,
    override val activates: String,
    override val expires: String,
    val created: String,
    val updated: String,
    val lesees: List<String>,
    override val number: String,
    val mainEntrance: Premise.MainEntrance?
) : Lease, Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. The premise is decoded
     * inline from this parcel, so its reader must consume exactly what its writer produced.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        Premise.CREATOR.createFromParcel(parcel),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readInt() != 0,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.createStringArrayList() as List<String>,
        parcel.readString() as String,
        if(parcel.readInt() == 0) null
        else Premise.MainEntrance.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        premise.writeToParcel(parcel, flags)
        parcel.writeString(leaseeGroup)
        parcel.writeString(tenantGroup)
        parcel.writeString(leasor)
        parcel.writeString(publicName)
        parcel.writeString(publicNameWithDefault)
        parcel.writeString(moveIn)
        parcel.writeString(moveOut)
        // The Boolean is sent as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(activates)
        parcel.writeString(expires)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeStringList(lesees)
        parcel.writeString(number)
        // A 0/1 presence flag comes before the entrance so the reader knows whether to decode one.
        // For example, a null entrance writes only 0 and nothing after it.
        if (mainEntrance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainEntrance.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PremiseLease> {
        override fun createFromParcel(parcel: Parcel): PremiseLease {
            return PremiseLease(parcel)
        }

        override fun newArray(size: Int): Array<PremiseLease?> {
            return arrayOfNulls(size)
        }
    }
}
