/*
 * Loads one lease invoice and starts its payment, exposing each request's loading, success and
 * error states as LiveData for a screen to observe. Both requests turn a relative path into a full
 * URL through the base-URL use case, run the matching use case and add the subscription to
 * compositeDisposable from the base class. A payment result is paired with the invoice last
 * loaded, so fetching the invoice before paying gives that pair a non-null invoice.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceInitiatePayment
import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.GetLeaseInvoiceUseCase
import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.LeaseInvoiceInitiatePaymentUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class LeaseInvoicesViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private val getLeaseInvoiceUseCase: GetLeaseInvoiceUseCase,
    private val leaseInvoiceInitiatePaymentUseCase: LeaseInvoiceInitiatePaymentUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    /**
     * Each path is completed with an invoice uuid; INITIATE_PAYMENT_URL has no leading slash
     * because it is only appended after LEASE_INVOICES_URL plus the uuid.
     */
    companion object {
        const val LEASE_INVOICES_URL = "/api/v1/lease-invoices/"
        const val ONGOING_LEASE_INVOICES_URL = "/api/v1/lease-invoices/ongoing/"
        const val INITIATE_PAYMENT_URL = "initiate-payment/"
    }

    private val _leaseInvoice = MutableLiveData<Resource<LeaseInvoiceExpandLease>>()
    val leaseInvoice : LiveData<Resource<LeaseInvoiceExpandLease>> get() = _leaseInvoice

    private val _leaseInvoiceInitiatePayment = MutableLiveData<Resource<Pair<LeaseInvoiceInitiatePayment, LeaseInvoiceExpandLease?>>>()
    val leaseInvoiceInitiatePayment : LiveData<Resource<Pair<LeaseInvoiceInitiatePayment, LeaseInvoiceExpandLease?>>> get() = _leaseInvoiceInitiatePayment


    /**
     * A null or blank uuid returns without posting anything, so observers keep their previous
     * state. For uuid "abc" the path becomes /api/v1/lease-invoices/abc/ and the request asks for
     * lease.leasor to be expanded.
     */
    fun fetchLeaseInvoice(uuid: String?){
        if (uuid.isNullOrBlank())
            return
        compositeDisposable.add(
            getLeaseInvoiceUseCase.execute(
                GetLeaseInvoiceUseCase.Params(
                    url = getBaseUrl("$LEASE_INVOICES_URL$uuid/"),
                    expand = "lease.leasor",
                )
            )
                .doOnSubscribe { _leaseInvoice.postValue(Resource.loading()) }
                .subscribe({
                    // postValue lets these callbacks run off the main thread; observers receive
                    // the value later on the main thread.
                    _leaseInvoice.postValue(Resource.success(it))
                }, {
                    _leaseInvoice.postValue(Resource.error(it))
                })
        )
    }

    /**
     * Same uuid guard as fetchLeaseInvoice; for uuid "abc" the path becomes
     * /api/v1/lease-invoices/abc/initiate-payment/.
     */
    fun initiateLeaseInvoicePayment(uuid: String?){
        if (uuid.isNullOrBlank())
            return
        compositeDisposable.add(
            leaseInvoiceInitiatePaymentUseCase.execute(
                LeaseInvoiceInitiatePaymentUseCase.Params(
                    url = getBaseUrl(
                        String.format(
                            "$LEASE_INVOICES_URL$uuid/$INITIATE_PAYMENT_URL"
                        )
                    )
                )
            )
                .doOnSubscribe { _leaseInvoiceInitiatePayment.postValue(Resource.loading()) }
                .subscribe({
                    // The invoice is read when the payment succeeds, not when it starts, and is
                    // null if nothing has been loaded into leaseInvoice yet.
                    _leaseInvoiceInitiatePayment.postValue(Resource.success(Pair(it, leaseInvoice.value?.data)))
                }, {
                    _leaseInvoiceInitiatePayment.postValue(Resource.error(it))
                })
        )
    }

    /**
     * The URL is the string form of whatever the use case returns.
     */
    private fun getBaseUrl(url: String) = getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url = url)).toString()

    private fun getECommerceUrl(url: String) = getECommerceUrlUseCase.execute(GetECommerceUrlUseCase.Params(url = url)).toString()

    /**
     * Dagger supplies every constructor argument except the SavedStateHandle, which the caller
     * passes to create.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<LeaseInvoicesViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): LeaseInvoicesViewModel
    }
}
