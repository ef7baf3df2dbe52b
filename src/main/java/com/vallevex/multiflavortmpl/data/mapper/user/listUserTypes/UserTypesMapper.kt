/*
 * Converts the user-type enum to and from lowercase strings, and null or unmatched text yields
 * UNKNOWN.
 */
package com.vallevex.multiflavortmpl.data.mapper.user.listUserTypes

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.tmplcommons.library.models.ListUser

class UserTypesMapper : Mapper<ListUser.UserType, String> {
    /**
     * Any other constant, UNKNOWN included, becomes an empty string.
     */
    override fun fromEntity(value: ListUser.UserType): String = when(value) {
        ListUser.UserType.PERSON -> "person"
        ListUser.UserType.ORGANIZATION -> "organization"
        else -> ""
    }

    /**
     * The match is case-sensitive, so "Person" maps to UNKNOWN.
     */
    override fun toEntity(value: String?): ListUser.UserType = when(value) {
        "person" -> ListUser.UserType.PERSON
        "organization" -> ListUser.UserType.ORGANIZATION
        else -> ListUser.UserType.UNKNOWN
    }
}
