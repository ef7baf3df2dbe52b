/*
 * Compact lease record implementing Lease that can travel through Android Parcels, carrying a full
 * Leasor beside the plain leasor string. writeToParcel and CREATOR.createFromParcel are a matched
 * pair: the reader takes values in exactly the writer's order, and hands the nested Leasor to
 * Leasor's own parcel code in the middle.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class LeaseMini(
    override val uuid: String,
    val premises: String,
    override val number: String,
    override val leasor: String,
    val leasorExpandable: Leasor,
    val leasees: List<String>,
    override val publicName: String,
    override val publicNameWithDefault: String,
    override val activates: String,
    override val expires: String
) : Lease, Parcelable {
    override fun describeContents(): Int { return 0 }

    /**
     * Write order is the wire format; moving a write without mirroring it in createFromParcel
     * shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(premises)
        out.writeString(number)
        out.writeString(leasor)
        // Leasor is written inline with no marker, so it must be read back by Leasor.CREATOR at
        // this same position.
        leasorExpandable.writeToParcel(out, flags)
        out.writeStringList(leasees)
        out.writeString(publicName)
        out.writeString(publicNameWithDefault)
        out.writeString(activates)
        out.writeString(expires)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LeaseMini> = object :
            Parcelable.Creator<LeaseMini> {
            override fun createFromParcel(parcel: Parcel): LeaseMini {
                // Each !! throws on a null string read, so every string must have been written
                // non-null.
                return LeaseMini(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Leasor.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LeaseMini?> { return arrayOfNulls(size) }
        }
    }

}
