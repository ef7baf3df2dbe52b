/*
 * Retrofit endpoints for invoice payment methods: two POSTs create company or private invoices,
 * two PUTs update one by alias, and a GET fetches invoice credentials.
 */
package com.garvelix.wallet.data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface InvoiceAPI {
    /**
     * Shares its path with addPrivateInvoice, so only the body type tells the two apart.
     */
    @POST("v1/payment-methods")
    fun addCompanyInvoice(
            @Body companyInvoice: CompanyInvoiceRequestDto
    ): Call<InvoiceResponseDto>

    @POST("v1/payment-methods")
    fun addPrivateInvoice(
            @Body privateInvoice: PrivateInvoiceRequestDto
    ): Call<InvoiceResponseDto>

    /**
     * Returns Call<Void>, so success shows only in the HTTP status.
     */
    @PUT("v1/payment-methods/{alias}")
    fun updateCompanyInvoice(
        @Path("alias") alias: String,
        @Body updateCompanyInvoiceDto: UpdateCompanyInvoiceDto
    ): Call<Void>

    @PUT("v1/payment-methods/{alias}")
    fun updatePrivateInvoice(
        @Path("alias") alias: String,
        @Body updatePrivateInvoiceDto: UpdatePrivateInvoiceDto
    ): Call<Void>

    @GET("v1/payment-methods/credentials/WEBPAY_INVOICE")
    fun getInvoiceCredentials(): Call<WalletCredentialsDTO>
}
