/*
 * Converts a network energy reading into the domain EnergyResource, in one direction only.
 */
package com.vallevex.multiflavortmpl.data.mapper.consumption

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkEnergyResource
import com.vallevex.multiflavortmpl.domain.entities.EnergyResource

class NetworkEnergyResourceMapper : Mapper<EnergyResource, NetworkEnergyResource> {

    override fun toEntity(value: NetworkEnergyResource?): EnergyResource? {
        // A null input gives null, not an empty resource; otherwise current, average and rank each
        // fall back to an empty string on their own.
        return value?.let {
            EnergyResource(
                current = value.current.orEmpty(),
                average = value.average.orEmpty(),
                rank = value.rank.orEmpty()
            )
        }
    }

    // Mapping back to the network model is not supported.
    override fun fromEntity(value: EnergyResource?): NetworkEnergyResource? {
        return null
    }

}
