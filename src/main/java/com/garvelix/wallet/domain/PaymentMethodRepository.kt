/*
 * Declares removal of a payment method by a string parameter. Success returns None and failure
 * returns an InternalWalletError.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

interface PaymentMethodRepository {
    fun removePaymentMethod(params: String): Either<InternalWalletError, None>

}
