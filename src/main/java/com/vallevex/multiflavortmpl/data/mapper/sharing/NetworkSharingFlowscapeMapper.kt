/*
 * Converts the three location ids of a sharing's auxiliary data between the domain and network
 * shapes, copying each field directly when writing out.
 */
package com.vallevex.multiflavortmpl.data.mapper.sharing

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharing
import com.vallevex.multiflavortmpl.domain.entities.SharingAuxiliaryData

class NetworkSharingFlowscapeMapper : Mapper<SharingAuxiliaryData.Flowscape, NetworkSharing.AuxiliaryData.Flowscape> {
    override fun fromEntity(value: SharingAuxiliaryData.Flowscape): NetworkSharing.AuxiliaryData.Flowscape {
        return NetworkSharing.AuxiliaryData.Flowscape(
            floorId = value.floorId,
            buildingId = value.buildingId,
            externalResourceId = value.externalResourceId
        )
    }

    /**
     * A null block or null field becomes an empty string, so the domain object never holds nulls
     * even when the response omits Flowscape data.
     */
    override fun toEntity(value: NetworkSharing.AuxiliaryData.Flowscape?): SharingAuxiliaryData.Flowscape {
        return SharingAuxiliaryData.Flowscape(
            floorId = value?.floorId ?: "",
            buildingId = value?.buildingId ?: "",
            externalResourceId = value?.externalResourceId ?: ""
        )
    }
}
