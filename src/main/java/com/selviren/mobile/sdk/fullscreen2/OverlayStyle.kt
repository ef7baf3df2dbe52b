/*
 * Overlay styles, each paired with the lowercase label string it stands for.
 */
package com.selviren.mobile.sdk.fullscreen2

enum class OverlayStyle(val label: String) {
    Transparent("transparent"),
    Darken("darken")
}
