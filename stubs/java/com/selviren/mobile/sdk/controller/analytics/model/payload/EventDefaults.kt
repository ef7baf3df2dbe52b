// Stand-in for the payments SDK's default event params: the SDK version and the integration of the component.
package com.selviren.mobile.sdk.controller.analytics.model.payload

import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.controller.components.ComponentInfo

internal object EventDefaults {
    fun create(component: SdkComponent): Map<String, Any?> = mapOf(
        "sdkVersion" to ComponentInfo.sdkVersion,
        "integration" to component.optionsController?.integration?.name
    )
}
