/*
 * Provides payment options, checkout and Klarna authorization over ApiInterface. Options arrive as
 * a list and are converted one element at a time through mapProducts. Checkout maps its single
 * response through its own mapper, and Klarna authorization passes the call through unchanged,
 * reporting only completion or an error.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkCheckoutResponseMapper
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentOptionMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAuthorizeKlarnaPaymentToken
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentOption
import com.vallevex.multiflavortmpl.data.model.network.PaymentOption
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.CheckoutResponse
import com.vallevex.multiflavortmpl.domain.repository.PaymentRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
  private val apiInterface: ApiInterface,
  private var mapper: NetworkPaymentOptionMapper,
  private var networkCheckoutResponseMapper: NetworkCheckoutResponseMapper
) : PaymentRepository {

  override fun getPaymentOptions(url: String): Flowable<List<PaymentOption>> =
      apiInterface.getPaymentOption(url)
          .map { mapProducts(it) }

  override fun checkout(url: String, paymentMethodName: String, message: String?): Single<CheckoutResponse> {
    return apiInterface.checkout(url, paymentMethodName, message).map { networkCheckoutResponseMapper.toEntity(it) }
  }

  override fun authorizeKlarnaPayment(
    url: String,
    token: Map<String, @JvmSuppressWildcards NetworkAuthorizeKlarnaPaymentToken>
  ): Completable = apiInterface.authorizeKlarnaPayment(url, token)

  /**
   * Keeps the order and size of the input, so an empty list yields an empty list.
   */
  private fun mapProducts(networkProductList: List<NetworkPaymentOption>): List<PaymentOption> {
    return networkProductList.map {
      mapper.toEntity(it)
    }
  }

}
