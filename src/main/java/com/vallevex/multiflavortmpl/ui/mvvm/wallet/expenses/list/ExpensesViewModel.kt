/*
 * Backs an expenses screen with two paged lists, ongoing lease invoices and monthly credits
 * (folios), and lets a lease invoice be marked as paid outside the app. Each request is an Rx
 * subscription added to the inherited compositeDisposable and reports loading, empty, success or
 * error through private MutableLiveData exposed as read-only LiveData. Pages accumulate in mutable
 * lists, and a null next cursor starts over from the first page. The invoice path first needs the
 * shared ClientConfigObject configuration, and a successful status patch sets a flag that makes
 * the next resume refresh both lists.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle

import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.Folio
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.folios.GetFoliosUseCase
import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.GetLeaseInvoicesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice.PatchLeaseInvoiceStatusUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Built through the assisted Factory below, with the SavedStateHandle supplied at creation time
 * and the other dependencies injected.
 */
class ExpensesViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private val getPrefsTokenUseCase: GetPrefsTokenUseCase,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private val getLeaseInvoicesUseCase: GetLeaseInvoicesUseCase,
    private val getBaseUrlUseCase: GetBaseUrlUseCase,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase,
    private val getFoliosUseCase: GetFoliosUseCase,
    private val patchLeaseInvoiceStatusUseCase: PatchLeaseInvoiceStatusUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    /**
     * Set only after a successful status patch and read and reset in onResume, so one patch
     * triggers at most one refresh.
     */
    private var remoteRepoUpdated = false

    private val _clientConfiguration = MutableLiveData<Resource<ClientConfiguration>>()
    private val _monthlyCredits = MutableLiveData<Resource<PaginatedList<Folio>>>()
    /**
     * Its success value always carries the whole accumulated list rather than only the newest
     * page.
     */
    private val _ongoingInvoices = MutableLiveData<Resource<PaginatedList<LeaseInvoiceExpandLease>>>()
    /**
     * Wrapped in Event so that a status result is meant to be handled once per emission.
     */
    private val _invoiceSetStatusNotTmplUpdate = MutableLiveData<Event<Resource<Unit>>>()
    private val _onDataRefresh = MutableLiveData<Event<Unit>>()


    /**
     * Shared by every page request; the first page clears it and later pages append to it.
     */
    private var ongoingLeaseInvoices = mutableListOf<LeaseInvoiceExpandLease>()
    private var folios = mutableListOf<Folio>()


    val clientConfiguration: LiveData<Resource<ClientConfiguration>>
        get() = _clientConfiguration

    val monthlyCredits: LiveData<Resource<PaginatedList<Folio>>>
        get() = _monthlyCredits

    val ongoingInvoices: LiveData<Resource<PaginatedList<LeaseInvoiceExpandLease>>>
        get() = _ongoingInvoices

    val invoiceSetStatusNotTmplUpdate: LiveData<Event<Resource<Unit>>>
        get() = _invoiceSetStatusNotTmplUpdate

    val onDataRefresh: LiveData<Event<Unit>>
        get() = _onDataRefresh



    /**
     * Both first pages start loading as soon as the ViewModel is created, with no screen action
     * needed.
     */
    init {
        getOngoingInvoices()
        getMonthlyCredits()
    }



    //
    // LIFECYCLE
    //

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {

        // Runs only when a lifecycle this observer is registered with reaches ON_RESUME.
        if(remoteRepoUpdated) {
            refreshData()
            remoteRepoUpdated = false
        }
    }




    //
    // PUBLIC FUNCTIONS
    //

    fun getOngoingInvoices(next: String? = null) {

        // ClientConfigObject is global state, so only the first caller fetches the configuration,
        // and later calls reuse it. If that fetch fails, no invoice request is made.
        if(ClientConfigObject.clientConf == null) {
            getClientConfiguration(next)
        } else {
            // When the lease invoices module is missing or inactive, nothing is requested and
            // ongoingInvoices keeps its previous value.
            if(ClientConfigObject.clientConf?.modules?.leaseInvoices?.isActive == true) {
                getOngoingLeaseInvoices(next)
            }
        }
    }

    fun getMonthlyCredits(next: String? = null) {
        // A null cursor means a fresh load, so accumulated folios are dropped. Every request asks
        // for pages of 20.
        val params: GetFoliosUseCase.Params = if(next == null) {
            clearFolios()
            GetFoliosUseCase.Params(
                getECommerceUrl(FOLIOS_URL), null, 20)
        } else {
            GetFoliosUseCase.Params(getECommerceUrl(FOLIOS_URL), next, 20)
        }

        getPaginatedMonthlyCredits(params)
    }

    fun refreshData() {
        // Emitted before the reloads so observers can reset their paging state first.
        _onDataRefresh.value = Event(Unit)
        getOngoingInvoices()
        getMonthlyCredits()
    }

    fun setLeaseInvoicePaidOutside(invoiceUuid: String) {
        compositeDisposable.add(
            patchLeaseInvoiceStatusUseCase
                .execute(PatchLeaseInvoiceStatusUseCase.Params(
                    getBaseUrl(String.format("/api/v1/lease-invoices/$invoiceUuid/")),
                    LeaseInvoiceExpandLease.Status.NOT_IN_TMPL.value))
                .doOnSubscribe {
                    _invoiceSetStatusNotTmplUpdate.postValue(Event(Resource.loading()))
                }
                .subscribe(
                {
                    // Refreshing is put off until the next resume rather than done here.
                    remoteRepoUpdated = true
                    _invoiceSetStatusNotTmplUpdate.postValue(Event(Resource.success(Unit)))
                },
                {
                    _invoiceSetStatusNotTmplUpdate.postValue(Event(Resource.error(it)))
                }
            )
        )
    }

    fun clearOngoingInvoices() {
        ongoingLeaseInvoices.clear()
    }

    fun clearFolios() {
        folios.clear()
    }




    //
    // PRIVATE FUNCTIONS
    //

    private fun getClientConfiguration(next: String? = null) {

        compositeDisposable.add(
            getClientConfigurationUseCase
                .execute(GetClientConfigurationUseCase.Params(
                    getBaseUrl("/api/v1/client-configuration/"), getToken() != null))
                .subscribe(
                {
                    // Stored globally before anything else runs, so later getOngoingInvoices calls
                    // take the already-configured branch.
                    ClientConfigObject.set(it)
                    _clientConfiguration.postValue(Resource.success(it))

                    // The cursor passed to getOngoingInvoices is forwarded, so a paging call made
                    // before the configuration loaded still continues from that cursor.
                    if(it?.modules?.leaseInvoices?.isActive == true)
                        getOngoingLeaseInvoices(next)
                },
                {
                    _clientConfiguration.postValue(Resource.error(it))
                }
            )
        )
    }

    private fun getOngoingLeaseInvoices(next: String? = null) {

        // The first page clears the accumulated invoices and asks for page 1 with 20 items, the
        // ordering "status,-due_date" and the expanded lease and leasor relations.
        val params: GetLeaseInvoicesUseCase.Params = if(next == null) {
            clearOngoingInvoices()
            GetLeaseInvoicesUseCase.Params(
                getBaseUrl("/api/v1/lease-invoices/ongoing/"),
                "status,-due_date",
                "lease,leasor,lease.leasor",
                1, 20
            )
        } else {
            // Later pages rely on the server-provided next value alone, which already encodes the
            // query.
            GetLeaseInvoicesUseCase.Params(next)
        }

        getPaginatedOngoingInvoices(params)
    }

    private fun getPaginatedOngoingInvoices(params: GetLeaseInvoicesUseCase.Params) {

        compositeDisposable.add(
            getLeaseInvoicesUseCase
                .execute(params)
                .doOnSubscribe {
                    _ongoingInvoices.postValue(Resource.loading())
                }
                .subscribe(
                    {
                        // An empty or null page posts empty and also drops every page loaded so
                        // far, so the list stays empty until the next success.
                        if(it.data == null || it.data == listOf<LeaseInvoiceExpandLease>()) {
                            _ongoingInvoices.postValue(Resource.empty())
                            ongoingLeaseInvoices.clear()
                        } else {
                            // After two full pages the list holds 40 invoices. The posted
                            // PaginatedList has the second page's previous, next and current with
                            // all 40 items.
                            ongoingLeaseInvoices.addAll(it.data as List<LeaseInvoiceExpandLease>)
                            _ongoingInvoices.postValue(Resource.success(
                                PaginatedList(it.previous, it.next, it.current, ongoingLeaseInvoices)
                            ))
                        }
                    },
                    {
                        _ongoingInvoices.postValue(Resource.error(it))
                    }
                )
        )
    }

    private fun getPaginatedMonthlyCredits(params: GetFoliosUseCase.Params) {

        compositeDisposable.add(
            getFoliosUseCase
                .execute(params)
                .doOnSubscribe {
                    _monthlyCredits.postValue(Resource.loading())
                }
                .subscribe(
                    {
                        // Same empty handling as for invoices: accumulated folios are cleared too.
                        if(it.data == null || it.data == listOf<Folio>()) {
                            _monthlyCredits.postValue(Resource.empty())
                            folios.clear()
                        } else {
                            // Appends to the same list instance that earlier emissions referenced,
                            // so observers holding an older value can see its contents change.
                            folios.addAll(it.data as List<Folio>)
                            _monthlyCredits.postValue(Resource.success(
                                PaginatedList(it.previous, it.next, it.current, folios)
                            ))
                        }
                    },
                    {
                        _monthlyCredits.postValue(Resource.error(it))
                    }
                )
        )
    }

    /**
     * Only whether a token exists is used, to tell the configuration request whether the user is
     * signed in.
     */
    private fun getToken(): Token? = getPrefsTokenUseCase.execute(null)

    /**
     * Both helpers resolve a relative path against a configured host and turn the result into a
     * String.
     */
    private fun getBaseUrl(url: String) = getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    private fun getECommerceUrl(url: String) = getECommerceUrlUseCase.execute(GetECommerceUrlUseCase.Params(url)).toString()



    //
    // COMPANION
    //

    companion object {
        // Relative path for folios, resolved against the e-commerce host and not the base API
        // host.
        const val FOLIOS_URL = "folios/"
    }







    //
    // FACTORY
    //

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ExpensesViewModel> {
        /**
         * The only argument supplied at runtime, and the rest comes from the injection graph.
         */
        override fun create(savedStateHandle: SavedStateHandle): ExpensesViewModel
    }
}
