// Stand-in for the payments SDK's assets controller: there are no assets to fetch, so initializing only records that it ran.
package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class AssetsControllerImpl(parentComponent: SdkComponent?) : AssetsController, SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate(parentComponent)

    override fun initialize() {
        Logger.log(this, "No SDK assets to fetch")
    }
}
