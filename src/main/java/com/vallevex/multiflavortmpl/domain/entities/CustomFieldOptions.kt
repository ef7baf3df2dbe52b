/*
 * Parcels a single string value as one string entry. Reading it back asserts a non-null string,
 * which holds because the value property is declared non-null.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class CustomFieldOptions(val value: String) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<CustomFieldOptions> {
        override fun createFromParcel(source: Parcel): CustomFieldOptions {
            return CustomFieldOptions(
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomFieldOptions?> {
            return arrayOfNulls(size)
        }
    }


}
