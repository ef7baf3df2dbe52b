/*
 * Reads and updates the status of a public card transaction. Both methods call ApiInterface with
 * the url and map every emitted response through the same mapper. A fetch and a patch therefore
 * produce the same CardTransactionStatus shape.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.publicCards.NetworkCardTransactionStatusMapper
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.CardTransactionStatus
import com.vallevex.multiflavortmpl.domain.repository.PublicCardRepository

import io.reactivex.Flowable

import javax.inject.Inject

class PublicCardRepositoryImpl @Inject constructor(
  private val apiInterface: ApiInterface,
  private var mapper: NetworkCardTransactionStatusMapper
) : PublicCardRepository {

  override fun getCardTransactionStatus(url: String): Flowable<CardTransactionStatus> =
      apiInterface.getPublicCardTransactionStatus(url)
          .map { mapper.toEntity(it) }

  override fun patchCardTransactionStatus(url: String, status: String): Flowable<CardTransactionStatus> =
      apiInterface.patchPublicCardTransactionStatus(url, status)
          .map { mapper.toEntity(it) }
}
