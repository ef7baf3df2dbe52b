/*
 * Maps a possibly null network leasor into a domain Leasor, defaulting text fields to "" and the
 * whitelabel flag to false. The nested type is handed to UserTypesMapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.lease

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes.UserTypesMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeasor
import com.vallevex.multiflavortmpl.domain.entities.Leasor

/**
 * NetworkLeaseMiniMapper takes this mapper to build both of its leasor fields from one result.
 */
class NetworkLeasorMapper(
    private val userTypesMapper: UserTypesMapper
) : Mapper<Leasor, NetworkLeasor> {
    override fun toEntity(value: NetworkLeasor?): Leasor {
        // A null payload yields a blank leasor with isWhitelabelOrganization false. type is still
        // delegated and receives null.
        return Leasor(
            uuid = value?.uuid ?: "",
            name = value?.name ?: "",
            profileImage = value?.profileImage ?: "",
            isWhitelabelOrganization = value?.isWhitelabelOrganization ?: false,
            type = userTypesMapper.toEntity(value?.type)
        )
    }

    override fun fromEntity(value: Leasor): NetworkLeasor? {
        return null
    }



}
