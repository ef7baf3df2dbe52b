/*
 * Retrofit DELETE of a saved payment method by alias; Void means no body is read.
 */
package com.garvelix.wallet.data

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Path

interface PaymentMethodsApi {

  @DELETE("v1/payment-methods/{alias}") fun removePaymentMethod(
      @Path("alias") alias: String): Call<Void>
}
