/*
 * Pairs the integration type and resource endpoint fixed at construction with a default product
 * options instance created per holder.
 */
package com.selviren.mobile.sdk.options

import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.options.KlarnaProductOptions
import com.selviren.mobile.sdk.controller.SdkType

internal class OptionsHolder(val integration: SdkType, val resourceEndpoint: KlarnaResourceEndpoint) {
    val productOptions = KlarnaProductOptions()
}
