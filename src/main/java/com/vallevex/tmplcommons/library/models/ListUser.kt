/*
 * Immutable user record made Parcelable by the Parcelize plugin, which generates parcel code from
 * the primary constructor properties.
 */
package com.vallevex.tmplcommons.library.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListUser(
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val communities: List<String>,
    val created: String,
    val updated: String,
    val profile: ListUserProfile,
    val streetAddress: String,
    val apartmentNumber: String,
    val groups: List<String>,
    val absent: Boolean,
    val leasePublicName: String,
    val premisesInternalNumber: String,
    val premisesLfrApartmentNumber: String,
    val type: UserType,
) : Parcelable {
    /**
     * Builds a placeholder holding only the uuid: strings and lists empty, absent false, profile
     * EMPTY, type UNKNOWN.
     */
    constructor(uuid: String) : this(
        uuid, "", "", "", "", listOf(), "", "", ListUserProfile.EMPTY, "", "",
        listOf(), false, "", "", "", UserType.UNKNOWN
    )

    /**
     * UNKNOWN is the default used by the uuid-only constructor.
     */
    enum class UserType { PERSON, ORGANIZATION, UNKNOWN }
}
