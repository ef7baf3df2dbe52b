/*
 * Carries four optional energy resources, a space count and two date strings across Android
 * parcels. writeToParcel and CREATOR.createFromParcel must agree on field order. Each resource is
 * written as an int flag, 0 for absent and 1 for present. When present, the flag is followed by
 * the resource's own parcel data. The count and both strings come after all four resources.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class ConsumptionOverview(
    var warmWater: EnergyResource?,
    val coldWater: EnergyResource?,
    val electricity: EnergyResource?,
    val solarEnergy: EnergyResource?,
    val spaceCount: Int,
    val moveInDate: String,
    val updatedDate: String
) : Parcelable {

    /**
     * Resources are written in a fixed order: warm water, cold water, electricity, solar energy. A
     * reader that skipped a flag or swapped two resources would misread every later value, because
     * the resource data has no other markers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (warmWater == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            warmWater!!.writeToParcel(parcel, flags)
        }
        if (coldWater == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            coldWater.writeToParcel(parcel, flags)
        }
        if (electricity == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            electricity.writeToParcel(parcel, flags)
        }
        if (solarEnergy == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            solarEnergy.writeToParcel(parcel, flags)
        }
        // These three values are written after the resources, and the reader takes them last in
        // the same order. Both dates must come back non-null, since the reader applies a non-null
        // assertion to each string.
        parcel.writeInt(spaceCount)
        parcel.writeString(moveInDate)
        parcel.writeString(updatedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsumptionOverview> {
        override fun createFromParcel(parcel: Parcel): ConsumptionOverview {
            // Each optional resource is preceded by a presence flag
            return ConsumptionOverview(
                parcel.readInt().let { if (it == 0) null else EnergyResource.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else EnergyResource.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else EnergyResource.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else EnergyResource.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConsumptionOverview?> {
            return arrayOfNulls(size)
        }
    }


}
