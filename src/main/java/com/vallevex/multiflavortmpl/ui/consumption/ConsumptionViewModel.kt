/*
 * Loads a week's consumption overview for the user's active lease, fetching the lease list first
 * when no list is cached yet. getConsumption picks the path: getLeases posts loading, success or
 * error into _leases and, on success, chains into getConsumptionOverview, which posts into
 * _consumptionOverview. isLoading follows both streams and is true while either one reports
 * LOADING. Each Rx subscription is added to compositeDisposable, and an empty lease list also
 * posts a string resource id on error.
 */
package com.vallevex.multiflavortmpl.ui.consumption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.ConsumptionOverview
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease
import com.vallevex.multiflavortmpl.domain.interactor.consumption.GetConsumptionOverviewUseCase
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetPremiseLeasesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState

import javax.inject.Inject

class ConsumptionViewModel @Inject constructor(
        appCoroutineScope: AppCoroutineScope,
        private val getUserUuidUseCase: GetUserUuidUseCase,
        private val getPremiseLeasesUseCase: GetPremiseLeasesUseCase,
        private val getConsumptionOverviewUseCase: GetConsumptionOverviewUseCase,
        private var getBaseUrlUseCase: GetBaseUrlUseCase

) : BaseViewModel(appCoroutineScope) {

    companion object {
        /**
         * Appended after the lease uuid, so the request path is the getBaseUrl("/api/v1/leases/")
         * result, then the uuid, then "/consumption/".
         */
        const val CONSUMPTION_SUFFIX = "/consumption/"
    }

    /**
     * MediatorLiveData lets this value observe both resource streams instead of being set
     * directly.
     */
    private val _isLoading = MediatorLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _consumptionOverview = MutableLiveData<Resource<ConsumptionOverview>>()
    val consumptionOverview: LiveData<Resource<ConsumptionOverview>> get() = _consumptionOverview

    private val _leases = MutableLiveData<Resource<List<PremiseLease>>>()
    val leases: LiveData<Resource<List<PremiseLease>>> get() = _leases

    private val _error = MutableLiveData<Event<Int>>()
    val error: LiveData<Event<Int>> get() = _error

    /**
     * Both sources share one combiner that reads the current value of each, so a change in either
     * recomputes the flag from both.
     */
    init {
        _isLoading.addSource(_leases) {
            _isLoading.value = combineIsLoading(_leases, _consumptionOverview)
        }
        _isLoading.addSource(_consumptionOverview) {
            _isLoading.value = combineIsLoading(_leases, _consumptionOverview)
        }
    }

    /**
     * Leases are reused once a list is cached; after a failed or empty fetch the data is null, so
     * the next call fetches the leases again.
     */
    fun getConsumption(week : Int, year : Int) {
        if(_leases.value?.data != null) {
            getConsumptionOverview(_leases.value?.data, week, year)
        } else {
            getLeases(week, year)
        }

    }

    private fun combineIsLoading(
            leases: LiveData<Resource<List<PremiseLease>>>,
            consumptionOverview: LiveData<Resource<ConsumptionOverview>>
    ): Boolean {
        // A stream that has never posted has a null value, which counts as not loading.
        return (leases.value?.status == ResourceState.LOADING)
                || (consumptionOverview.value?.status == ResourceState.LOADING)
    }

    private fun getLeases(week : Int, year : Int) {
        val userUuid = getUserUuidUseCase.execute()

        compositeDisposable.add(getPremiseLeasesUseCase.execute(GetPremiseLeasesUseCase.Params(
            getBaseUrl("/api/v1/leases/"), userUuid)).doOnSubscribe {
            // Posting loading on subscribe sets isLoading to true before the request answers.
            _leases.postValue(Resource.loading())
        }.subscribe( { leases ->
            if (leases.data?.any() != true) {
                _leases.postValue(Resource.error(IllegalStateException()))
                // The error id is posted only for an empty result; a failed request below sets
                // only the lease resource to error.
                _error.postValue(Event(R.string.tmpl_consumption_load_failed))
            } else {
                _leases.postValue(Resource.success(leases.data))
                // The overview is requested only after the leases succeed, using the week and year
                // from the original call.
                getConsumptionOverview(leases.data, week, year)
            }
        }, { error ->
            _leases.postValue(Resource.error(error))
        }))
    }

    private fun getConsumptionOverview(premiseLeases: List<PremiseLease>?, week : Int, year : Int) {
        // Returns without a request when premiseLeases is null or has no lease with isActive set;
        // otherwise the first such lease supplies the uuid.
        val premiseLease = premiseLeases?.firstOrNull { it.isActive }?.uuid ?: return

        // Loading is posted on subscribe, then the overview or the throwable replaces it.
        compositeDisposable.add(getConsumptionOverviewUseCase.execute(GetConsumptionOverviewUseCase.Params(
            getBaseUrl("/api/v1/leases/") + premiseLease + CONSUMPTION_SUFFIX, week, year)
        ).doOnSubscribe { _consumptionOverview.postValue(Resource.loading()) }
                .subscribe({ consumptionOverview ->
                    _consumptionOverview.postValue(Resource.success(consumptionOverview))
                }, { error ->
                    _consumptionOverview.postValue(Resource.error(
                            error))
                })
        )
    }

    /**
     * Whatever the use case returns is turned into a string with toString before it is
     * concatenated into a request path.
     */
    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }
}
