// Stand-in for the payments SDK's merchant event callback: events and errors sent from the SDK's web content.
package com.selviren.mobile.sdk.api.callback

import android.view.View
import com.selviren.mobile.sdk.KlarnaMobileSDKError

interface KlarnaEventCallback {
    fun onEvent(view: View, eventName: String, params: Map<String, Any?>)
    fun onErrorOccurred(view: View, error: KlarnaMobileSDKError)
}
