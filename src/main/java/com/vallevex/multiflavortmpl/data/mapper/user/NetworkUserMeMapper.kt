/*
 * Converts the signed-in user's domain User to and from the library Profile model. Going out, a
 * new Profile is filled through its setters, with roles and permissions handled by the injected
 * list mappers and the agreement flattened to appAgreement. Coming in, nulls become empty strings
 * or lists and the agreement defaults to accepted. A single comma-joined competence entry is
 * split, in the same way as in NetworkProfileMapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.user

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.domain.entities.Role
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.tmplcommons.library.models.NetworkRole
import com.vallevex.tmplcommons.library.models.Profile

class NetworkUserMeMapper (
    private val networkRolesMapper: NullableDtoListMapper<Role, NetworkRole>,
    private val permissionsMapper: NullableDtoListMapper<User.Permissions, String>
) : Mapper<User, Profile> {

    override fun fromEntity(value: User): Profile {
        return Profile().apply {
            appAgreement = value.agreements.isAppAgreementAccepted
            email = value.email
            firstName = value.firstName
            uuid = value.uuid
            language =  value.language
            lastName = value.lastName
            phone = value.phone
            swishPhone = value.phoneSwish
            profileImage = value.profileImage
            profileBio = value.profileBio
            // The share flags and board membership are written through explicit setter methods.
            // toEntity reads them back with sharesEmail(), sharesPhone(), sharesProfile() and
            // isBoardMember.
            setSharesEmail(value.shareEmail)
            setSharesPhone(value.sharePhone)
            setSharesProfile(value.shareProfile)
            timezone = value.timezone
            setIsBoardMember(value.isBoardMember)
            // Both list-mapper results are cast to the element types that Profile declares for
            // permissions and roles.
            permissions = permissionsMapper.fromEntity(value.permissions) as List<String>
            roles = networkRolesMapper.fromEntity(value.roles) as List<NetworkRole>
            competences = value.competences
            shareProfessionalProfile = value.shareProfessionalProfile
            company = value.company
            companyRole = value.companyRole
            professionalInfo = value.professionalInfo
            linkedinProfilelink = value.linkedinProfilelink
        }
    }

    override fun toEntity(value: Profile): User {
        // A null appAgreement is treated as accepted.
        val agreements = User.Agreements(value.appAgreement ?: true)

        var parsedCompetence = value.competences ?: listOf()

        // Only a one-element list is split: ["A,B,C"] becomes ["A", "B", "C"], while ["A", "B,C"]
        // stays as it is.
        if (parsedCompetence.size == 1 && parsedCompetence.first().contains(",")) {
            parsedCompetence = parsedCompetence.first().split(",")
        }

        // The share flags and board membership come straight from Profile's accessors with no
        // defaults, and shareProfessionalProfile and uuid pass through unchanged. Roles and
        // permissions are converted by the same injected mappers used in fromEntity.
        return User(
            uuid = value.uuid,
            firstName = value.firstName ?: "",
            lastName = value.lastName ?: "",
            email = value.email ?: "",
            language =  value.language ?: "",
            phone = value.phone ?: "",
            phoneSwish = value.swishPhone ?: "",
            profileImage = value.profileImage ?: "",
            profileBio = value.profileBio ?: "",
            shareEmail = value.sharesEmail(),
            sharePhone = value.sharesPhone(),
            shareProfile = value.sharesProfile(),
            timezone = value.timezone ?: "",
            isBoardMember = value.isBoardMember,
            permissions = permissionsMapper.toEntity(value.permissions),
            agreements = agreements,
            roles = networkRolesMapper.toEntity(value.roles),
            competences = parsedCompetence,
            shareProfessionalProfile = value.shareProfessionalProfile,
            company = value.company ?: "",
            companyRole = value.companyRole ?: "",
            professionalInfo = value.professionalInfo ?: "",
            linkedinProfilelink = value.linkedinProfilelink ?: ""
        )

    }

}
