/*
 * Holds the two LiveData streams the Klarna fragment observes: a cancellation flag and the server
 * authorization result. authorizeKlarnaPayment turns a payment id into a relative path, resolves
 * it to a full URL through the e-commerce URL use case, and subscribes to the authorize use case.
 * It reports loading, success or error through the response LiveData. The assisted factory lets
 * dependency injection build the instance while the SavedStateHandle is supplied at creation.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.data.model.network.NetworkAuthorizeKlarnaPaymentToken
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.payment.AuthorizeKlarnaPaymentUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class KlarnaPaymentViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private val authorizeKlarnaPaymentUseCase: AuthorizeKlarnaPaymentUseCase,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    /**
     * Only ever set to true, through cancelKlarna; nothing here resets it.
     */
    private val _klarnaCancelled: MutableLiveData<Boolean> = MutableLiveData()
    val klarnaCancelled: LiveData<Boolean>
        get() = _klarnaCancelled

    private val authorizeKlarnaPaymentResponse: MutableLiveData<Resource<Any>> = MutableLiveData()

    fun cancelKlarna() {
        _klarnaCancelled.value = true
    }

    fun authorizeKlarnaPaymentResponse(): LiveData<Resource<Any>> {
        return authorizeKlarnaPaymentResponse
    }

    fun authorizeKlarnaPayment(
        paymentId: String,
        token: Map<String, NetworkAuthorizeKlarnaPaymentToken>
    ) {
        // For example, paymentId abc123 gives transaction/abc123/authorize-payment/.
        val paymentUrl = String.format(
            PAYMENT_AUTHORIZE_URL,
            paymentId
        )
        val baseUrl = getECommerceUrl(paymentUrl)
        val params = AuthorizeKlarnaPaymentUseCase.Params(baseUrl, token)
        // postValue works from any thread, but if several values are posted before the main thread
        // runs, observers see only the last one. Success carries an empty string payload, so the
        // fragment reacts only to the status.
        compositeDisposable.add(
            authorizeKlarnaPaymentUseCase
                .execute(params)
                .doOnSubscribe { authorizeKlarnaPaymentResponse.postValue(Resource.loading()) }
                .subscribe(
                    { authorizeKlarnaPaymentResponse.postValue(Resource.success("")) },
                    { error -> authorizeKlarnaPaymentResponse.postValue(Resource.error(error)) }
                )
        )
    }

    /**
     * Whatever the use case returns is turned into a string with toString and used as the base URL
     * in the authorize parameters.
     */
    private fun getECommerceUrl(url: String): String {
        val params = GetECommerceUrlUseCase.Params(url)
        return getECommerceUrlUseCase.execute(params).toString()
    }

    /**
     * Dagger generates this, and its create supplies the assisted SavedStateHandle while the other
     * constructor parameters are injected.
     */
    @AssistedFactory
    interface Factory: AssistedSavedStateViewModelFactory<KlarnaPaymentViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): KlarnaPaymentViewModel
    }

    companion object {
        const val PAYMENT_AUTHORIZE_URL = "transaction/%s/authorize-payment/"
        /**
         * Six category names, in this order.
         */
        val PAYMENT_CATEGORIES_KLARNA =
            listOf(
                "card",
                "pay_later",
                "direct_debit",
                "pay_over_time",
                "pay_now",
                "direct_bank_transfer"
            )
    }
}
