/*
 * Chooses between the membership-lease and premise-lease endpoints based on the community type,
 * then subscribes to the chosen use case. Each subscription is kept in the inherited
 * compositeDisposable. A successful non-empty result is posted as an Event on leases. Errors are
 * only logged, so observers receive nothing on failure.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.lease

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.Lease
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTypeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetMembershipLeasesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetPremiseLeasesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

typealias LeaseListEvent = Event<List<Lease>>

class LeasesViewModel @AssistedInject constructor(
        @Assisted private val savedStateHandle: SavedStateHandle,
        application: Application,
        appCoroutineScope: AppCoroutineScope,
        private var getBaseUrlUseCase: GetBaseUrlUseCase,
        private val getCommunityTypeUseCase: GetCommunityTypeUseCase,
        private val getPremiseLeasesUseCase: GetPremiseLeasesUseCase,
        private val getMembershipLeasesUseCase: GetMembershipLeasesUseCase,
        private val getUserUuidUseCase: GetUserUuidUseCase,
) : BaseAndroidViewModel(application, appCoroutineScope), LifecycleObserver {

    // The saved-state handle is supplied at creation time through create, while every other
    // constructor argument comes from injection.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<LeasesViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): LeasesViewModel
    }

    // leases
    private val _leases = MutableLiveData<LeaseListEvent>()
    // Exposed read-only, so only this class can post values.
    val leases: LiveData<LeaseListEvent>
        get() = _leases

    // Only CO_WORKING goes to the membership endpoint; every other community type falls back to
    // premise leases. Both branches pass the same user UUID.
    fun getAvailableLeases() {
        val communityType = getCommunityTypeUseCase.execute()
        val userUuid = getUserUuidUseCase.execute()
        if (communityType == Community.CommunityType.CO_WORKING) {
            getMembershipLeases(userUuid)
        } else {
            getLeases(userUuid)
        }
    }

    private fun getMembershipLeases(userUuid: String) {
        // The subscription handle is stored with the others held in compositeDisposable.
        compositeDisposable.add(
                getMembershipLeasesUseCase.execute(GetMembershipLeasesUseCase.Params(getBaseUrl("/api/v1/membership-leases/"), userUuid))
                        .subscribe({
                            emitLeases(it.data)
                        }, {
                            // A failure is logged and nothing is posted, so the dialog keeps its
                            // current text.
                            Timber.e(it)
                        })
        )
    }

    private fun getLeases(userUuid: String) {
        compositeDisposable.add(
                getPremiseLeasesUseCase.execute(GetPremiseLeasesUseCase.Params(getBaseUrl("/api/v1/leases/"), userUuid))
                        .subscribe({
                            emitLeases(it.data)
                        }, {
                            Timber.e(it)
                        })
        )
    }

    // A null or empty list posts nothing. Observers therefore only ever receive a list with at
    // least one element, which the dialog's leases[0] relies on.
    private fun emitLeases(leases: List<Lease>?) {
        leases?.run {
            if (this.any()) {
                // postValue is used because the subscribe callback may run off the main thread. If
                // two posts happen before the main thread dispatches, only the last one is
                // delivered.
                _leases.postValue(Event(leases))
            }
        }
    }

    // The relative API path is resolved by the base URL use case, and the result is converted to a
    // string for the request parameters.
    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

}
