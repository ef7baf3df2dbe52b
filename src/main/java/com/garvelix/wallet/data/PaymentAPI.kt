/*
 * Retrofit endpoints for the payment flow; each returns a Call the caller must execute or enqueue.
 */
package com.garvelix.wallet.data

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT

internal interface PaymentAPI {

  @GET("v1/payments/preprocess") fun getPreProcessInformation(): Call<PreProcessDTO>

  @PUT("v1/payments/status/CONFIRMED") fun confirmPayment(): Call<ConfirmPaymentResponseDTO>

  @GET("v1/payments/completed") fun getPaymentStatus(): Call<PaymentStatusResponseDTO>

  /**
   * This sends the same PUT as confirmPayment and differs only in the DTO the response is parsed
   * into.
   */
  @PUT("v1/payments/status/CONFIRMED") fun getBankIdToken(): Call<BankIdResponseDto>
}
