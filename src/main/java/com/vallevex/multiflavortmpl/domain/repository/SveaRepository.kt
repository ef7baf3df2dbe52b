/*
 * Declares the card-payment operations: listing, adding, editing and removing cards, plus
 * registering a user token. Each card call takes a wallet result object along with its input. It
 * returns a Completable, which carries only completion or failure and no value.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.garvelix.wallet.AddCardResult
import com.garvelix.wallet.CardInformation
import com.garvelix.wallet.GetPaymentMethodsResult
import com.garvelix.wallet.RemovePaymentMethodResult
import com.garvelix.wallet.UpdatePaymentMethodResult
import com.garvelix.wallet.domain.PaymentMethod
import io.reactivex.Completable

interface SveaRepository {
    fun getCards(paymentMethodResult: GetPaymentMethodsResult): Completable

    fun addCard(
        cardInformation: CardInformation,
        callback: AddCardResult
    ): Completable

    fun editCard(
        paymentMethod: PaymentMethod,
        updatePaymentMethodResult: UpdatePaymentMethodResult
    ): Completable

    /**
     * A card is removed by its alias string, while editCard takes a full PaymentMethod.
     */
    fun removeCard(
        cardAlias: String,
        removeCardResult: RemovePaymentMethodResult
    ): Completable


    fun registerUserToken(userToken: String): Completable
}
