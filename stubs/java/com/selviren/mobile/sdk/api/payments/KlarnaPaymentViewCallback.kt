// Stand-in for the payments SDK's payment view callback: one method for each result KlarnaPaymentView reports.
package com.selviren.mobile.sdk.api.payments

interface KlarnaPaymentViewCallback {
    fun onInitialized(view: KlarnaPaymentView)
    fun onLoaded(view: KlarnaPaymentView)
    fun onLoadPaymentReview(view: KlarnaPaymentView, showForm: Boolean)
    fun onAuthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?, finalizedRequired: Boolean?)
    fun onReauthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?)
    fun onErrorOccurred(view: KlarnaPaymentView, error: KlarnaPaymentsSDKError)
    fun onFinalized(view: KlarnaPaymentView, approved: Boolean, authToken: String?)
}
