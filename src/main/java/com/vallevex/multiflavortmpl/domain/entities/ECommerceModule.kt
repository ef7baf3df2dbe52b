/*
 * Describes an e-commerce module with an active flag, an API URL and nested Settings, all
 * parcelable. The outer writer writes the flag as an int, then the URL, and then passes the same
 * parcel to Settings. The outer reader must therefore call Settings.CREATOR only after reading the
 * flag and URL.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class ECommerceModule(
    val isActive: Boolean,
    val apiUrl: String,
    val settings: Settings
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The boolean is written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isActive) 1 else 0)
            writeString(apiUrl)
            settings.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ECommerceModule> {
        override fun createFromParcel(parcel: Parcel): ECommerceModule {
            return ECommerceModule(
                parcel.readInt() != 0,
                parcel.readString()!!,
                Settings.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ECommerceModule?> {
            return arrayOfNulls(size)
        }
    }

    data class Settings(
        val includeVat: Boolean,
        val integrityPolicy: String,
        val termsOfPurchase: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * includeVat uses the same int encoding and is followed by the two policy strings. The
         * reader expects both strings to be non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (includeVat) 1 else 0)
            parcel.writeString(integrityPolicy)
            parcel.writeString(termsOfPurchase)
        }

        companion object CREATOR : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                return Settings(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }


    }

}
