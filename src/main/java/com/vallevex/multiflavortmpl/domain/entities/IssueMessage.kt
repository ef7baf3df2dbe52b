/*
 * Models one message attached to an issue and makes it Parcelable. writeToParcel writes six
 * strings and then createdLong, and CREATOR reads them back positionally in the same order, as the
 * inline comments mark. createdLong defaults to the parsed epoch-millisecond value of created;
 * because it is parcelled, an unparcelled copy keeps the stored number rather than parsing again.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.vallevex.tmplcommons.library.utils.DateUtils

/**
 * Message and author are var and take part in the data-class equals and hashCode, so changing them
 * on an instance used as a HashMap key or HashSet element breaks later lookups.
 */
data class IssueMessage(
    val uuid: String,
    var message: String,
    val issue: String,
    var author: String,
    val created: String,
    val updated: String,
    val createdLong: Long = DateUtils.parseToEpochMilli(created)
) : Parcelable {

    /*
    *               !! IMPORTANT !!
    * - The order of write and read must be the same.
    * */

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(message)
        parcel.writeString(issue)
        parcel.writeString(author)
        parcel.writeString(created)
        parcel.writeString(updated)
        // Written last, so it must also be read last.
        parcel.writeLong(createdLong)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueMessage> = object : Parcelable.Creator<IssueMessage> {
            override fun createFromParcel(parcel: Parcel): IssueMessage {
                return IssueMessage(
                    parcel.readString() as String, // uuid
                    parcel.readString() as String, // message
                    parcel.readString() as String, // issue
                    parcel.readString() as String, // author
                    parcel.readString() as String, // created
                    parcel.readString() as String, // updated
                    parcel.readLong() // createdLong
                )
            }

            override fun newArray(size: Int): Array<IssueMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
