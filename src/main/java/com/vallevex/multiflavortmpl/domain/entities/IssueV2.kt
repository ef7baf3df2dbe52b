/*
 * Holds one issue record, where the var text and list fields can be edited and cleared while the
 * val fields stay fixed, and passes it between Android components by flattening it into a Parcel.
 * The three Long timestamps default to DateUtils.parseToEpochMilli of the matching date strings at
 * construction. When an issue is unparceled, the stored longs are passed in, so no parsing happens
 * then. writeToParcel and createFromParcel must list fields in the same order with matching types,
 * because a Parcel is read back in sequence without field names.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.tmplcommons.library.utils.DateUtils

data class IssueV2(
    var uuid: String,
    var title: String,
    val reference: String,
    var category: String,
    val status: IssueStatus,
    var description: String,
    var files: List<String>,
    var location: String,
    var miscDescription: String,
    val creator: String,
    val reporter: String,
    val handler: String,
    val deleteAt : String,
    val estimatedCompletionDate : String,
    var customFieldValue : String,
    val created: String,
    val updated: String,
    val unreadActivitiesIssue: Int,
    val unreadDate : String,
    val createdLong: Long = DateUtils.parseToEpochMilli(created),
    val estimatedCompletionDateLong: Long = DateUtils.parseToEpochMilli(estimatedCompletionDate),
    val unreadDateLong: Long = DateUtils.parseToEpochMilli(unreadDate)
) : Parcelable {
    /**
     * Resets only the editable content fields; uuid, status, people, dates and unread data stay as
     * they are, so the record keeps its identity and server metadata.
     */
    fun clear() {
        title = ""
        category = ""
        description = ""
        files = emptyList()
        location = ""
        miscDescription = ""
        customFieldValue = ""
    }
    companion object {
        /**
         * A single shared instance with mutable fields, so calling clear() or assigning to it
         * changes it for every holder; its three Long fields come from their constructor defaults.
         */
        val EMPTY = IssueV2("", "", "", "", IssueStatus.UNKNOWN, "", emptyList(),
            "", "", "", "", "", "", "", "",
            "", "", 0, "")
        @JvmField val CREATOR: Parcelable.Creator<IssueV2> = object: Parcelable.Creator<IssueV2> {
            override fun createFromParcel(parcel: Parcel): IssueV2 {
                // Arguments follow writeToParcel's order exactly; each !! throws if a string or
                // list was written as null.
                return IssueV2(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    IssueStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<IssueV2?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(reference)
        parcel.writeString(category)
        // Stored by constant name rather than ordinal, so it is read back with
        // IssueStatus.valueOf.
        parcel.writeString(status.name)
        parcel.writeString(description)
        parcel.writeStringList(files)
        parcel.writeString(location)
        parcel.writeString(miscDescription)
        parcel.writeString(creator)
        parcel.writeString(reporter)
        parcel.writeString(handler)
        parcel.writeString(deleteAt)
        parcel.writeString(estimatedCompletionDate)
        parcel.writeString(customFieldValue)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeInt(unreadActivitiesIssue)
        parcel.writeString(unreadDate)
        // The three longs come last and are read by the final three readLong calls.
        parcel.writeLong(createdLong)
        parcel.writeLong(estimatedCompletionDateLong)
        parcel.writeLong(unreadDateLong)
    }
}
