package com.vallevex.multiflavortmpl.data.mapper.community

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData
import com.vallevex.tmplcommons.library.models.NetworkAuxiliaryData

/**
 * Converts buildings in both directions. Floors are mapped one to one, and their order is kept.
 */
class NetworkFlowscapeBuildingMapper : Mapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding> {
    /**
     * Maps a value from [AuxiliaryData.Flowscape.Building] to [NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding].
     *
     * @param value the value to map
     * @return the mapped value as a [NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding]
     */
    override fun fromEntity(
        value: AuxiliaryData.Flowscape.Building
    ): NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding {
        // Copies fields directly. The floors list keeps its size and order.
        return NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding(
            id = value.id,
            name = value.name,
            floors = value.floors.map {
                NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding.Floors(
                    id = it.id,
                    name = it.name
                )
            }
        )
    }

    /**
     * Maps a value from [NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding] to [AuxiliaryData.Flowscape.Building].
     *
     * @param value the value to map
     * @return the mapped value as an [AuxiliaryData.Flowscape.Building]
     */
    override fun toEntity(
        value: NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding?
    ): AuxiliaryData.Flowscape.Building {
        // Never returns null. A null building becomes one with an empty id, an empty name and no
        // floors.
        return AuxiliaryData.Flowscape.Building(
            id = value?.id.orEmpty(),
            name = value?.name.orEmpty(),
            floors = value?.floors?.map {
                // A floor with a null id or name gets empty strings, so a floor is never skipped.
                AuxiliaryData.Flowscape.Building.Floors(
                    id = it.id.orEmpty(),
                    name = it.name.orEmpty()
                )
            } ?: emptyList()
        )
    }
}
