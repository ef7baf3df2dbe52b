/*
 * Converts a community between the domain entity and the network model from the shared library.
 * Writing copies fields directly, turns the community type into a lowercase string and maps each
 * group's role with NetworkRoleMapper into the groupRole field. Auxiliary data goes through
 * NetworkAuxiliaryDataMapper. Reading undoes this and fills most absent fields with empty strings,
 * empty lists, zero or false. The field handling matches DBCommunityMapper apart from the name of
 * the group role field.
 */
package com.vallevex.multiflavortmpl.data.mapper.community

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.role.NetworkRoleMapper
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.tmplcommons.library.models.NetworkCommunity
import timber.log.Timber

class NetworkCommunityMapper(
    private val roleMapper: NetworkRoleMapper,
    private val auxiliaryDataMapper: NetworkAuxiliaryDataMapper

) : Mapper<Community, NetworkCommunity> {

    override fun fromEntity(value: Community): NetworkCommunity {
        return with(value) {

            // Only three types have a string. UNKNOWN and any other value are sent as "", which
            // toEntity reads back as UNKNOWN after logging an error.
            val typeCommunity = when (type) {
                Community.CommunityType.RESIDENTIAL -> "residential"
                Community.CommunityType.OFFICE -> "office"
                Community.CommunityType.CO_WORKING -> "coworking"
                else -> ""
            }

            // Group order is kept; each uuid is copied and only the role is converted.
            val dtoGroups = groups.map {
                NetworkCommunity.NetworkGroups(
                    uuid = it.uuid,
                    groupRole = roleMapper.fromEntity(it.role)
                )
            }

            NetworkCommunity(
                uuid = uuid,
                title = title,
                mainEntrances = mainEntrances,
                buildings = buildings,
                premises = premises,
                type = typeCommunity,
                streetAddress = streetAddress,
                zipCode = zipCode,
                city = city,
                roles = roles,
                groups = dtoGroups,
                publicName = publicName,
                legacyPremisesId = legacyPremisesId,
                icon = icon,
                phone = phone,
                created = created,
                updated = updated,
                email = email,
                unreadActivitiesCount = unreadActivitiesCount,
                unseenActivitiesCount = unseenActivitiesCount,
                auxiliaryData = auxiliaryDataMapper.fromEntity(auxiliaryData),
                defaultIssueHandler = defaultIssueHandler,
                isLegacyCommunity = isLegacyCommunity,
            )

        }
    }

    override fun toEntity(value: NetworkCommunity): Community {
        return with(value) {
            // Matching is exact and case-sensitive, so "Office" falls to the else branch, is
            // logged through Timber and becomes UNKNOWN.
            val type = when (this.type) {
                "residential" -> Community.CommunityType.RESIDENTIAL
                "office" -> Community.CommunityType.OFFICE
                "coworking" -> Community.CommunityType.CO_WORKING
                else -> {
                    Timber.e("Undefined communityType: ${this.type}")
                    Community.CommunityType.UNKNOWN
                }
            }

            // A null group list is kept as null here and replaced by an empty list below.
            val communityGroups = this.groups?.map {
                Community.Groups(
                    uuid = it.uuid,
                    role = roleMapper.toEntity(it.groupRole)
                )
            }

            // Defaults keep the entity free of nulls. An absent unreadActivitiesCount becomes 0,
            // and roles ["admin", null] becomes ["admin"]. The uuid and defaultIssueHandler are
            // copied unchanged.
            Community(
                uuid = this.uuid,
                title = this.title ?: "",
                mainEntrances = this.mainEntrances ?: emptyList(),
                buildings = this.buildings ?: emptyList(),
                premises = this.premises ?: emptyList(),
                type = type,
                streetAddress = this.streetAddress ?: "",
                zipCode = this.zipCode ?: "",
                city = this.city ?: "",
                roles = this.roles?.filterNotNull() ?: emptyList(),
                groups = communityGroups ?: emptyList(),
                publicName = this.publicName ?: "",
                legacyPremisesId = this.legacyPremisesId ?: "",
                icon = this.icon ?: "",
                created = this.created ?: "",
                updated = this.updated ?: "",
                phone = this.phone ?: "",
                email = this.email ?: "",
                unreadActivitiesCount = this.unreadActivitiesCount ?: 0,
                unseenActivitiesCount = this.unseenActivitiesCount ?: 0,
                auxiliaryData = auxiliaryDataMapper.toEntity(this.auxiliaryData),
                defaultIssueHandler = this.defaultIssueHandler,
                isLegacyCommunity = this.isLegacyCommunity ?: false,
            )
        }
    }
}
