/*
 * Holds one event in an issue's history, with the optional issue, author and field changes it
 * refers to, and moves it through an Android Parcel. Each nullable nested object is written as an
 * int flag, 1 when present and 0 when absent, followed by the object's own parcel form only when
 * present. createFromParcel checks the same flag before it reads anything. ChangedFields is
 * written as its three value objects back to back. createdLong is written and read directly, so a
 * rebuilt event keeps the stored number and does not parse created again.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.vallevex.tmplcommons.library.utils.DateUtils

/**
 * createdLong comes from DateUtils.parseToEpochMilli(created) only when the caller leaves it out.
 * A value passed in explicitly is kept as given, even if it does not match created.
 */
data class IssueEventExpanded(
    val uuid: String,
    val issue: IssueV2?,
    val author: Author?,
    val created: String,
    val message: String?,
    val changedFields: ChangedFields?,
    val createdLong: Long = DateUtils.parseToEpochMilli(created)
) : Parcelable {

    data class ChangedFields(
        val status: ChangedTextFieldValues,
        val handler: ChangedTextFieldValues,
        val estimatedCompletionDate: ChangedDateFieldValues,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<ChangedFields> {
            override fun createFromParcel(parcel: Parcel): ChangedFields {
                return ChangedFields(
                    ChangedTextFieldValues.CREATOR.createFromParcel(parcel),  // status
                    ChangedTextFieldValues.CREATOR.createFromParcel(parcel),  // handler
                    ChangedDateFieldValues.CREATOR.createFromParcel(parcel),  // estimatedCompletionDate
                )
            }

            override fun newArray(size: Int): Array<ChangedFields?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The write order status, handler, estimatedCompletionDate must match the order of the
         * constructor arguments read in CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            status.writeToParcel(parcel, flags)
            handler.writeToParcel(parcel, flags)
            estimatedCompletionDate.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<IssueEventExpanded> {
        override fun createFromParcel(parcel: Parcel): IssueEventExpanded {
            return IssueEventExpanded(
                parcel.readString()!!,  // uuid
                if (parcel.readInt() == 0) null else IssueV2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,  // created
                parcel.readString(),  // message
                if (parcel.readInt() != 0) ChangedFields.CREATOR.createFromParcel(parcel) else null,
                parcel.readLong(),    // createdLong
            )
        }

        override fun newArray(size: Int): Array<IssueEventExpanded?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeInt(if (issue != null) 1 else 0)
        issue?.writeToParcel(parcel, flags)

        parcel.writeInt(if (author != null) 1 else 0)
        author?.writeToParcel(parcel, flags)

        parcel.writeString(created)
        // message may be null. writeString and readString carry a null string without a separate
        // flag, unlike the nested objects.
        parcel.writeString(message)

        parcel.writeInt(if (changedFields != null) 1 else 0)
        changedFields?.writeToParcel(parcel, flags)

        parcel.writeLong(createdLong)
    }
}
