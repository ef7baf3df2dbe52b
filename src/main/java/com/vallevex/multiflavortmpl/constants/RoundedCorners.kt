/*
 * Corner names in hyphenated lowercase, one for each of the four corners.
 */
package com.vallevex.multiflavortmpl.constants

object RoundedCorners {
    const val TOP_LEFT: String = "top-left"
    const val TOP_RIGHT: String = "top-right"
    const val BOTTOM_LEFT: String = "bottom-left"
    const val BOTTOM_RIGHT: String = "bottom-right"
}
