/*
 * Fetches one page of a folio's monthly invoice lines and publishes it through monthlyInvoice as a
 * Resource. The request URL comes from the e-commerce URL use case with the "folio-lines/" path,
 * and the folio id and next value go to the use case unchanged. Subscribing posts loading. A
 * result with null or empty data becomes empty, any other result becomes success, and failures
 * become error.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.interactor.folios.GetMonthlyInvoiceDetailUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class InvoiceDetailViewModel @AssistedInject constructor(
        @Assisted private val savedStateHandle: SavedStateHandle,
        appCoroutineScope: AppCoroutineScope,
        private val getMonthlyInvoiceDetailUseCase: GetMonthlyInvoiceDetailUseCase,
        private var getBaseUrlUseCase: GetBaseUrlUseCase,
        private val getECommerceUrlUseCase: GetECommerceUrlUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<InvoiceDetailViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): InvoiceDetailViewModel
    }

    companion object {
        /**
         * Relative path with no leading slash, handed to the e-commerce URL use case.
         */
        const val MONTHLY_DETAIL_URL = "folio-lines/"

    }

    /**
     * LiveData that emits the MonthlyInvoice detail List value whenever available.
     */
    private val _monthlyInvoice = MutableLiveData<Resource<PaginatedList<WalletListItem>>>()
    val monthlyInvoice: LiveData<Resource<PaginatedList<WalletListItem>>>
        get() = _monthlyInvoice


    /**
     * Each call replaces the LiveData value and does not add to earlier pages. Because postValue
     * keeps only the latest pending value, a fast result can hide the loading state.
     */
    fun fetchMonthlyInvoiceDetail(next: String, folioId: String) {
        compositeDisposable.add(
                getMonthlyInvoiceDetailUseCase.execute(GetMonthlyInvoiceDetailUseCase.Params(getECommerceUrl(MONTHLY_DETAIL_URL), folioId, next)
                )
                        .doOnSubscribe { _monthlyInvoice.postValue(Resource.loading()) }
                        .subscribe(
                                { it ->
                                    if (it.data == null || it.data == emptyList<WalletListItem>()) {
                                        _monthlyInvoice.postValue(Resource.empty())
                                    } else {
                                        _monthlyInvoice.postValue(Resource.success(it))
                                    }
                                },
                                { throwable -> _monthlyInvoice.postValue(Resource.error(throwable)) }
                        )
        )
    }

    private fun getBaseUrl(url: String) = getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    private fun getECommerceUrl(url: String) = getECommerceUrlUseCase.execute(GetECommerceUrlUseCase.Params(url)).toString()
}
