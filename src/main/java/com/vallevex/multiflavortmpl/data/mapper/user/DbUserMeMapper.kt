/*
 * Translates the domain User to and from DBUserMe, the stored form of the signed-in user's
 * profile. Most fields are copied across directly. Roles and permissions go through the two
 * injected list mappers. The agreement object is flattened into a single appAgreement flag on the
 * stored side and rebuilt as User.Agreements on the way back. Reading from the database fills most
 * missing values with defaults, so the domain User gets empty strings, empty lists and fixed flags
 * instead of nulls.
 */
package com.vallevex.multiflavortmpl.data.mapper.user

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.db.DBRole
import com.vallevex.multiflavortmpl.data.model.db.DBUserMe
import com.vallevex.multiflavortmpl.domain.entities.Role
import com.vallevex.multiflavortmpl.domain.entities.User

/**
 * dbRolesMapper converts between Role and DBRole, and permissionsMapper between User.Permissions
 * and their string form; each is called once per conversion in both directions.
 */
class DbUserMeMapper (
    private val dbRolesMapper: NullableDtoListMapper<Role, DBRole>,
    private val permissionsMapper: NullableDtoListMapper<User.Permissions, String>
) : Mapper<User, DBUserMe> {

    /**
     * Only the agreement's boolean is stored. The outputs of both list mappers are cast to the
     * list types DBUserMe declares for permissions and roles.
     */
    override fun fromEntity(value: User): DBUserMe {
        return DBUserMe(
            uuid = value.uuid,
            firstName = value.firstName,
            lastName = value.lastName,
            email = value.email,
            language = value.language,
            phone = value.phone,
            phoneSwish = value.phoneSwish,
            profileImage = value.profileImage,
            profileBio = value.profileBio,
            shareEmail = value.shareEmail,
            sharePhone = value.sharePhone,
            shareProfile = value.shareProfile,
            timezone = value.timezone,
            isBoardMember = value.isBoardMember,
            permissions = permissionsMapper.fromEntity(value.permissions) as List<String>,
            appAgreement = value.agreements.isAppAgreementAccepted,
            roles = dbRolesMapper.fromEntity(value.roles) as List<DBRole>,
            competences = value.competences,
            shareProfessionalProfile = value.shareProfessionalProfile,
            company = value.company,
            companyRole = value.companyRole,
            professionalInfo = value.professionalInfo,
            linkedinProfilelink = value.linkedinProfilelink
        )
    }

    /**
     * Null text becomes an empty string and null competences an empty list. Null board membership
     * becomes false, and each of the three sharing flags becomes true.
     */
    override fun toEntity(value: DBUserMe): User {
        // A null stored agreement is read as accepted (true), the same default used for the
        // sharing flags.
        val agreements = User.Agreements(value.appAgreement ?: true)

        // uuid and shareProfessionalProfile pass through without a default. What the User receives
        // for a null roles or permissions list is decided by the injected list mappers.
        return User(
            uuid = value.uuid,
            firstName = value.firstName ?: "",
            lastName = value.lastName ?: "",
            email = value.email ?: "",
            language =  value.language ?: "",
            phone = value.phone ?: "",
            phoneSwish = value.phoneSwish ?: "",
            profileImage = value.profileImage ?: "",
            profileBio = value.profileBio ?: "",
            shareEmail = value.shareEmail ?: true,
            sharePhone = value.sharePhone ?: true,
            shareProfile = value.shareProfile ?: true,
            timezone = value.timezone ?: "",
            isBoardMember = value.isBoardMember ?: false,
            permissions = permissionsMapper.toEntity(value.permissions),
            agreements = agreements,
            roles = dbRolesMapper.toEntity(value.roles),
            competences = value.competences ?: listOf(),
            shareProfessionalProfile = value.shareProfessionalProfile,
            company = value.company ?: "",
            companyRole = value.companyRole ?: "",
            professionalInfo = value.professionalInfo ?: "",
            linkedinProfilelink = value.linkedinProfilelink ?: ""
        )

    }
}
