/*
 * Declares Retrofit calls that fetch 3-D Secure setup data and poll its state, each sent to a full
 * URL given at call time through @Url.
 */
package com.garvelix.wallet.data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface ThreeDSecureAPI {

    @POST
    fun get3DSecureSetupData(@Url url: String): Call<ThreeDSecureDataDTO>

    /**
     * This overload sends the card as a JSON request body.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun get3DSecureSetupData(@Url url: String, @Body card: CardDataDTO): Call<ThreeDSecureDataDTO>

    @GET
    @Headers("Content-Type: application/json")
    fun fetch3DSecureState(@Url url: String): Call<ThreeDSecureStatusDTO>
}
