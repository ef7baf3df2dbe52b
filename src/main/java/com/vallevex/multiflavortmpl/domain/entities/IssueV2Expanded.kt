/*
 * Holds one issue with its people, files and dates, and carries it across an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so adding, removing or moving a field means changing both together. The
 * nested category and author objects are written inline by their own writeToParcel and read back
 * through their CREATOR. The status travels as its enum name.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.tmplcommons.library.utils.DateUtils

data class IssueV2Expanded(
    var uuid: String,
    var title: String,
    val reference: String,
    var category: IssueCategoryV2,
    val status: IssueStatus,
    var description: String,
    var files: List<String>,
    var location: String,
    var miscDescription: String,
    val creator: String,
    val reporter: Author,
    val handler: Author,
    val deleteAt: String,
    val estimatedCompletionDate: String,
    var customFieldValue: String,
    val created: String,
    val updated: String,
    val unreadActivitiesIssue: Int,
    val unreadDate: String,

    // Epoch seconds derived from the date strings unless given explicitly
    val createdLong: Long = DateUtils.parseToEpochMilli(created),
    val estimatedCompletionDateLong: Long = DateUtils.parseToEpochMilli(estimatedCompletionDate),
    val unreadDateLong: Long = DateUtils.parseToEpochMilli(unreadDate)
) : Parcelable {

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is how Android's Parcelable machinery finds
         * it by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IssueV2Expanded> =
            object : Parcelable.Creator<IssueV2Expanded> {

                // Arguments follow the constructor's order, which matches the write order. The
                // last three Longs are passed explicitly, so the defaults that parse the date
                // strings do not run again on unparcelling. IssueStatus.valueOf throws
                // IllegalArgumentException if the stored name matches no constant.
                override fun createFromParcel(source: Parcel): IssueV2Expanded =
                    IssueV2Expanded(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        IssueCategoryV2.CREATOR.createFromParcel(source),
                        IssueStatus.valueOf(source.readString()),
                        source.readString(),
                        source.createStringArrayList(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        Author.CREATOR.createFromParcel(source),
                        Author.CREATOR.createFromParcel(source),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readString(),
                        source.readLong(),
                        source.readLong(),
                        source.readLong()
                    )

                override fun newArray(size: Int): Array<IssueV2Expanded?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(uuid)
        out.writeString(title)
        out.writeString(reference)
        // No type marker is written, so the reader must call IssueCategoryV2.CREATOR at exactly
        // this position.
        category.writeToParcel(out, flags)
        out.writeString(status.name)
        out.writeString(description)
        // This pairs with createStringArrayList on the reading side, so files comes back as an
        // ArrayList.
        out.writeStringList(files)
        out.writeString(location)
        out.writeString(miscDescription)
        out.writeString(creator)
        // Reporter comes before handler, and both are Author, so swapping the two writes would
        // silently swap the people on read.
        reporter.writeToParcel(out, flags)
        handler.writeToParcel(out, flags)
        out.writeString(deleteAt)
        out.writeString(estimatedCompletionDate)
        out.writeString(customFieldValue)
        out.writeString(created)
        out.writeString(updated)
        out.writeInt(unreadActivitiesIssue)
        out.writeString(unreadDate)
        out.writeLong(createdLong)
        out.writeLong(estimatedCompletionDateLong)
        out.writeLong(unreadDateLong)
    }
}
