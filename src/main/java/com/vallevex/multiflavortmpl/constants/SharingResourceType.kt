/*
 * Sharing resource kinds; SSO's value is "sso_integration".
 */
package com.vallevex.multiflavortmpl.constants

object SharingResourceType {
    const val EXTERNAL: String = "external"
    const val SSO: String = "sso_integration"
    const val STANDARD: String = "standard"
}
