/*
 * Builds a domain FolioUser, with its nested organization, from a possibly null NetworkFolioUser;
 * missing data becomes empty strings or the EMPTY instances of FolioUser and
 * FolioUserOrganization.
 */
package com.vallevex.multiflavortmpl.data.mapper.invoice

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolioUser
import com.vallevex.multiflavortmpl.domain.entities.FolioUser
import com.vallevex.multiflavortmpl.domain.entities.FolioUser.FolioUserOrganization

class NetworkFolioUserMapper : Mapper<FolioUser, NetworkFolioUser>{
    override fun fromEntity(value: FolioUser): NetworkFolioUser? {
        return null
    }

    override fun toEntity(value: NetworkFolioUser?): FolioUser {
        // A null user returns the shared FolioUser.EMPTY rather than a new object with defaulted
        // fields.
        if(value == null) return FolioUser.EMPTY
        // A null organization leaves org null, which falls back to FolioUserOrganization.EMPTY
        // below; the organization id is copied without a default, like the user id.
        val org = value.organization?.let{
            FolioUserOrganization(
                id = it.id,
                orgNr = it.orgNr ?: "",
                name = it.name ?: "",
                companyName = it.companyName ?: "",
                agreementNumber = it.agreementNumber ?: "",
                reference = it.reference ?: "",
                baseUrl = it.baseUrl ?: "",
            )
        }
        return FolioUser(
            id = value.id,
            email = value.email ?: "",
            firstName = value.firstName ?: "",
            lastName = value.lastName?: "",
            organization = org ?: FolioUserOrganization.EMPTY,
            reference = value.reference ?: "",
            baseUrl = value.baseUrl ?: "",
        )
    }
}
