/*
 * Moves a premise and its main entrance through an Android Parcel. writeToParcel writes the
 * premise's strings, doubles and two flags, then lets MainEntrance write its twelve strings
 * inline, then the token; createFromParcel reads the same sequence and calls MainEntrance.CREATOR
 * at the matching point. MainEntrance can also be parcelled on its own through its own CREATOR.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A leased premise (apartment, storage, parking) with the entrance it is reached by.
 */
data class Premise(
    val uuid: String,
    val internalNumber: String,
    val number: String,
    val type: String,
    val rooms: Double,
    val size: Double,
    val hasStorage: Boolean,
    val hasParking: Boolean,
    val created: String,
    val updated: String,
    val mainEntrance: MainEntrance,
    val token: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads by position, in this order.
        parcel.writeString(uuid)
        parcel.writeString(internalNumber)
        parcel.writeString(number)
        parcel.writeString(type)
        parcel.writeDouble(rooms)
        parcel.writeDouble(size)
        // hasStorage and hasParking go in as 1 or 0; the reader maps any non-zero int to true.
        parcel.writeInt(if (hasStorage) 1 else 0)
        parcel.writeInt(if (hasParking) 1 else 0)
        parcel.writeString(created)
        parcel.writeString(updated)
        // The entrance's twelve strings land between updated and token, so the token is read only
        // after MainEntrance.CREATOR has consumed all of them.
        mainEntrance.writeToParcel(parcel, flags)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Premise> {
        override fun createFromParcel(parcel: Parcel): Premise {
            // Named arguments only label the values; the reads still run top to bottom, so this
            // list must follow the write order, not the constructor's.
            return Premise(
                uuid = parcel.readString()!!,
                internalNumber = parcel.readString()!!,
                number = parcel.readString()!!,
                type = parcel.readString()!!,
                rooms = parcel.readDouble(),
                size = parcel.readDouble(),
                hasStorage = parcel.readInt() != 0,
                hasParking = parcel.readInt() != 0,
                created = parcel.readString()!!,
                updated = parcel.readString()!!,
                mainEntrance = MainEntrance.CREATOR.createFromParcel(parcel),
                token = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Premise?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every field is a string, coordinates included, and the class writes and reads them in
     * declaration order.
     */
    data class MainEntrance(
        val uuid: String,
        val city: String,
        val littera: String,
        val number: String,
        val street: String,
        val streetAddress: String,
        val zipCode: String,
        val longitude: String,
        val latitude: String,
        val created: String,
        val updated: String,
        val building: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uuid)
            parcel.writeString(city)
            parcel.writeString(littera)
            parcel.writeString(number)
            parcel.writeString(street)
            parcel.writeString(streetAddress)
            parcel.writeString(zipCode)
            parcel.writeString(longitude)
            parcel.writeString(latitude)
            parcel.writeString(created)
            parcel.writeString(updated)
            parcel.writeString(building)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR, so Java and Android's parcel code see it as the static
         * CREATOR field of MainEntrance.
         */
        companion object CREATOR : Parcelable.Creator<MainEntrance> {
            /**
             * Stands in for a premise without an entrance; every field is empty.
             */
            @JvmField
            val EMPTY = MainEntrance("", "", "", "", "", "", "", "", "", "", "", "")

            override fun createFromParcel(parcel: Parcel): MainEntrance {
                // Twelve positional reads fill uuid through building in declaration order,
                // matching writeToParcel; since all are strings, a misordered read would swap
                // values without any error.
                return MainEntrance(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MainEntrance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
