package com.vallevex.multiflavortmpl.data.mapper.lease

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeaseMini
import com.vallevex.multiflavortmpl.domain.entities.LeaseMini

class NetworkLeaseMiniMapper(
    private val leasorMapper: NetworkLeasorMapper
) : Mapper<LeaseMini, NetworkLeaseMini> {
    override fun toEntity(value: NetworkLeaseMini?): LeaseMini {
        // Mapped once so leasor and leasorObject always agree. With no leasor in the payload the
        // uuid is "".
        val leasor = leasorMapper.toEntity(value?.leasor)
        // The payload's premises and number fields land in premise and lease.
        return LeaseMini(
            uuid = value?.uuid ?: "",
            premise = value?.premises ?: "",
            lease = value?.number ?: "",
            leasor = leasor.uuid,
            leasorObject = leasor,
            leasees = value?.leasees ?: emptyList(),
            leaseePublicName = value?.publicName ?: "",
            leaseePublicNameWithDefault = value?.publicNameWithDefault ?: "",
            activates = value?.activates ?: "",
            expires = value?.expires ?: "",
        )
    }

    override fun fromEntity(value: LeaseMini): NetworkLeaseMini? {
        return null
    }



}
