// Stand-in for the payments SDK's older single hybrid callback, which took both the events and the fullscreen steps.
package com.selviren.mobile.sdk.api.hybrid

import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback

interface KlarnaHybridSDKCallback : KlarnaEventCallback, KlarnaFullscreenEventCallback
