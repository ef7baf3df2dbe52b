// Stand-in for the payments SDK's payment view error: the base error plus the action it came from and the fields it names.
package com.selviren.mobile.sdk.api.payments

import com.selviren.mobile.sdk.KlarnaMobileSDKError

class KlarnaPaymentsSDKError(
    name: String,
    message: String,
    isFatal: Boolean,
    val action: String?,
    val invalidFields: List<String>?
) : KlarnaMobileSDKError(name, message, isFatal)
