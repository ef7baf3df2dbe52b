/*
 * Maps a premise between network and domain form, delegating its main entrance to
 * NetworkMainEntranceMapper in both directions. Domain-to-network copies every field as is;
 * network-to-domain replaces nulls with neutral defaults so a premise entity can be built from
 * partial data.
 */
package com.vallevex.multiflavortmpl.data.mapper.premise

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPremise
import com.vallevex.multiflavortmpl.domain.entities.Premise

class NetworkPremiseMapper(
    private val mainEntranceMapper: NetworkMainEntranceMapper
) : Mapper<Premise, NetworkPremise> {
    override fun fromEntity(value: Premise): NetworkPremise {
        return NetworkPremise(
            uuid = value.uuid,
            internalNumber = value.internalNumber,
            number = value.number,
            type = value.type,
            rooms = value.rooms,
            size = value.size,
            hasStorage = value.hasStorage,
            hasParking = value.hasParking,
            created = value.created,
            updated = value.updated,
            mainEntrance = mainEntranceMapper.fromEntity(value.mainEntrance),
            token = value.token
        )
    }

    override fun toEntity(value: NetworkPremise?): Premise {
        return Premise(
            uuid = value?.uuid ?: "",
            internalNumber = value?.internalNumber ?: "",
            number = value?.number ?: "",
            type = value?.type ?: "",
            rooms = value?.rooms ?: 0.0,
            size = value?.size ?: 0.0,
            hasStorage = value?.hasStorage ?: false,
            hasParking = value?.hasParking ?: false,
            created = value?.created ?: "",
            updated = value?.updated ?: "",
            mainEntrance = mainEntranceMapper.toEntity(value?.mainEntrance),
            token = value?.token ?: ""
        )
    }
}
