/*
 * Declares how the 3-D Secure screen is launched, plus the extra keys the router writes and the
 * activity reads.
 */
package com.garvelix.wallet.presentation

import com.garvelix.wallet.domain.ThreeDSecureSetupData

interface ThreeDSecureRoute {
    /**
     * paymentFlow defaults to false, which selects the add-card callbacks.
     */
    fun start3DSecureActivity(webViewUrl: String, threeDSecureSetupData: ThreeDSecureSetupData, paymentFlow: Boolean = false)

    companion object {
        internal const val EXTRA_WEB_VIEW_URL = "extra_web_view_url"
        internal const val EXTRA_3DSECURE_DATA = "extra_3DSecure_data"
        internal const val EXTRA_PAYMENT_FLOW = "extra_payment_flow"
    }
}
