/*
 * Holds whether the lease-invoices module is active and its API URL. Both are written to a Parcel
 * and read back in the same order: the flag as an int, then the URL.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class LeaseInvoicesModule(
        val isActive: Boolean,
        val apiUrl: String
): Parcelable {

    companion object CREATOR : Parcelable.Creator<LeaseInvoicesModule> {
        override fun createFromParcel(parcel: Parcel): LeaseInvoicesModule {
            // Any nonzero int becomes true, and readString()!! throws if the URL was null.
            return LeaseInvoicesModule(
                    parcel.readInt() != 0,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LeaseInvoicesModule?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1 and false as 0.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(apiUrl)
    }
}
