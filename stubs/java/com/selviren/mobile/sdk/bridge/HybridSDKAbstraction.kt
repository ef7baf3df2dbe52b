// Stand-in for the payments SDK's marker for a hybrid integration handed to KlarnaHybridController.
package com.selviren.mobile.sdk.bridge

interface HybridSDKAbstraction
