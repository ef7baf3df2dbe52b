/*
 * Builds the intent that launches ThreeDSecureActivity. It packs the URL, a parcelable copy of the
 * setup data and the flow flag under the route's keys.
 */
package com.garvelix.wallet.presentation

import android.content.Context
import android.content.Intent
import com.garvelix.wallet.domain.CardFlow
import com.garvelix.wallet.domain.ThreeDSecureSetupData

internal class ThreeDSecureRouter(private val context: Context) : ThreeDSecureRoute {

    override fun start3DSecureActivity(webViewUrl: String, threeDSecureSetupData: ThreeDSecureSetupData, paymentFlow: Boolean) {
        val intent = Intent(context, ThreeDSecureActivity::class.java)
        intent.putExtra(ThreeDSecureRoute.EXTRA_WEB_VIEW_URL, webViewUrl)
        intent.putExtra(
            ThreeDSecureRoute.EXTRA_3DSECURE_DATA,
            ThreeDSecureDataPTO(CardFlow.toEnum(threeDSecureSetupData.status.name), threeDSecureSetupData.pollingUrl, threeDSecureSetupData.webViewUrl, threeDSecureSetupData.fingerprint)
        )
        intent.putExtra(ThreeDSecureRoute.EXTRA_PAYMENT_FLOW, paymentFlow)
        // NEW_TASK lets startActivity work when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
