/*
 * Community kind strings; CO_WORKING's value has no separator, "coworking".
 */
package com.vallevex.multiflavortmpl.constants

object CommunityType {
    const val RESIDENTIAL: String = "residential"
    const val OFFICE: String = "office"
    const val CO_WORKING: String = "coworking"
}
