/*
 * Holds one expanded issue record and lets Android carry it between components as a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. The nested category and event objects write and read themselves through
 * their own parcel code. Both derived long values travel in the parcel, so restoring an issue does
 * not run the date conversion again.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.tmplcommons.library.utils.DateUtils

/**
 * The last two parameters default to values computed by DateUtils.parseToEpochMilli from the
 * matching date strings, and callers may pass their own values instead.
 */
data class IssueExpandedV2 (
    val uuid: String,
    var title: String,
    val reference: String,
    var category: IssueCategoryV2,
    val status: IssueStatus,
    var description: String,
    var files: List<String>,
    var location: String,
    var miscDescription: String,
    val creator: String,
    val reporter: String,
    val handler: String,
    val deleteAt: String,
    val estimatedCompletionDate: String,
    var customFieldValue: String,
    val created: String,
    val updated: String,
    val unreadActivitiesIssue: Int,
    val unreadActivitiesIssueMessage: Int,
    val unreadDate: String,
    val eventExpanded: IssueEventExpanded,

    val estimatedCompletionDateLong: Long = DateUtils.parseToEpochMilli(estimatedCompletionDate),
    val unreadDateLong: Long = DateUtils.parseToEpochMilli(unreadDate)
) : Parcelable{

    /**
     * A status travels as its name, and valueOf throws IllegalArgumentException for any name that
     * is not listed here.
     */
    enum class IssueStatus {
        PENDING, CONFIRMED, REJECTED, DONE, UNKNOWN
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueExpandedV2> = object : Parcelable.Creator<IssueExpandedV2> {
            override fun createFromParcel(parcel: Parcel): IssueExpandedV2 {
                // The arguments must follow the write order exactly, because a single shifted read
                // misaligns every later field. Each !! throws if the parcel holds a null string or
                // list.
                return IssueExpandedV2(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    IssueCategoryV2.CREATOR.createFromParcel(parcel),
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
                    parcel.readInt(),
                    parcel.readString()!!,
                    IssueEventExpanded.CREATOR.createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<IssueExpandedV2?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(title)
        out.writeString(reference)
        // The category and the event are written inline without a null marker, so the reader calls
        // their CREATOR directly.
        category.writeToParcel(out, flags)
        out.writeString(status.name)
        out.writeString(description)
        out.writeStringList(files)
        out.writeString(location)
        out.writeString(miscDescription)
        out.writeString(creator)
        out.writeString(reporter)
        out.writeString(handler)
        out.writeString(deleteAt)
        out.writeString(estimatedCompletionDate)
        out.writeString(customFieldValue)
        out.writeString(created)
        out.writeString(updated)
        out.writeInt(unreadActivitiesIssue)
        out.writeInt(unreadActivitiesIssueMessage)
        out.writeString(unreadDate)
        eventExpanded.writeToParcel(out, flags)
        // These longs are written after the event, so the reader must take them last.
        out.writeLong(estimatedCompletionDateLong)
        out.writeLong(unreadDateLong)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
