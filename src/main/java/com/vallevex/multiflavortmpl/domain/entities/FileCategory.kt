/*
 * Carries a category node and its nested child categories across an Android Parcel. writeToParcel
 * writes fields in a fixed order and recurses into children depth-first. createFromParcel reads in
 * that same order and recurses the same way. Any field added, dropped or moved in one method must
 * change in the other, or every later read shifts.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FileCategory(
    val uuid: String,
    val name: String,
    val parent: String,
    val children: List<FileCategory>,
    val boardMembersCanReadAndWrite: Boolean,
    val allowUserUpload: Boolean,
    val icon: String,
    val description: String,
    val position: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(parent)
        // Children are written as a count followed by each child's own fields, without null markers
        parcel.writeInt(children.size)
        for (child in children) {
            child.writeToParcel(parcel, flags)
        }
        // Booleans go in as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (boardMembersCanReadAndWrite) 1 else 0)
        parcel.writeInt(if (allowUserUpload) 1 else 0)
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileCategory> {
        override fun createFromParcel(parcel: Parcel): FileCategory {
            val uuid = parcel.readString()!!
            val name = parcel.readString()!!
            val parent = parcel.readString()!!
            // Example: two leaf children give count 2, then the first child's fields with its own
            // count 0, then the second child's fields. Each recursive call reads one whole subtree
            // before the next begins.
            val size = parcel.readInt()
            val children = ArrayList<FileCategory>(size)
            for (i in 0 until size) {
                children.add(createFromParcel(parcel))
            }
            return FileCategory(
                uuid,
                name,
                parent,
                children,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FileCategory?> {
            return arrayOfNulls(size)
        }
    }
}
