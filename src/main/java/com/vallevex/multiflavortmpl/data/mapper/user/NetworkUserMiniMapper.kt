/*
 * Converts the compact user summary between the domain UserMini and the library NetworkUserMini.
 * uuid, first name, last name, email, phone and profile image are passed by position in that
 * order. toEntity turns each missing value into an empty string.
 */
package com.vallevex.multiflavortmpl.data.mapper.user

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.domain.entities.UserMini
import com.vallevex.tmplcommons.library.models.NetworkUserMini

class NetworkUserMiniMapper : Mapper<UserMini, NetworkUserMini> {

    override fun fromEntity(value: UserMini): NetworkUserMini {
        return NetworkUserMini(
            value.uuid,
            value.firstName,
            value.lastName,
            value.email,
            value.phone,
            value.profileImage
        )

    }

    override fun toEntity(value: NetworkUserMini): UserMini {
        return UserMini(
            value.uuid ?: "",
            value.firstName ?: "",
            value.lastName ?: "",
            value.email ?: "",
            value.phone ?: "",
            value.profileImage ?: ""
        )
    }

}
