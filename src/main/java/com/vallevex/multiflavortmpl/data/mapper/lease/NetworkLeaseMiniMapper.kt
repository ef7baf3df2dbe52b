/*
 * Builds a domain LeaseMini from a possibly null network lease payload. The nested leasor goes
 * through NetworkLeasorMapper, absent text defaults to "" and absent leasees default to an empty
 * list.
 */
package com.vallevex.multiflavortmpl.data.mapper.lease

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeaseMini
import com.vallevex.multiflavortmpl.domain.entities.LeaseMini

class NetworkLeaseMiniMapper(
    private val leasorMapper: NetworkLeasorMapper
) : Mapper<LeaseMini, NetworkLeaseMini> {
    override fun toEntity(value: NetworkLeaseMini?): LeaseMini {
        // Mapped once so leasor and leasorExpandable always agree. With no leasor in the payload the
        // uuid is "".
        val leasor = leasorMapper.toEntity(value?.leasor)
        // Each field falls back on its own, so a null value still produces an entity whose fields
        // are all empty.
        return LeaseMini(
            uuid = value?.uuid ?: "",
            premises = value?.premises ?: "",
            number = value?.number ?: "",
            leasor = leasor.uuid,
            leasorExpandable = leasor,
            leasees = value?.leasees ?: emptyList(),
            publicName = value?.publicName ?: "",
            publicNameWithDefault = value?.publicNameWithDefault ?: "",
            activates = value?.activates ?: "",
            expires = value?.expires ?: "",
        )
    }

    override fun fromEntity(value: LeaseMini): NetworkLeaseMini? {
        return null
    }



}
