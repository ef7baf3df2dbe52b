/*
 * Converts a user's profile settings between domain and network form, copying all six fields
 * unchanged when writing out. Reading accepts a missing profile: text fields become empty and the
 * three share flags default to true.
 */
package com.vallevex.multiflavortmpl.data.mapper.sharing

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingUserProfile
import com.vallevex.multiflavortmpl.domain.entities.SharingUserProfile

class NetworkSharingUserProfileMapper : Mapper<SharingUserProfile, NetworkSharingUserProfile> {
    override fun fromEntity(value: SharingUserProfile): NetworkSharingUserProfile =
        NetworkSharingUserProfile(
            phoneSwish = value.phoneSwish,
            profileImage = value.profileImage,
            profileBio = value.profileBio,
            shareProfile = value.shareProfile,
            shareEmail = value.shareEmail,
            sharePhone = value.sharePhone
        )

    /**
     * For example, a profile with shareEmail null and sharePhone false yields shareEmail true and
     * sharePhone false, while a null profile yields all three flags true.
     */
    override fun toEntity(value: NetworkSharingUserProfile?): SharingUserProfile =
        SharingUserProfile(
            phoneSwish = value?.phoneSwish.orEmpty(),
            profileImage = value?.profileImage.orEmpty(),
            profileBio = value?.profileBio.orEmpty(),
            shareProfile = value?.shareProfile ?: true,
            shareEmail = value?.shareEmail ?: true,
            sharePhone = value?.sharePhone ?: true
        )
}
