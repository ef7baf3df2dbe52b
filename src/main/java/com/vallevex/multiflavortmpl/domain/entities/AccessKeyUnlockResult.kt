/*
 * Records the outcome of one unlock attempt: the asset, the operation, the provider and a success
 * flag. It is parcelled field by field so it can be passed between components.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class AccessKeyUnlockResult(
    val assetId: String,
    val assetName: String,
    val operationId: String,
    val accessProvider: String,
    val success: Boolean) : Parcelable {

    /**
     * The four strings go first, in a fixed order, then the flag as an int. createFromParcel must
     * read them back in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeString(assetName)
        parcel.writeString(operationId)
        parcel.writeString(accessProvider)
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessKeyUnlockResult> {
        override fun createFromParcel(parcel: Parcel): AccessKeyUnlockResult {
            // Each string field is non-null, so a null read here throws a NullPointerException.
            val assetId = parcel.readString()!!
            val assetName = parcel.readString()!!
            val operationId = parcel.readString()!!
            val accessProvider = parcel.readString()!!
            // Any non-zero value means true, so a 1 written for success reads back as true.
            val success = parcel.readInt() != 0
            return AccessKeyUnlockResult(
                assetId,
                assetName,
                operationId,
                accessProvider,
                success)
        }

        override fun newArray(size: Int): Array<AccessKeyUnlockResult?> {
            return arrayOfNulls(size)
        }
    }
}
