/*
 * Models one entry in an issue's history and makes it Parcelable. writeToParcel writes six values
 * in a fixed order, and CREATOR reads them back in that same order. The payload is written inline
 * by its own writeToParcel and read back by IssueEventExpanded.CREATOR, so the two classes' orders
 * must stay in step. updatedLong defaults to the parsed epoch-millisecond form of updated; because
 * it is parcelled, a restored object keeps the stored number without reparsing.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.vallevex.tmplcommons.library.utils.DateUtils

data class IssueHistory(
    val uuid: String,
    val created: String,
    val updated: String,
    val type: TYPE,
    val payload: IssueEventExpanded,
    val updatedLong: Long = DateUtils.parseToEpochMilli(updated)
) : Parcelable {

    enum class TYPE { CHANGE, MESSAGE, UNKNOWN }

    /*
    *               !! IMPORTANT !!
    * - The order of write and read must be the same.
    * */

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(created)
        parcel.writeString(updated)
        // The type travels as its constant name, so renaming a TYPE constant makes valueOf throw
        // when reading parcels written with the old name.
        parcel.writeString(type.name)
        payload.writeToParcel(parcel, flags)
        parcel.writeLong(updatedLong)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueHistory> = object : Parcelable.Creator<IssueHistory> {
            override fun createFromParcel(parcel: Parcel): IssueHistory {
                // Each "as String" cast throws if a null string is read, so every field must be
                // non-null when written.
                return IssueHistory(
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    IssueHistory.TYPE.valueOf(parcel.readString() as String),
                    IssueEventExpanded.CREATOR.createFromParcel(parcel),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<IssueHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
