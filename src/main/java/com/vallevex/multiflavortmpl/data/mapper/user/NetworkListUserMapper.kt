/*
 * Converts a list-view user between the library ListUser and the NetworkListUser transport model.
 * The nested profile is handed to NetworkProfileMapper and the user type to UserTypesMapper, both
 * injected, so their rules apply here too; for example, comma-joined competences are split. On the
 * way to ListUser, missing strings become empty and missing lists become empty lists. A missing
 * absent flag becomes false, and a missing profile becomes ListUserProfile.EMPTY.
 */
package com.vallevex.multiflavortmpl.data.mapper.user

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkListUser
import com.vallevex.tmplcommons.library.models.ListUser
import com.vallevex.tmplcommons.library.models.ListUserProfile

class NetworkListUserMapper(
    private val profileMapper: NetworkProfileMapper,
    private val userTypesMapper: UserTypesMapper
) : Mapper<ListUser, NetworkListUser> {

    /**
     * Fields are copied as they are; only the profile and the type go through the nested mappers.
     */
    override fun fromEntity(value: ListUser): NetworkListUser {
        return NetworkListUser(
            uuid = value.uuid,
            firstName = value.firstName,
            lastName = value.lastName,
            email = value.email,
            phone = value.phone,
            communities = value.communities,
            created = value.created,
            updated = value.updated,
            listUserProfile = profileMapper.fromEntity(value.profile),
            streetAddress = value.streetAddress,
            apartmentNumber = value.apartmentNumber,
            groups = value.groups,
            absent = value.absent,
            leasePublicName = value.leasePublicName,
            premisesInternalNumber = value.premisesInternalNumber,
            premisesLfrApartmentNumber = value.premisesLfrApartmentNumber,
            type = userTypesMapper.fromEntity(value.type)
        )
    }

    /**
     * profileMapper runs only when a profile is present; otherwise the shared EMPTY profile is
     * used. The type is handed to userTypesMapper even when null, so that mapper decides its
     * fallback. uuid is passed through without a default.
     */
    override fun toEntity(value: NetworkListUser): ListUser {
        return ListUser(
            uuid = value.uuid,
            firstName = value.firstName ?: "",
            lastName = value.lastName ?: "",
            email = value.email ?: "",
            phone = value.phone ?: "",
            communities = value.communities ?: listOf(),
            created = value.created ?: "",
            updated = value.updated ?: "",
            profile = value.listUserProfile?.let { profileMapper.toEntity(it) } ?: ListUserProfile.EMPTY,
            streetAddress = value.streetAddress ?: "",
            apartmentNumber = value.apartmentNumber ?: "",
            groups = value.groups ?: listOf(),
            absent = value.absent ?: false,
            leasePublicName = value.leasePublicName ?: "",
            premisesInternalNumber = value.premisesInternalNumber ?: "",
            premisesLfrApartmentNumber = value.premisesLfrApartmentNumber ?: "",
            type = userTypesMapper.toEntity(value.type)
        )
    }
}
