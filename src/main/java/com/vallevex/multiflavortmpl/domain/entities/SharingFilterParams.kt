/*
 * Carries a search filter (optional text, category and date/time window) across Android Parcel
 * boundaries. Each nullable nested object is written as an int marker: 1 followed by the object's
 * own fields, or 0 alone. Each CREATOR reads the same sequence back, so every createFromParcel
 * must read in the order its writeToParcel writes. DateTime nests TimeRepresentation in the same
 * way, while ResourceCategory's layout comes from its own CREATOR and writeToParcel.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SharingFilterParams(
    var searchQuery: String?,
    var category: ResourceCategory?,
    var dateTime: DateTime?
) : Parcelable {
    companion object {
        /**
         * Filter with no query, category or date; all three fields are null.
         */
        val EMPTY: SharingFilterParams = SharingFilterParams(null, null, null)

        @JvmField
        val CREATOR = object : Parcelable.Creator<SharingFilterParams> {
            override fun createFromParcel(parcel: Parcel): SharingFilterParams {
                // Reads the query string, then for category and dateTime a marker int: any nonzero
                // value means the nested object follows, and 0 means null.
                return SharingFilterParams(
                    searchQuery = parcel.readString(),
                    category = if (parcel.readInt() != 0) ResourceCategory.CREATOR.createFromParcel(parcel) else null,
                    dateTime = if (parcel.readInt() != 0) DateTime.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<SharingFilterParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: query "a", no category and a dateTime set give string "a", int 0, int 1, then
        // DateTime's fields; dropping a marker would shift every later read.
        out.writeString(searchQuery)

        category?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        dateTime?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    data class DateTime(
        var date: Date?,
        var startTimeRep: TimeRepresentation?,
        var endTimeRep: TimeRepresentation?
    ) : Parcelable {
        companion object {
            val EMPTY = DateTime(null, null, null)

            @JvmField
            val CREATOR = object : Parcelable.Creator<DateTime> {
                override fun createFromParcel(parcel: Parcel): DateTime {
                    // A null date round-trips as null. The start marker is tested with == 0 and
                    // the end with != 0, which express the same rule.
                    return DateTime(
                        date = parcel.readSerializable() as Date?,
                        startTimeRep = if (parcel.readInt() == 0) null else TimeRepresentation.CREATOR.createFromParcel(
                            parcel
                        ),
                        endTimeRep = if (parcel.readInt() != 0) TimeRepresentation.CREATOR.createFromParcel(
                            parcel
                        ) else null
                    )
                }

                override fun newArray(size: Int): Array<DateTime?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeSerializable handles null itself, so date needs no marker, unlike the two time
            // fields.
            out.writeSerializable(date)

            startTimeRep?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)

            endTimeRep?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)
        }

        /**
         * Hour and minute pair written as two ints with no null marker, since both are non-null
         * Ints; no range is checked here.
         */
        data class TimeRepresentation(
            var hour: Int,
            var minute: Int
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<TimeRepresentation> {
                    override fun createFromParcel(parcel: Parcel): TimeRepresentation {
                        return TimeRepresentation(
                            hour = parcel.readInt(),
                            minute = parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<TimeRepresentation?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(hour)
                out.writeInt(minute)
            }

        }

    }
}
