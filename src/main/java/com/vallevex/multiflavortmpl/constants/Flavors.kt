/*
 * Flavor name strings; DEV's value is "private", not "dev".
 */
package com.vallevex.multiflavortmpl.constants

object Flavors {
    const val TEST: String = "tmpltest"
    const val DEV: String = "private"
}
