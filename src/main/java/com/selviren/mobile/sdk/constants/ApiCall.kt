/*
 * Lists the API calls; fromName matches a string by normalizing both sides and returns null when
 * none match.
 */
package com.selviren.mobile.sdk.constants

import com.selviren.mobile.sdk.core.util.normalized

internal enum class ApiCall {
    Initialize,
    Load,
    LoadPaymentReview,
    Authorize,
    Reauthorize,
    Finalize;

    companion object {
        fun fromName(name: String): ApiCall? = values().firstOrNull { enumValue ->
            enumValue.name.normalized() == name.normalized()
        }
    }
}
