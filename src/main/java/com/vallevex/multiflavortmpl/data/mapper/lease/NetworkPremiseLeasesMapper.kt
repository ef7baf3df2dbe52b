/*
 * Converts between the network NetworkLeases and the domain PremiseLease in both directions. The
 * nested premise goes through NetworkPremiseMapper and the main entrance through
 * NetworkMainEntranceMapper. All other fields are copied, with toEntity filling null text with "",
 * a null isActive with false and null lesees with an empty list.
 */
package com.vallevex.multiflavortmpl.data.mapper.lease

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkMainEntranceMapper
import com.vallevex.multiflavortmpl.data.mapper.premise.NetworkPremiseMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeases
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease

class NetworkPremiseLeasesMapper(
    private val premiseMapper: NetworkPremiseMapper,
    private val networkMainEntranceMapper: NetworkMainEntranceMapper
) : Mapper<PremiseLease, NetworkLeases> {
    /**
     * mainEntrance is handed to its mapper as it stands, so that mapper decides how an absent
     * entrance is represented in the entity.
     */
    override fun toEntity(value: NetworkLeases): PremiseLease {
        // Because isActive defaults to false, a payload that lacks the flag reads as an inactive
        // lease.
        return PremiseLease(
            uuid = value.uuid,
            premise = premiseMapper.toEntity(value.premise),
            leaseeGroup = value.leaseeGroup ?: "",
            tenantGroup = value.tenantGroup ?: "",
            leasor = value.leasor ?: "",
            publicName = value.publicName ?: "",
            publicNameWithDefault = value.publicNameWithDefault ?: "",
            moveIn = value.moveIn ?: "",
            moveOut = value.moveOut ?: "",
            isActive = value.isActive ?: false,
            activates = value.activates ?: "",
            expires = value.expires ?: "",
            created = value.created ?: "",
            updated = value.updated ?: "",
            lesees = value.lesees ?: emptyList(),
            number = value.number ?: "",
            mainEntrance = networkMainEntranceMapper.toEntity(value.mainEntrance)
        )
    }

    /**
     * The premise is always converted back, but mainEntrance is converted only when the domain
     * lease has one; otherwise null is sent.
     */
    override fun fromEntity(value: PremiseLease): NetworkLeases {
        return NetworkLeases(
            uuid = value.uuid,
            premise = premiseMapper.fromEntity(value.premise),
            leaseeGroup = value.leaseeGroup,
            tenantGroup = value.tenantGroup,
            leasor = value.leasor,
            publicName = value.publicName,
            publicNameWithDefault = value.publicNameWithDefault,
            moveIn = value.moveIn,
            moveOut = value.moveOut,
            isActive = value.isActive,
            activates = value.activates,
            expires = value.expires,
            created = value.created,
            updated = value.updated,
            lesees = value.lesees,
            number = value.number,
            mainEntrance = value.mainEntrance?.let { networkMainEntranceMapper.fromEntity(it) }
        )
    }



}
