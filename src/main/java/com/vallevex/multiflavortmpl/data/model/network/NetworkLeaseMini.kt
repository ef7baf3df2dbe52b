/*
 * Holds a short lease record that Gson fills from camelCase JSON keys and that Android passes
 * between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order. The nullable leasor is written after an int flag and uses
 * NetworkLeasor's own parcel code. Non-null strings are read back with !!, so a null in one of
 * those places throws.
 */
package com.vallevex.multiflavortmpl.data.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NetworkLeaseMini(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("premises")
    val premises: String?,
    @SerializedName("number")
    val number: String,
    @SerializedName("leasor")
    val leasor: NetworkLeasor?,
    @SerializedName("leasees")
    val leasees: List<String>?,
    @SerializedName("publicName")
    val publicName: String,
    @SerializedName("publicNameWithDefault")
    val publicNameWithDefault: String,
    @SerializedName("activates")
    val activates: String,
    @SerializedName("expires")
    val expires: String,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(premises)
        parcel.writeString(number)
        // The flag lets the reader tell an absent leasor apart from leasor data: 0 means none
        // follows, 1 means its fields come next.
        if (leasor == null) parcel.writeInt(0) //false
        else {
            parcel.writeInt(1) //true
            leasor.writeToParcel(parcel, flags)
        }
        // A null list is written as a marker, and createStringArrayList reads it back as null.
        parcel.writeStringList(leasees)
        parcel.writeString(publicName)
        parcel.writeString(publicNameWithDefault)
        parcel.writeString(activates)
        parcel.writeString(expires)
    }

    companion object CREATOR : Parcelable.Creator<NetworkLeaseMini> {
        override fun createFromParcel(parcel: Parcel): NetworkLeaseMini {
            // The arguments follow constructor order, which matches the write order: uuid,
            // premises, number, then the flag int, then leasor's fields if the flag was not 0.
            return NetworkLeaseMini(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().run {
                    if (this == 0) null
                    else {
                        NetworkLeasor.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<NetworkLeaseMini?> {
            return arrayOfNulls(size)
        }
    }
}
