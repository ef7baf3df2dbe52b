/*
 * Converts a community between the domain entity and the database record, field by field. Writing
 * copies most values as they are. The community type becomes a lowercase string, group roles go
 * through DBRoleMapper and auxiliary data goes through DBAuxiliaryDataMapper. Reading reverses
 * this and replaces most missing fields with an empty string, empty list, zero or false, so the
 * domain object does not carry those nulls.
 */
package com.vallevex.multiflavortmpl.data.mapper.community

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.role.DBRoleMapper
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity
import com.vallevex.multiflavortmpl.data.model.db.DBGroups
import com.vallevex.multiflavortmpl.domain.entities.Community
import timber.log.Timber

class DBCommunityMapper(
    private val dbRoleMapper: DBRoleMapper,
    private val dbAuxiliaryDataMapper: DBAuxiliaryDataMapper,
) : Mapper<Community, DBCommunity> {

    override fun fromEntity(value: Community): DBCommunity {
        return with(value) {
            // UNKNOWN and any other type are written as an empty string. On reading, that empty
            // string falls to the else branch of toEntity, is logged as an error and comes back as
            // UNKNOWN.
            val typeCommunity = when (type) {
                Community.CommunityType.RESIDENTIAL -> "residential"
                Community.CommunityType.OFFICE -> "office"
                Community.CommunityType.CO_WORKING -> "coworking"
                else -> ""
            }

            // Each group keeps its uuid and its order; only its role is converted to the stored
            // form.
            val dbGroups = groups.map {
                DBGroups(
                    uuid = it.uuid,
                    role = dbRoleMapper.fromEntity(it.role)
                )
            }

            DBCommunity(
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
                groups = dbGroups,
                publicName = publicName,
                icon = icon,
                legacyPremisesId = legacyPremisesId,
                phone = phone,
                created = created,
                updated = updated,
                email = email,
                unreadActivitiesCount = unreadActivitiesCount,
                unseenActivitiesCount = unseenActivitiesCount,
                auxiliaryData = dbAuxiliaryDataMapper.fromEntity(auxiliaryData),
                defaultIssueHandler = defaultIssueHandler,
                isLegacyCommunity = isLegacyCommunity,
            )
        }
    }

    override fun toEntity(value: DBCommunity): Community {
        return with(value) {
            // These strings must match the ones written by fromEntity exactly. A stored value such
            // as "hotel" becomes UNKNOWN, and writing that community back stores "", so the
            // original string is lost.
            val type = when (this.type) {
                "residential" -> Community.CommunityType.RESIDENTIAL
                "office" -> Community.CommunityType.OFFICE
                "coworking" -> Community.CommunityType.CO_WORKING
                else -> {
                    Timber.e("Undefined communityType: ${this.type}")
                    Community.CommunityType.UNKNOWN
                }
            }

            // A null group list stays null here and becomes an empty list when the entity is built
            // below.
            val communityGroups = this.groups?.map {
                Community.Groups(
                    uuid = it.uuid,
                    role = dbRoleMapper.toEntity(it.role)
                )
            }

            // Nulls are filled with defaults. A roles list of [a, null, b] becomes [a, b], missing
            // counts become 0 and a missing legacy flag becomes false. The uuid and
            // defaultIssueHandler are passed through unchanged.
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
                auxiliaryData = dbAuxiliaryDataMapper.toEntity(this.auxiliaryData),
                defaultIssueHandler = this.defaultIssueHandler,
                isLegacyCommunity = this.isLegacyCommunity ?: false,
            )
        }
    }
}
