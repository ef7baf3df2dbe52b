/*
 * Declares listing payment options, authorizing a Klarna payment and checking out, with two
 * network model types used directly in this domain interface.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.data.model.network.NetworkAuthorizeKlarnaPaymentToken
import com.vallevex.multiflavortmpl.data.model.network.PaymentOption
import com.vallevex.multiflavortmpl.domain.entities.CheckoutResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface PaymentRepository {
    fun getPaymentOptions(url: String): Flowable<List<PaymentOption>>

    fun authorizeKlarnaPayment(
        url: String,
        token: Map<String, @JvmSuppressWildcards NetworkAuthorizeKlarnaPaymentToken>
    ): Completable

    fun checkout(
        url: String, paymentMethodName: String,
        message: String?
    ): Single<CheckoutResponse>
}
