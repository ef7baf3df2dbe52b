package com.garvelix.wallet.data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit endpoints for payment methods, with each path relative to the client's base URL. Every
 * method returns a Call, so the caller decides how to run it. Removal and update return
 * Call<Void>, which reports only the status.
 */
interface WalletAPI {

    @GET("v1/payment-methods")
    fun getPaymentMethods(): Call<PaymentMethodsDTO>

    @GET("v1/payment-methods/credentials/TT_CARD")
    fun getWalletCredentials(): Call<WalletCredentialsDTO>

    @POST("v1/payment-methods")
    fun addCard(@Body card: CardDTO) : Call<CardResponseDTO>

    /**
     * Retrofit substitutes alias into the path and URL-encodes it.
     */
    @DELETE("v1/payment-methods/{alias}")
    fun removeCard(@Path("alias") alias:String): Call<Void>

    @PUT("v1/payment-methods/{alias}")
    fun updatePaymentMethod(@Path("alias") alias:String, @Body updatePaymentMethodDTO: UpdatePaymentMethodDTO): Call<Void>

}
