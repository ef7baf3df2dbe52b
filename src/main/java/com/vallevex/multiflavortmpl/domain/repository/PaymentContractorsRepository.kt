/*
 * Declares fetching a payment contractor session and a token. Each is keyed by a required Int
 * partnerId and returned once as a Single.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.PaymentContractorSession
import com.vallevex.multiflavortmpl.domain.entities.PaymentContractorToken

import io.reactivex.Single

interface PaymentContractorsRepository {
    /**
     * PartnerId is required.
     */
    fun getPaymentContractorSession(
        url: String,
        partnerId: Int
    ): Single<PaymentContractorSession>
    /**
     * Same arguments as getPaymentContractorSession, differing only in result type.
     */
    fun getPaymentContractorToken(
        url: String,
        partnerId: Int
    ): Single<PaymentContractorToken>
}
