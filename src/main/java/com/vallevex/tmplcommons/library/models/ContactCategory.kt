/*
 * Holds a group of contacts with an optional next-page URL, and writes itself to an Android Parcel
 * by hand. CREATOR must read fields back in exactly the order writeToParcel writes them.
 */
package com.vallevex.tmplcommons.library.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

data class ContactCategory(
    var uuid: String,
    var code: String? = null,
    var title: String? = null,
    var contacts: ArrayList<Contact>? = null,
    @JsonProperty("next") @SerializedName("next") var nextUrl: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order is the parcel layout: uuid, code, title, contacts block, nextUrl. Any change
     * here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(uuid)
        writeString(code)
        writeString(title)
        // Contacts are written as a presence flag, then the size and each item
        val contacts = contacts
        if (contacts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(contacts.size)
            for (contact in contacts) {
                contact.writeToParcel(this, flags)
            }
        }
        writeString(nextUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactCategory> = object : Parcelable.Creator<ContactCategory> {
            override fun createFromParcel(parcel: Parcel): ContactCategory {
                // uuid is non-null in the constructor, so !! throws if the parcel holds null at
                // this position.
                val uuid = parcel.readString()!!
                val code = parcel.readString()
                val title = parcel.readString()
                // Flag 0 restores null, keeping it distinct from an empty list, which is written
                // as flag 1 then size 0.
                val contacts = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Contact>(size).apply {
                        repeat(size) { add(Contact.CREATOR.createFromParcel(parcel)) }
                    }
                }
                val nextUrl = parcel.readString()
                return ContactCategory(uuid, code, title, contacts, nextUrl)
            }

            override fun newArray(size: Int): Array<ContactCategory?> = arrayOfNulls(size)
        }
    }
}
