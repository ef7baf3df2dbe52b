// Stand-ins for the payments SDK's adapters that split the older single hybrid callback into the event and fullscreen callbacks.
package com.selviren.mobile.sdk.hybrid

import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.api.hybrid.KlarnaFullscreenEventCallback
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDKCallback

internal class HybridEventCallbackAdapter(callback: KlarnaHybridSDKCallback) : KlarnaEventCallback by callback

internal class FullscreenCallbackAdapter(callback: KlarnaHybridSDKCallback) : KlarnaFullscreenEventCallback by callback
