/*
 * Mutable placement settings; every field except placement is nullable, so it may be unset.
 */
package com.selviren.mobile.sdk.fullscreen2

class PlacementOptions(
    var placement: String,
    var alpha: Float?,
    var overlay: String?,
    var dismissible: Boolean?,
    var cancelable: Boolean?,
)
