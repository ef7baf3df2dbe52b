/*
 * Removes a saved payment method and reports the outcome as an Either, never throwing.
 */
package com.garvelix.wallet.data

import arrow.core.Either
import arrow.core.None
import com.garvelix.wallet.domain.InternalWalletError
import com.garvelix.wallet.domain.PaymentMethodRepository

class PaymentMethodStorage(
    private val paymentMethodsApi: PaymentMethodsApi) : PaymentMethodRepository {

  /**
   * params is the alias placed in the DELETE path. The call is not suspending and blocks the
   * calling thread during execute().
   */
  override fun removePaymentMethod(params: String): Either<InternalWalletError, None> = try {
    val response = paymentMethodsApi.removePaymentMethod(params).execute()
    if (response.isSuccessful) Either.right(None) else Either.left(
        InternalWalletError.UNABLE_TO_REMOVE_PAYMENT_METHOD)
  } catch (e: Exception) {
    Either.left(NetworkErrorFactory.getErrorForException(e))
  }
}
