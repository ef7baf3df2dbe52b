/*
 * Gson model of the pre-process response, where a null threeDSecureV1 block tells the caller no
 * 3-D Secure v1 step is present.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

internal data class PreProcessDTO(
    @SerializedName("threeDSecureV1")
    val threeDSecureV1: ThreeDSecureV1?
) {
    internal data class ThreeDSecureV1(
        @SerializedName("sslFingerprint")
        val sslFingerprint: String,
        @SerializedName("url")
        val url: String
    )

}
