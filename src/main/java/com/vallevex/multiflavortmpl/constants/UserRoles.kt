/*
 * Eight role strings in lowercase snake case, compared as exact text. Two of them,
 * SHORT_TERM_TENANT and CONTACT_PERSON, contain underscores.
 */
package com.vallevex.multiflavortmpl.constants

object UserRoles {
    const val RESIDENT: String = "resident"
    const val COWORKER: String = "coworker"
    const val TENANT: String = "tenant"
    const val SHORT_TERM_TENANT: String = "short_term_tenant"
    const val OWNER: String = "owner"
    const val CONTACT_PERSON: String = "contact_person"
    const val READ_ONLY: String = "read_only"
    const val MINOR: String = "minor"
}
