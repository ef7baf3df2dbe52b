// Stand-ins for the payments SDK's analytics payloads of the fullscreen configuration and the return URL.
package com.selviren.mobile.sdk.common.analytics.model.payload

import com.selviren.mobile.sdk.fullscreen2.PlacementOptions

internal object FullscreenConfigParams {
    fun create(options: PlacementOptions): Map<String, Any?> = mapOf(
        "placement" to options.placement,
        "overlay" to options.overlay,
        "alpha" to options.alpha,
        "dismissible" to options.dismissible,
        "cancelable" to options.cancelable
    )
}

internal object ReturnUrlParams {
    fun create(returnUrl: String): Map<String, Any?> = mapOf("returnUrl" to returnUrl)
}
