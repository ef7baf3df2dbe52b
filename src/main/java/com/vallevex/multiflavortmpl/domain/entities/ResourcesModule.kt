/*
 * Holds a module's active flag, API URL and settings so they can be passed as a Parcelable. The
 * flag is written as an int, then the URL, then the nested Settings, and the parcel constructor
 * reads them back in that same order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class ResourcesModule(
    val isActive: Boolean,
    val apiUrl: String,
    val settings: Settings
) : Parcelable {
    data class Settings(
        val allowPrivateResources: Boolean
    ) : Parcelable {
        /**
         * The flag is read back from the single int that writeToParcel writes, and any nonzero
         * value means true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (allowPrivateResources) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                return Settings(parcel)
            }

            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Settings is read through its CREATOR companion, so it must consume exactly the one int that
     * Settings.writeToParcel writes. A null apiUrl makes the !! read throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        Settings.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(apiUrl)
        settings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResourcesModule> {
        override fun createFromParcel(parcel: Parcel): ResourcesModule {
            return ResourcesModule(parcel)
        }

        override fun newArray(size: Int): Array<ResourcesModule?> {
            return arrayOfNulls(size)
        }
    }
}
