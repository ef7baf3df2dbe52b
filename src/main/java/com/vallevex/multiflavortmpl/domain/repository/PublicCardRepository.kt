/*
 * Declares reading and patching a card transaction status, both of which return the resulting
 * status as a stream.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.CardTransactionStatus

import io.reactivex.Flowable

interface PublicCardRepository {
    fun getCardTransactionStatus(url: String): Flowable<CardTransactionStatus>
    /**
     * The new status is passed as a String.
     */
    fun patchCardTransactionStatus(
        url: String,
        status: String
    ): Flowable<CardTransactionStatus>
}
