/*
 * Exposes static SveaWallet calls as Completables. Each call is wrapped in fromCallable, so the
 * wallet call runs only when the Completable is subscribed, on whatever thread or scheduler
 * subscribes to it. Results arrive through the callback objects the caller passes in. The
 * Completable itself only signals that the call returned or threw.
 */
package com.vallevex.multiflavortmpl.data.repository

import android.app.Application
import com.garvelix.wallet.AddCardResult
import com.garvelix.wallet.CardInformation
import com.garvelix.wallet.GetPaymentMethodsResult
import com.garvelix.wallet.RemovePaymentMethodResult
import com.garvelix.wallet.SveaWallet
import com.garvelix.wallet.UpdatePaymentMethodResult
import com.garvelix.wallet.domain.PaymentMethod
import com.vallevex.multiflavortmpl.domain.repository.SveaRepository
import io.reactivex.Completable
import javax.inject.Inject

class SveaRepositoryImpl @Inject
constructor(
    private val application: Application
) : SveaRepository {

    override fun registerUserToken(userToken: String): Completable =
        Completable.fromCallable { SveaWallet.registerUserToken(userToken) }

    override fun getCards(paymentMethodResult: GetPaymentMethodsResult): Completable =
        Completable.fromCallable { SveaWallet.getPaymentMethods(paymentMethodResult) }

    // This is the only wallet call here that needs a Context, and it uses the injected
    // Application's applicationContext.
    override fun addCard(cardInformation: CardInformation, callback: AddCardResult): Completable =
        Completable.fromCallable { SveaWallet.addCard(cardInformation, application.applicationContext, callback) }

    override fun editCard(paymentMethod: PaymentMethod, updatePaymentMethodResult: UpdatePaymentMethodResult): Completable =
        Completable.fromCallable { SveaWallet.updatePaymentMethod(paymentMethod, updatePaymentMethodResult) }

    override fun removeCard(cardAlias: String, removeCardResult: RemovePaymentMethodResult): Completable =
        Completable.fromCallable { SveaWallet.removePaymentMethod(cardAlias, removeCardResult) }
}
