/*
 * Holds one access key, with its provider, operations, asset, validity range and open flag, and
 * lets it pass between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the same fields in the same order. The nested operations and the asset are written inline
 * with their own writeToParcel calls and read back through their creators.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class AccessKey(
    val accessProvider: String,
    val operations: List<AccessKeyOperation>,
    val asset: AccessKeyAsset,
    val startDateTime: Long,
    val endDateTime: Long,
    var open: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessProvider)
        // The count comes before the items so the reader knows how many operations to read. For
        // example, two operations write 2 and then two strings for each operation.
        parcel.writeInt(operations.size)
        operations.forEach { it.writeToParcel(parcel, flags) }
        asset.writeToParcel(parcel, flags)
        parcel.writeLong(startDateTime)
        parcel.writeLong(endDateTime)
        // A Boolean is written as 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (open) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessKey> {
        override fun createFromParcel(parcel: Parcel): AccessKey {
            // Any read that does not match the write order shifts every field after it. A null
            // string here throws a NullPointerException.
            val accessProvider = parcel.readString()!!
            val operationsSize = parcel.readInt()
            // The list is pre-sized to the count that was written. A count of 0 gives an empty
            // list, and the loop is skipped.
            val operations = ArrayList<AccessKeyOperation>(operationsSize)
            for (i in 0 until operationsSize) {
                operations.add(AccessKeyOperation.createFromParcel(parcel))
            }
            val accessKeyAsset = AccessKeyAsset.createFromParcel(parcel)
            val startDateTime = parcel.readLong()
            val endDateTime = parcel.readLong()
            val open = parcel.readInt() != 0
            return AccessKey(
                accessProvider,
                operations,
                accessKeyAsset,
                startDateTime,
                endDateTime,
                open)
        }

        override fun newArray(size: Int): Array<AccessKey?> {
            return arrayOfNulls(size)
        }
    }
}
