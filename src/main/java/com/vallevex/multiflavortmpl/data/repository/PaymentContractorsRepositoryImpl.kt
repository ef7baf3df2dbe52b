/*
 * Fetches a payment contractor token or session for a partner. Both methods send url and partnerId
 * to ApiInterface and map the single response through their own mapper, so the token path and the
 * session path never share a mapper. Each returned Single makes one request per subscription and
 * emits one domain entity or an error.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentContractorTokenMapper
import com.vallevex.multiflavortmpl.data.mapper.paymentContractors.NetworkPaymentContractorSessionMapper
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.PaymentContractorSession
import com.vallevex.multiflavortmpl.domain.entities.PaymentContractorToken
import com.vallevex.multiflavortmpl.domain.repository.PaymentContractorsRepository

import io.reactivex.Single

import javax.inject.Inject

class PaymentContractorsRepositoryImpl @Inject constructor(
  private val apiInterface: ApiInterface,
  private var mapper: NetworkPaymentContractorTokenMapper,
  private val paymentContractorSessionMapper: NetworkPaymentContractorSessionMapper
) : PaymentContractorsRepository {

  override fun getPaymentContractorToken(url: String, partnerId: Int): Single<PaymentContractorToken> =
      apiInterface.getPaymentContractorToken(url, partnerId).map { mapper.toEntity(it) }

  override fun getPaymentContractorSession(url: String, partnerId: Int): Single<PaymentContractorSession> =
      apiInterface.getPaymentContractorSession(url, partnerId).map { paymentContractorSessionMapper.toEntity(it) }
}
