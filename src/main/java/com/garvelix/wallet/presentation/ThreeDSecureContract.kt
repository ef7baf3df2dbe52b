/*
 * Pairs a view that supplies setup data and can close itself with a presenter started once from
 * onCreate.
 */
package com.garvelix.wallet.presentation

import com.garvelix.wallet.domain.ThreeDSecureSetupData

interface ThreeDSecureContract {
    interface View {
        val threeDSecureSetupData: ThreeDSecureSetupData
        fun isPaymentFlow(): Boolean
        fun finish()
    }

    interface Presentation {
        fun onCreate()
    }
}
