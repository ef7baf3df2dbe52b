/*
 * Flattens a guests module, an active flag plus three integer settings, into an Android Parcel and
 * rebuilds it. The outer writer emits the flag and then hands off to the nested Settings writer,
 * and the outer reader mirrors that sequence.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class GuestsModule(
    val isActive: Boolean,
    val settings: Settings,
) : Parcelable {
    data class Settings(
        val maximumInvitationLength: Int,
        val dayPassStartTime: Int,
        val dayPassEndTime: Int,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields carry no tags, so createFromParcel below must read them in this same order or
         * values land in the wrong properties.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(maximumInvitationLength)
            parcel.writeInt(dayPassStartTime)
            parcel.writeInt(dayPassEndTime)
        }

        companion object CREATOR : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                return Settings(
                    maximumInvitationLength = parcel.readInt(),
                    dayPassStartTime = parcel.readInt(),
                    dayPassEndTime = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int (true is 1, false is 0), and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        // Settings follow the flag inline, with no null marker or length before them.
        settings.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GuestsModule> {
        override fun createFromParcel(parcel: Parcel): GuestsModule {
            return GuestsModule(
                isActive = parcel.readInt() != 0,
                settings = Settings.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GuestsModule?> {
            return arrayOfNulls(size)
        }
    }
}
