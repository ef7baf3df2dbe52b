/*
 * Holds a contact's details and makes them Parcelable by hand. writeToParcel writes every field in
 * a fixed order, and CREATOR reads them back in exactly that order. Lists are written as a count
 * followed by their items. Files are written as Serializable values, and child contacts are
 * written recursively through the same writer and reader. Because of this, the two sides must
 * always change together.
 */
package com.vallevex.tmplcommons.library.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class holding data of a Contact.
 */
data class Contact(
    val uuid: String,
    val category: String,
    val title: String,
    val description: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val phoneSecondary: String,
    val email: String,
    val emailSecondary: String,
    val profileImage: String,
    var files: List<File>,
    val file: File?,
    val url: String,
    val urlTitle: String,
    val children: List<Contact>,
    val type: ListUser.UserType,
    val organizationName: String
) : Parcelable {

    /**
     * Builds a placeholder contact from a uuid alone, with empty strings and lists, no file and
     * the UNKNOWN type.
     */
    constructor(uuid: String) : this(
        uuid,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        listOf(),
        null,
        "",
        "",
        listOf(),
        ListUser.UserType.UNKNOWN,
        ""
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(category)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(phoneSecondary)
        parcel.writeString(email)
        parcel.writeString(emailSecondary)
        parcel.writeString(profileImage)
        // The size comes first so the reader knows how many files to read back.
        parcel.writeInt(files.size)
        files.forEach {
            parcel.writeSerializable(it)
        }
        // A null file is written as well, and the reader casts it back as File?.
        parcel.writeSerializable(file)
        parcel.writeString(url)
        parcel.writeString(urlTitle)
        parcel.writeInt(children.size)
        children.forEach {
            // Each child is written inline by this same method, so nesting of any depth is
            // flattened into the parcel.
            it.writeToParcel(parcel, flags)
        }
        // The enum is stored by its name, so reading it back needs a constant with that same name
        // to exist.
        parcel.writeString(type.name)
        parcel.writeString(organizationName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = object : Parcelable.Creator<Contact> {

            override fun createFromParcel(parcel: Parcel): Contact {
                // The !! holds because writeToParcel writes a non-null String field in each of
                // these positions.
                val uuid = parcel.readString()!!
                val category = parcel.readString()!!
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                val firstName = parcel.readString()!!
                val lastName = parcel.readString()!!
                val phone = parcel.readString()!!
                val phoneSecondary = parcel.readString()!!
                val email = parcel.readString()!!
                val emailSecondary = parcel.readString()!!
                val profileImage = parcel.readString()!!
                // For example, two files are written as the count 2 followed by two serializables,
                // and repeat(2) reads them back.
                val listSize = parcel.readInt()
                val filesList = mutableListOf<File>()
                repeat(listSize) {
                    filesList.add(parcel.readSerializable() as File)
                }
                val file = parcel.readSerializable() as File?
                val url = parcel.readString()!!
                val urlTitle = parcel.readString()!!
                val childrenSize = parcel.readInt()
                val children = mutableListOf<Contact>()
                repeat(childrenSize) {
                    // Children are rebuilt by calling this reader recursively, which mirrors the
                    // recursive write.
                    children.add(createFromParcel(parcel))
                }
                // valueOf throws IllegalArgumentException if the stored name matches no UserType
                // constant.
                val type = ListUser.UserType.valueOf(parcel.readString()!!)
                val organizationName = parcel.readString()!!

                return Contact(uuid, category, title, description, firstName, lastName, phone, phoneSecondary, email, emailSecondary, profileImage, filesList, file, url, urlTitle, children, type, organizationName)
            }

            // Creates the array that Android needs when unparcelling arrays of contacts; every
            // slot starts as null.
            override fun newArray(size: Int): Array<Contact?> {
                return arrayOfNulls(size)
            }
        }
    }
}
