/*
 * Runs the result worker with the view's setup data and handles the Either it reports. In both
 * branches the view is finished first. The outcome then goes to the add-card or payment callback,
 * chosen by isPaymentFlow. Those callbacks live in fields on the interactors and are skipped when
 * null.
 */
package com.garvelix.wallet.presentation

import arrow.core.Either
import com.garvelix.wallet.domain.AddCardInteractor
import com.garvelix.wallet.domain.Get3DSecureResultWorker
import com.garvelix.wallet.domain.InternalWalletError
import com.garvelix.wallet.domain.PaymentInteractor

internal class ThreeDSecurePresenter(private val view: ThreeDSecureContract.View, private val get3DSecureResultWorker: Get3DSecureResultWorker) : ThreeDSecureContract.Presentation {
    override fun onCreate() {
        get3DSecureResultWorker(view.threeDSecureSetupData) { response ->
            when (response) {
                is Either.Right -> {
                    val threeDSecureData = response.b
                    view.finish()
                    if (!view.isPaymentFlow()) {
                        // A success with null cardData is still reported to the add-card callback
                        // as a failure with UNKNOWN.
                        threeDSecureData.cardData?.let {
                            AddCardInteractor.addCardInterface?.onSuccess(it)
                        } ?: AddCardInteractor.addCardInterface?.onFailure(InternalWalletError.UNKNOWN)
                    } else {
                        // Payment success passes no data on.
                        PaymentInteractor.paymentInterface?.onSuccess()
                    }
                }
                is Either.Left -> {
                    // The error is passed unchanged to whichever flow started the activity.
                    val error = response.a
                    view.finish()
                    if (!view.isPaymentFlow()) {
                        AddCardInteractor.addCardInterface?.onFailure(error)
                    } else {
                        PaymentInteractor.paymentInterface?.onFailure(error)
                    }
                }
            }
        }
    }
}
