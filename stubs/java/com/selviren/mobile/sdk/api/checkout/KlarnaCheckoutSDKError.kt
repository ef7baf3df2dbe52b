// Stand-in for the payments SDK's checkout integration error.
package com.selviren.mobile.sdk.api.checkout

import com.selviren.mobile.sdk.KlarnaMobileSDKError

class KlarnaCheckoutSDKError(name: String, message: String, isFatal: Boolean) :
    KlarnaMobileSDKError(name, message, isFatal)
