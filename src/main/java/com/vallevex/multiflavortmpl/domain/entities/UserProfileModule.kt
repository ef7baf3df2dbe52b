/*
 * Describes a profile module as an active flag, an API URL and nested Settings, and flattens all
 * of it into one Parcel. writeToParcel writes the flag as an int, then the URL, then hands the
 * same parcel to Settings.writeToParcel. createFromParcel reads in that order and calls
 * Settings.CREATOR for the rest, so the nested values sit inline rather than as a separate
 * parcelable entry. Settings works out three required-field flags from its requiredFields list by
 * default.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class UserProfileModule(
    val isActive: Boolean,
    val apiUrl: String,
    val settings: Settings
): Parcelable {


    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the parcel
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserProfileModule> {
        override fun createFromParcel(parcel: Parcel): UserProfileModule {
            return UserProfileModule(
                parcel.readInt() != 0,
                parcel.readString()!!,
                Settings.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserProfileModule?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(apiUrl)
        settings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With requiredFields = ["phone"], the defaults make isPhoneRequired true and the other two
     * flags false. Callers can still pass explicit flags that disagree with the list.
     */
    data class Settings(
        val requiredFields: List<String>,
        val professionalProfilesEnabled: Boolean,
        val profileLeasesVisible: Boolean,

        val isPhoneRequired: Boolean = requiredFields.contains(PHONE),
        val isFirstNameRequired: Boolean = requiredFields.contains(FIRST_NAME),
        val isLastNameRequired: Boolean = requiredFields.contains(LAST_NAME),
    ):Parcelable {

        companion object {
            const val PHONE = "phone"
            const val FIRST_NAME = "first_name"
            const val LAST_NAME = "last_name"

            @JvmField
            val CREATOR = object : Parcelable.Creator<Settings> {
                override fun createFromParcel(parcel: Parcel): Settings {
                    // All five booleans are passed explicitly, so the flags restored are the ones
                    // that were written, not values recomputed from the list.
                    return Settings(
                        parcel.createStringArrayList()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Settings?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(requiredFields)
            parcel.writeInt(if (professionalProfilesEnabled) 1 else 0)
            parcel.writeInt(if (profileLeasesVisible) 1 else 0)
            parcel.writeInt(if (isPhoneRequired) 1 else 0)
            parcel.writeInt(if (isFirstNameRequired) 1 else 0)
            parcel.writeInt(if (isLastNameRequired) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

}
