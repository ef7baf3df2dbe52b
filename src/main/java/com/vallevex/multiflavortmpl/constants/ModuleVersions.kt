/*
 * API module version strings, "v1" and "v2".
 */
package com.vallevex.multiflavortmpl.constants

object ModuleVersions {
    const val V1: String = "v1"
    const val V2: String = "v2"
}
