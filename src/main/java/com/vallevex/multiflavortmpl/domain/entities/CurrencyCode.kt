/*
 * Holds a currency code that may be null, plus a derived code that falls back to "SEK" when the
 * given code is null or blank.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class CurrencyCode(
    val code: String?,
    val codeWithFallback: String = if (code.isNullOrBlank()) "SEK" else code
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // The derived code is written and read back as stored, not recomputed, so code "" returns
        // with codeWithFallback "SEK".
        dest.writeString(codeWithFallback)
    }

    companion object CREATOR : Parcelable.Creator<CurrencyCode> {
        override fun createFromParcel(source: Parcel): CurrencyCode {
            return CurrencyCode(
                source.readString(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CurrencyCode?> {
            return arrayOfNulls(size)
        }
    }
}
