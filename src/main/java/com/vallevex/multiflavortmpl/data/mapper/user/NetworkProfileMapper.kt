/*
 * Maps a user's profile details between ListUserProfile and the network NetworkListUserProfile;
 * NetworkListUserMapper uses it for the nested profile. Both constructors are called by position,
 * so argument order must match each class's parameter order.
 */
package com.vallevex.multiflavortmpl.data.mapper.user

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkListUserProfile
import com.vallevex.tmplcommons.library.models.ListUserProfile

class NetworkProfileMapper : Mapper<ListUserProfile, NetworkListUserProfile> {

    override fun fromEntity(value: ListUserProfile): NetworkListUserProfile {
        return NetworkListUserProfile(
            value.phoneSwish,
            value.profileImage,
            value.profileBio,
            value.shareProfile,
            value.shareEmail,
            value.sharePhone,
            value.competences,
            value.shareProfessionalProfile,
            value.company,
            value.companyRole,
            value.professionalInfo,
            value.linkedinProfilelink
        )
    }

    override fun toEntity(value: NetworkListUserProfile): ListUserProfile {
        // A null competence list becomes an empty list before the split check.
        var competencesParsed = value.competences ?: listOf()

        // Competences may arrive as one comma-joined string. A single element that contains a
        // comma is split, so ["Plumbing,Painting"] becomes ["Plumbing", "Painting"]. Spaces around
        // commas are kept, and lists of two or more elements are left untouched.
        if (competencesParsed.size == 1 && competencesParsed.first().contains(",")) {
            competencesParsed = competencesParsed.first().split(",")
        }

        // The three share flags pass through unchanged, while a missing shareProfessionalProfile
        // defaults to true and missing text becomes empty.
        return ListUserProfile(
            value.phoneSwish ?: "",
            value.profileImage ?: "",
            value.profileBio ?: "",
            value.shareProfile,
            value.shareEmail,
            value.sharePhone,
            competencesParsed,
            value.shareProfessionalProfile ?: true,
            value.company ?: "",
            value.companyRole ?: "",
            value.professionalInfo ?: "",
            value.linkedinProfilelink ?: ""
        )
    }

}
