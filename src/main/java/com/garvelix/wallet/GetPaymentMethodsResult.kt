/*
 * Receives the list of methods or a WalletError; because this is an abstract class, implementers
 * must extend it.
 */
package com.garvelix.wallet

import com.garvelix.wallet.domain.PaymentMethod
import com.garvelix.wallet.domain.WalletError

abstract class GetPaymentMethodsResult {
    abstract fun onSuccess(paymentMethods: List<PaymentMethod>)
    abstract fun onFailure(failure: WalletError)
}
