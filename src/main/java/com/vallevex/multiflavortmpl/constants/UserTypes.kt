/*
 * User kind strings: person or organization.
 */
package com.vallevex.multiflavortmpl.constants

object UserTypes {
    const val PERSON: String = "person"
    const val ORGANIZATION: String = "organization"
}
