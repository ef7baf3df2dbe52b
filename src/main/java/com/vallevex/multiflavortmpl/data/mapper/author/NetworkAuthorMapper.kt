/*
 * Converts authors between the domain Author and the network NetworkAuthor. The nested mini
 * profile, user type and revoked-permission list are handed to injected mappers, and the remaining
 * fields are copied. Both directions pass arguments by position, so their order must match each
 * constructor's parameter order exactly. Coming in, a null network author still produces an Author
 * filled with defaults.
 */
package com.vallevex.multiflavortmpl.data.mapper.author

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMiniMapper
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper
import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.entities.UserMini
import com.vallevex.tmplcommons.library.models.NetworkAuthor

class NetworkAuthorMapper(
        private val userMiniMapper: NetworkUserMiniMapper,
        private val userTypesMapper: UserTypesMapper,
        private val permissionsMapper: NullableDtoListMapper<User.Permissions, String>
) :
        Mapper<Author, NetworkAuthor> {
    /**
     * Only profile, revokedPermissions and type go through the injected mappers; every other value
     * is passed through unchanged.
     */
    override fun fromEntity(value: Author): NetworkAuthor {
        return value.run {
            NetworkAuthor(
                    this.uuid, this.firstName, this.lastName, this.email, this.phone, this.communities,
                    this.created, this.updated, userMiniMapper.fromEntity(this.profile), this.streetAddress,
                    this.apartmentNumber, this.groups, permissionsMapper.fromEntity(this.revokedPermissions),
                    this.absent, this.leasePublicName, this.premisesInternalNumber,
                    this.premisesLfrApartmentNumber, userTypesMapper.fromEntity(this.type)
            )
        }
    }

    override fun toEntity(value: NetworkAuthor?): Author {
        return value.run {
            // The profile is converted only when it is present; a missing profile becomes
            // UserMini.Companion.EMPTY rather than null.
            @Suppress("USELESS_ELVIS")
            val profile = this?.profile ?.let { userMiniMapper.toEntity(it) }
                    ?: UserMini.Companion.EMPTY
            // Null strings and null lists become empty, and absent becomes false. Revoked
            // permissions and type are handed to their mappers even when they are null, so those
            // mappers decide what a missing value turns into.
            Author(
                    this?.uuid ?: "", this?.firstName ?: "", this?.lastName ?: "", this?.email ?: "",
                    this?.phone ?: "", this?.communities ?: listOf(),
                    this?.created ?: "", this?.updated ?: "",
                    profile,
                    this?.streetAddress ?: "",
                    this?.apartmentNumber ?: "",
                    this?.groups?: listOf(),
                    permissionsMapper.toEntity(this?.revokedPermissions), this?.absent ?: false,
                    this?.leasePublicName ?: "",
                    this?.premisesInternalNumber ?: "",
                    this?.premisesLfrApartmentNumber ?: "",
                    userTypesMapper.toEntity(this?.type)
            )
        }
    }
}
