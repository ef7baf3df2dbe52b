/*
 * Turns a nullable network consumption overview into a domain ConsumptionOverview. Each of the
 * four energy readings goes to NetworkEnergyResourceMapper, and this mapper fills in the remaining
 * fields itself; a null input still yields an overview object rather than null.
 */
package com.vallevex.multiflavortmpl.data.mapper.consumption

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkConsumptionOverview
import com.vallevex.multiflavortmpl.domain.entities.ConsumptionOverview
import com.vallevex.multiflavortmpl.domain.entities.EnergyResource

class NetworkConsumptionOverviewMapper (
    private val networkEnergyResourceMapper: NetworkEnergyResourceMapper
) : Mapper<ConsumptionOverview, NetworkConsumptionOverview> {

    /**
     * A missing count becomes 0 and missing dates become empty strings. An energy reading stays
     * null when its network value or the whole input is null, because NetworkEnergyResourceMapper
     * returns null for null.
     */
    override fun toEntity(value: NetworkConsumptionOverview?): ConsumptionOverview {
        return ConsumptionOverview(
            warmWater = networkEnergyResourceMapper.toEntity(value?.warmWater),
            coldWater = networkEnergyResourceMapper.toEntity(value?.coldWater),
            electricity = networkEnergyResourceMapper.toEntity(value?.electricity),
            solarEnergy = networkEnergyResourceMapper.toEntity(value?.solarEnergy),
            spaceCount = value?.spaceCount ?: 0,
            moveInDate = value?.moveInDate.orEmpty(),
            updatedDate = value?.updatedDate.orEmpty()
        )
    }

    // Mapping back to the network model is not supported.
    override fun fromEntity(value: ConsumptionOverview): NetworkConsumptionOverview? {
        return null
    }

}
