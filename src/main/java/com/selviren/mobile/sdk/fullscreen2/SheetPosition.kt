/*
 * Sheet positions top, bottom or full, each carrying its lowercase string label.
 */
package com.selviren.mobile.sdk.fullscreen2

enum class SheetPosition(val label: String) {
    Top("top"),
    Bottom("bottom"),
    Full("full")
}
