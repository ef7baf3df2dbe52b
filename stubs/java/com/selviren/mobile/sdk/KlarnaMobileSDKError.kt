// Stand-in for the payments SDK's base error type: a name, a message and whether the error ends the flow.
package com.selviren.mobile.sdk

open class KlarnaMobileSDKError(
    val name: String,
    val message: String,
    val isFatal: Boolean
)
