/*
 * Holds an attribute with an optional int id, an option number, a value string and an optional
 * code. It is written to a Parcel by writeToParcel and rebuilt by CREATOR, and both must handle
 * the fields in the same order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

class LineAttribute(
    var id: Int?,
    var option: Int,
    var value: String,
    var code: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.run {
            // A null id is written as a single 0; otherwise a 1 marker followed by the id
            val currentId = id
            if (currentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentId)
            }
            writeInt(option)
            writeString(value)
            writeString(code)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineAttribute> = object : Parcelable.Creator<LineAttribute> {

            override fun createFromParcel(source: Parcel): LineAttribute {
                // Reads the fields in the same order they were written. The first int is the null
                // marker, and a second int is read as the id only when that marker is nonzero. A 0
                // marker therefore gives a null id without shifting the later fields.
                return LineAttribute(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<LineAttribute?> = arrayOfNulls(size)
        }
    }
}
