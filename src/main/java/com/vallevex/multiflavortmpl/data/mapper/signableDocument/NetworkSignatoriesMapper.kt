/*
 * Converts a signatory entry, a user plus a signing time, between its network and domain forms,
 * delegating the user to NetworkUserMiniMapper. A null entry or a null user yields UserMini.EMPTY,
 * and a null signedAt yields an empty string.
 */
package com.vallevex.multiflavortmpl.data.mapper.signableDocument

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMiniMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSignatories
import com.vallevex.multiflavortmpl.domain.entities.Signatories
import com.vallevex.multiflavortmpl.domain.entities.UserMini

class NetworkSignatoriesMapper(
    val mapper: NetworkUserMiniMapper
) : Mapper<Signatories, NetworkSignatories> {

    override fun toEntity(value: NetworkSignatories?): Signatories {
        return Signatories(
            user = value?.user
                        ?.let { mapper.toEntity(it) }
                        ?: UserMini.EMPTY,
            signedAt = value?.signedAt
                        ?: ""
        )
    }

    /**
     * The user always goes through the user mapper, even when it is UserMini.EMPTY.
     */
    override fun fromEntity(value: Signatories): NetworkSignatories {
        return NetworkSignatories(
            user = mapper.fromEntity(value.user),
            signedAt = value.signedAt
        )
    }
}
