// Stand-in for the payments SDK's hybrid integration error.
package com.selviren.mobile.sdk.api.hybrid

class KlarnaMobileSDKError(name: String, message: String, isFatal: Boolean) :
    com.selviren.mobile.sdk.KlarnaMobileSDKError(name, message, isFatal)
