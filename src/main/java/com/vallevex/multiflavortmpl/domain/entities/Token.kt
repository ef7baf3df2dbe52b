/*
 * Carries access and refresh tokens, a base URL, an optional eCommerce URL and an onboarding flag,
 * written to an Android Parcel field by field.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Token(
    val accessToken: String,
    val tokenType: String,
    val refreshToken: String,
    val baseUrl: String,
    val eCommerceUrl: String? = null,
    val onboardingRequired: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(tokenType)
        parcel.writeString(refreshToken)
        parcel.writeString(baseUrl)
        parcel.writeString(eCommerceUrl)
        // The flag is written as 1 or 0, and is read back as true for any non-zero int.
        parcel.writeInt(if(onboardingRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Token> {
        /**
         * Reads fields in the order writeToParcel wrote them; the four required strings are
         * asserted non-null, while eCommerceUrl may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = Token(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }
}
