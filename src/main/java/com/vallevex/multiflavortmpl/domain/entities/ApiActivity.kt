/*
 * Holds one activity record from the API and makes it Parcelable. Its sixteen fields are written
 * in a fixed order and read back in that same order through CREATOR. A companion helper also
 * builds a copy with the communities, action string, icon and creation time blanked, leaving
 * identifiers and types untouched.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Entity representative of an activity
 */
data class ApiActivity(
    val uuid: String,
    val unseen: Boolean,
    val unread: Boolean,
    val contentType: String,
    val communities: List<String>,
    val objectId: Int,
    val objectUuid: String,
    val actionType: String,
    val actionObjectId: Int,
    val actionObjectUuid: String,
    val actionName: String,
    val actionString: String,
    val actionIcon: String,
    val actionIdentifier: String,
    val actionUrl: String?,
    val created: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format. createFromParcel must read in exactly this
     * sequence, so adding or moving a field means changing both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(this@ApiActivity.uuid)
            // Booleans travel as ints: true becomes 1 and false becomes 0, and reading treats any
            // nonzero value as true.
            writeInt(if (unseen) 1 else 0)
            writeInt(if(unread) 1 else 0)
            writeString(contentType)
            writeStringList(communities)
            writeInt(objectId)
            writeString(objectUuid)
            writeString(actionType)
            writeInt(actionObjectId)
            writeString(actionObjectUuid)
            writeString(actionName)
            writeString(actionString)
            writeString(actionIcon)
            writeString(actionIdentifier)
            // actionUrl is the only nullable field. writeString accepts null, and the reader keeps
            // it without a null assertion.
            writeString(actionUrl)
            writeString(created)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiActivity> = object : Parcelable.Creator<ApiActivity> {
            override fun createFromParcel(parcel: Parcel): ApiActivity {
                return parcel.run {
                    // Each non-null property uses !!, so a parcel holding null at one of those
                    // positions, or one written in a different order, makes creation fail.
                    ApiActivity(
                        uuid = readString()!!,
                        unseen = readInt() != 0,
                        unread = readInt() != 0,
                        contentType = readString()!!,
                        communities = createStringArrayList()!!,
                        objectId = readInt(),
                        objectUuid = readString()!!,
                        actionType = readString()!!,
                        actionObjectId = readInt(),
                        actionObjectUuid = readString()!!,
                        actionName = readString()!!,
                        actionString = readString()!!,
                        actionIcon = readString()!!,
                        actionIdentifier = readString()!!,
                        actionUrl = readString(),
                        created = readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<ApiActivity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copy with the communities, action string, action icon and creation date cleared.
         */
        fun gdprSafeCopy(apiActivity: ApiActivity):ApiActivity{
            // Identifiers, types, names and actionUrl keep their values. The passed instance is
            // not modified because copy returns a new object.
            return apiActivity.copy(actionIcon="", actionString = "",communities = emptyList(), created = "")
        }
    }
}
