/*
 * Maps a sharing resource's owner between its domain and network forms, and both directions accept
 * null: a null input returns null rather than a default user. Timestamps are epoch milliseconds in
 * the domain and ISO text on the network side, converted through DateUtils. The nested profile
 * goes through the injected profile mapper. Reading replaces null text fields and groups with
 * empty values, but passes uuid through unchanged.
 */
package com.vallevex.multiflavortmpl.data.mapper.sharing

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingUser
import com.vallevex.multiflavortmpl.domain.entities.SharingUser
import com.vallevex.tmplcommons.library.utils.DateUtils

class NetworkSharingUserMapper(
    private val networkSharingUserProfileMapper: NetworkSharingUserProfileMapper
) : Mapper<SharingUser?, NetworkSharingUser?> {

    /**
     * run scopes the user's properties, so each constructor argument reads the matching field;
     * created and updated are formatted from epoch millis to ISO strings.
     */
    override fun fromEntity(value: SharingUser?) =
        value?.run {
            NetworkSharingUser(
                uuid = uuid,
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phone,
                groups = groups,
                created = DateUtils.formatEpochMillisInIso(created),
                updated = DateUtils.formatEpochMillisInIso(updated),
                profile = networkSharingUserProfileMapper.fromEntity(profile),
                premisesInternalNumber = premisesInternalNumber,
                premisesLfrApartmentNumber = premisesLfrApartmentNumber,
                leasePublicName = leasePublicName
            )
        }

    /**
     * created and updated are parsed back to epoch millis by DateUtils, and the profile mapper
     * receives the profile even when it is null.
     */
    override fun toEntity(value: NetworkSharingUser?) =
        value?.run {
            SharingUser(
                uuid = uuid,
                firstName = firstName.orEmpty(),
                lastName = lastName.orEmpty(),
                email = email.orEmpty(),
                phone = phone.orEmpty(),
                groups = groups.orEmpty(),
                created = DateUtils.parseToEpochMilli(created),
                updated = DateUtils.parseToEpochMilli(updated),
                profile = networkSharingUserProfileMapper.toEntity(profile),
                premisesInternalNumber = premisesInternalNumber.orEmpty(),
                premisesLfrApartmentNumber = premisesLfrApartmentNumber.orEmpty(),
                leasePublicName = leasePublicName.orEmpty()
            )
        }
}
