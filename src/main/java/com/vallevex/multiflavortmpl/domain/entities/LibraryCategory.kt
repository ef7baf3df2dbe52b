/*
 * Category tree node that can be sent through Android Parcels. Its children are serialized
 * recursively, depth-first, as a count followed by each child's full record. The reader mirrors
 * this and rebuilds the whole subtree from a single parcel.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class LibraryCategory(
    val uuid: String,
    val name: String,
    val parent: String,
    val position: Int,
    val children: List<LibraryCategory>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LibraryCategory> {
        override fun createFromParcel(parcel: Parcel): LibraryCategory {
            return LibraryCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                mutableListOf<LibraryCategory>().apply {
                    // The count written by writeToParcel tells how many child records follow; for
                    // a leaf this is 0 and the list stays empty.
                    val size = parcel.readInt()
                    // Recursion: each child consumes its own fields and its own subtree before the
                    // next sibling is read.
                    repeat(size) { add(CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<LibraryCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(name)
        out.writeString(parent)
        out.writeInt(position)
        // For example, a node with two children writes 2, then child one's subtree, then child
        // two's.
        out.writeInt(children.size)

        for (category in children) {
            category.writeToParcel(out, flags)
        }
    }
}
