/*
 * Path strings for deep links; SIGN starts with a slash.
 */
package com.vallevex.multiflavortmpl.constants

object DeepLinkPaths {
    const val SIGN: String = "/sign"
}
