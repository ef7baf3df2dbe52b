/*
 * Carries one user's profile, contact details, sharing flags, roles and permission strings, with
 * each role nesting a DBRole and its DBPermission list.
 */
package com.vallevex.multiflavortmpl.data.model.db

/**
 * Only uuid and shareProfessionalProfile are non-null, and every other field may be null. It is a
 * plain class, not a data class, so instances compare by reference and have no generated copy.
 */
class DBUserMe(val uuid : String,
               val firstName: String?,
               val lastName : String?,
               val email : String?,
               val language : String?,
               val phone: String?,
               val phoneSwish : String?,
               val profileImage : String?,
               val profileBio: String?,
               val shareEmail: Boolean?,
               val sharePhone: Boolean?,
               val shareProfile : Boolean?,
               val timezone : String?,
               val isBoardMember : Boolean?,
               val permissions : List<String>?,
               val appAgreement : Boolean?,
               val roles: List<DBRole>?,
               val competences : List<String>?,
               val shareProfessionalProfile : Boolean,
               val company : String?,
               val companyRole : String?,
               val professionalInfo : String?,
               val linkedinProfilelink : String?
)
