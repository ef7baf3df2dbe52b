// Stand-in for the payments SDK's own hybrid integration; any other HybridSDKAbstraction counts as deprecated.
package com.selviren.mobile.sdk.api.hybrid

import com.selviren.mobile.sdk.bridge.HybridSDKAbstraction

interface KlarnaHybridSDK : HybridSDKAbstraction
