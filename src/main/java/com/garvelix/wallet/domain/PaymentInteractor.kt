/*
 * Drives one payment: run() preprocesses, then either confirms directly or first fetches 3-D
 * Secure setup data and opens the 3-D Secure screen. Confirmation is followed by a status check,
 * and only a successful status calls paymentResult.onSuccess; any worker failure goes to
 * paymentResult.onFailure. During 3-D Secure, the shared companion paymentInterface holds the
 * callback that resumes confirmation. Each step first pushes the token, when present, into
 * SveaWalletClient.
 */
package com.garvelix.wallet.domain

import arrow.core.None
import com.garvelix.wallet.PaymentResult
import com.garvelix.wallet.data.SveaWalletClient
import com.garvelix.wallet.presentation.ThreeDSecureRoute

class PaymentInteractor(
    internal val token: String?,
    private val preProcessWorker: PreProcessWorker,
    internal val get3DSecurePaymentDataWorker: Get3DSecurePaymentDataWorker,
    private val confirmPaymentWorker: ConfirmPaymentWorker,
    private val getPaymentStatusWorker: GetPaymentStatusWorker,
    private val router: ThreeDSecureRoute,
    internal val paymentResult: PaymentResult
) {

    /**
     * Static, so a second interactor replaces the first one's callback.
     */
    companion object {
        var paymentInterface: PaymentInterface? = null
    }

    fun run() {
        token?.let(SveaWalletClient::updateToken)

        preProcessWorker(None) {
            it.fold({ failure -> paymentResult.onFailure(WalletError.toSDKError(failure.toString())) },
                { swishPaymentData ->
                    if (swishPaymentData.isThreeDSecureFlow.not()) {
                        confirmPayment()
                    } else {
                        // A 3-D Secure flow with no payment data ends with WalletError.UNKNOWN,
                        // and no further worker runs.
                        swishPaymentData.paymentData?.let { paymentData ->
                            token?.let(SveaWalletClient::updateToken)
                            get3DSecurePaymentDataWorker(paymentData) { result ->
                                result.fold(
                                    { failure -> paymentResult.onFailure(WalletError.toSDKError(failure.toString())) },
                                    { successResult -> handle3DSecurePaymentData(successResult) }
                                )
                            }
                        }
                            ?: paymentResult.onFailure(WalletError.UNKNOWN)
                    }
                })
        }
    }

    internal fun handle3DSecurePaymentData(
        threeDSecureSetupData: ThreeDSecureSetupData
    ) {
        token?.let(SveaWalletClient::updateToken)

        // Set before the activity starts. Both outcomes pass confirmPayment to DelayExecutioner,
        // so the payment result comes from the confirm and status workers rather than from the 3-D
        // Secure outcome.
        paymentInterface = object :
            PaymentInterface {
            override fun onSuccess() {
                DelayExecutioner<None>()(None) { confirmPayment() }
            }

            override fun onFailure(error: InternalWalletError) {
                DelayExecutioner<InternalWalletError>()(error) {
                    confirmPayment()
                }
            }
        }

        router.start3DSecureActivity(
            threeDSecureSetupData.webViewUrl,
            threeDSecureSetupData,
            true
        )
    }

    fun confirmPayment() {
        token?.let(SveaWalletClient::updateToken)

        confirmPaymentWorker(None) { result ->
            result.fold(
                { failure -> paymentResult.onFailure(WalletError.toSDKError(failure.toString())) },
                { getPaymentStatus() }
            )
        }
    }

    /**
     * Final step, and the only path that leads to paymentResult.onSuccess.
     */
    fun getPaymentStatus() {
        token?.let(SveaWalletClient::updateToken)

        getPaymentStatusWorker(None) { result ->
            result.fold(
                { failure -> paymentResult.onFailure(WalletError.toSDKError(failure.toString())) },
                { paymentResult.onSuccess() }
            )
        }
    }
}
