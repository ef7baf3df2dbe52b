/*
 * Play Store details URL that ends in "id=", so callers append the package id.
 */
package com.vallevex.multiflavortmpl.constants

object GooglePlayLinks {
    const val PLAY_STORE_URL: String = "https://play.google.com/store/apps/details?id="
}
