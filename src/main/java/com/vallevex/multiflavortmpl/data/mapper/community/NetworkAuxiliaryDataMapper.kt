/*
 * Converts a community's auxiliary data between its domain form and the network model, with the
 * flowscape building list handled by the injected list mapper. It follows the same steps as
 * DBAuxiliaryDataMapper but targets the network type, whose flowscape may be absent.
 */
package com.vallevex.multiflavortmpl.data.mapper.community

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData
import com.vallevex.tmplcommons.library.models.NetworkAuxiliaryData

class NetworkAuxiliaryDataMapper(
    private val buildingsMapper: NullableDtoListMapper<AuxiliaryData.Flowscape.Building, NetworkAuxiliaryData.NetworkFlowscape.NetworkBuilding>,

    ) :
    Mapper<AuxiliaryData, NetworkAuxiliaryData> {

    override fun fromEntity(value: AuxiliaryData?): NetworkAuxiliaryData? {

        // A null entity gives a null network value, which NetworkCommunityMapper passes on as the
        // community's auxiliary data.
        if (value == null) {
            return null
        }

        val flowscape = value.flowscape.let {
            NetworkAuxiliaryData.NetworkFlowscape(
                token = it.token,
                domain = it.domain,
                buildings = buildingsMapper.fromEntity(it.buildings)
            )
        }

        return NetworkAuxiliaryData(
            flowscape = flowscape,
        )
    }

    override fun toEntity(value: NetworkAuxiliaryData?): AuxiliaryData? {
        if (value == null) {
            return null
        }

        // A missing network flowscape becomes a domain flowscape with empty token and domain, and
        // the list mapper is given an empty list.
        return AuxiliaryData(
            flowscape = AuxiliaryData.Flowscape(
                token = value.flowscape?.token ?: "",
                domain = value.flowscape?.domain ?: "",
                buildings = buildingsMapper.toEntity(value.flowscape?.buildings?: emptyList())
            ),
        )
    }

}
