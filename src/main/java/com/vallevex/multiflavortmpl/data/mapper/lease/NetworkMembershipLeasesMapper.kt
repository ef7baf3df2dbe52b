/*
 * Converts between the network NetworkMembershipLeases and the domain MembershipLease in both
 * directions, rebuilding the three levels of lease, membership and community lease by hand. Only
 * the community inside the community lease is delegated, to NetworkCommunityMapper, and this
 * happens in both directions. toEntity replaces null text fields with "" and null lists with empty
 * lists at both the outer and the community-lease level. fromEntity copies every field back
 * unchanged.
 */
package com.vallevex.multiflavortmpl.data.mapper.lease

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkCommunityMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkMembershipLeases
import com.vallevex.multiflavortmpl.domain.entities.MembershipLease

class NetworkMembershipLeasesMapper(private val communityMapper: NetworkCommunityMapper) :
    Mapper<MembershipLease, NetworkMembershipLeases> {
    /**
     * membership, communityLease and the uuid at each of the three levels are read directly with
     * no fallback. Only the remaining leaf fields get defaults.
     */
    override fun toEntity(value: NetworkMembershipLeases): MembershipLease {
        // The outer level and the community-lease level carry the same leasor, leasee, leasees,
        // name, date and timestamp fields, and each is defaulted separately. A value missing at
        // one level is not filled in from the other.
        return MembershipLease(
            uuid = value.uuid,
            number = value.number ?: "",
            membership = MembershipLease.Membership(
                uuid = value.membership.uuid,
                communityLease = MembershipLease.Membership.CommunityLease(
                    uuid = value.membership.communityLease.uuid,
                    community = communityMapper.toEntity(value.membership.communityLease.community),
                    leasor = value.membership.communityLease.leasor ?: "",
                    leasee = value.membership.communityLease.leasee ?: "",
                    leasees = value.membership.communityLease.leasees ?: listOf(),
                    publicName = value.membership.communityLease.publicName ?: "",
                    publicNameWithDefault = value.membership.communityLease.publicNameWithDefault ?: "",
                    activates = value.membership.communityLease.activates ?: "",
                    expires = value.membership.communityLease.expires ?: "",
                    created = value.membership.communityLease.created ?: "",
                    updated = value.membership.communityLease.updated ?: ""
                )
            ),
            leasor = value.leasor ?: "",
            leasee = value.leasee ?: "",
            leasees = value.leasees ?: listOf(),
            publicName = value.publicName ?: "",
            publicNameWithDefault = value.publicNameWithDefault ?: "",
            activates = value.activates ?: "",
            expires = value.expires ?: "",
            created = value.created ?: "",
            updated = value.updated ?: ""
        )
    }

    /**
     * Fields that were defaulted on the way in go back as those defaults, not as null. For
     * example, a payload with a null number maps to "" in toEntity, and "" is sent back here.
     */
    override fun fromEntity(value: MembershipLease): NetworkMembershipLeases {
        // The community is converted back by communityMapper.fromEntity, the same mapper that
        // toEntity used.
        return NetworkMembershipLeases(
            uuid = value.uuid,
            number = value.number,
            membership = NetworkMembershipLeases.NetworkMembership(
                uuid = value.membership.uuid,
                communityLease = NetworkMembershipLeases.NetworkMembership.NetworkCommunityLease(
                    uuid = value.membership.communityLease.uuid,
                    community = communityMapper.fromEntity(value.membership.communityLease.community),
                    leasor = value.membership.communityLease.leasor,
                    leasee = value.membership.communityLease.leasee,
                    leasees = value.membership.communityLease.leasees,
                    publicName = value.membership.communityLease.publicName,
                    publicNameWithDefault = value.membership.communityLease.publicNameWithDefault,
                    activates = value.membership.communityLease.activates,
                    expires = value.membership.communityLease.expires,
                    created = value.membership.communityLease.created,
                    updated = value.membership.communityLease.updated,
                )
            ),
            leasor = value.leasor,
            leasee = value.leasee,
            leasees = value.leasees,
            publicName = value.publicName,
            publicNameWithDefault = value.publicNameWithDefault,
            activates = value.activates,
            expires = value.expires,
            created = value.created,
            updated = value.updated,
        )
    }



}
