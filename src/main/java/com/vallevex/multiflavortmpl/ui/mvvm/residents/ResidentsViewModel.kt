/*
 * Backs the residents screen. It loads the signed-in user when constructed, loads the selected
 * community when getSelectedCommunity is called, and works out whether inviting is allowed. The
 * community subscriptions go into the base class's compositeDisposable. The user subscription is
 * kept in userDisposable, which is disposed when the user is requested again and on ON_DESTROY
 * once this object is registered as a lifecycle observer. Click routing reads the latest user and
 * community values, so until both loads have succeeded, a tap on another user's entry can only be
 * logged.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.residents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityByUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.residents.CanEditResidentUseCase
import com.vallevex.multiflavortmpl.domain.interactor.residents.CanInviteOtherUserUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.models.Profile
import com.vallevex.tmplcommons.library.models.Resident

import io.reactivex.disposables.Disposable

import java.io.Serializable

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

class ResidentsViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val getSelectedCommunityUuidUseCase: GetSelectedCommunityUuidUseCase,
    private val getCommunityByUuidUseCase: GetCommunityByUuidUseCase,
    private val getInviteOtherUserUseCase: CanInviteOtherUserUseCase,
    private val getUserUuidUseCase: GetUserUuidUseCase,
    private var getUserUseCase: GetUserUseCase,
    private val canEditResidentUseCase: CanEditResidentUseCase,
    private val getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    /**
     * Kept apart from compositeDisposable so that getUserMe can replace just this one
     * subscription.
     */
    private var userDisposable: Disposable? = null
    private val _canInvite: MutableLiveData<Boolean> = MutableLiveData()
    private val communityLiveData: MutableLiveData<Resource<Community>> = MutableLiveData()
    private val clickOwnUserLiveData: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val openDetailViewLiveData: MutableLiveData<Event<Serializable?>> = MutableLiveData()
    private val userMeLiveData: MutableLiveData<Resource<User>> = MutableLiveData()

    init {
        // Runs at construction, so the user request starts before any view observes this object.
        getUserMe()
    }

    /**
     * Takes effect only if this object is added as an observer of a Lifecycle; otherwise the
     * subscription is left to other cleanup.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        userDisposable?.dispose()
    }

    /**
     * Read-only views of the private holders; userMeLiveData is not exposed and is used only
     * inside this class.
     */
    fun getCanInvite(): LiveData<Boolean> = _canInvite
    fun community(): LiveData<Resource<Community>> = communityLiveData
    fun clickOwnUser(): LiveData<Event<Unit>> = clickOwnUserLiveData
    fun openDetailView(): LiveData<Event<Serializable?>> = openDetailViewLiveData

    /**
     * Each call adds another subscription to compositeDisposable; results arrive through
     * postValue, so a background thread is fine.
     */
    fun getSelectedCommunity() {
        val cuid = getSelectedCommunityUuidUseCase.execute()
        compositeDisposable.add(getCommunityByUuidUseCase
            .execute(
                GetCommunityByUuidUseCase.Params(
                    getBaseUrl("/api/v1/communities/" + cuid + "/"),
                    cuid
                )
            )
            .subscribe(
                {
                    // Invite permission is posted before the community itself, both derived from
                    // the same loaded value.
                    checkUserInvite(it)
                    communityLiveData.postValue(Resource.success(it))
                },
                { communityLiveData.postValue(Resource.error(it)) })
        )
    }

    fun onListItemClick(listItem: Serializable?) {
        // Resident and Profile entries are compared to the signed-in user's uuid; any other type,
        // including null, counts as not the own user.
        val isOwnUser = when (listItem) {
            is Resident -> StringUtils.equals(getUserUuidUseCase.execute(), listItem.uuid)
            is Profile -> StringUtils.equals(getUserUuidUseCase.execute(), listItem.uuid)
            else -> false
        }

        val currentUserMe = userMeLiveData.value

        // With no user loaded yet the result is false without calling the use case; the community
        // may still be null when it is passed on.
        val userCanEdit = currentUserMe?.data?.let {
            canEditResidentUseCase.execute(
                CanEditResidentUseCase.Params(communityLiveData.value?.data, listItem, it)
            )
        } ?: false

        // The own-user check comes first, so tapping your own entry always raises clickOwnUser,
        // even when editing would be allowed.
        when {
            // Uses value rather than postValue, so this method must be called on the main thread.
            isOwnUser -> clickOwnUserLiveData.value = Event(Unit)
            userCanEdit -> openDetailViewLiveData.value = Event(listItem)
            else -> Timber.i("This user is not allowed to edit another user.")
        }
    }

    fun getUserMe() {
        // Drops any earlier request so that two subscriptions never write userMeLiveData at the
        // same time.
        userDisposable?.dispose()
        userDisposable = getUserUseCase.execute(
            GetUserUseCase.Params(getBaseUrl("/api/v1/auth/me/"))
        ).subscribe { result ->
            when (result.status) {
                // Only success updates the user; errors are logged, other states are ignored, and
                // the last successful value is kept.
                ResourceState.SUCCESS -> userMeLiveData.postValue(Resource.success(result.data))
                ResourceState.ERROR -> Timber.e(result.throwable, "Error getting user me.")
                else -> {}
            }
        }
    }

    private fun checkUserInvite(community: Community) {
        _canInvite.postValue(getInviteOtherUserUseCase
            .execute(CanInviteOtherUserUseCase.Params(community))
        )
    }

    /**
     * Turns a relative API path into the string form of whatever the base-URL use case returns for
     * it.
     */
    private fun getBaseUrl(url: String) =
        getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
}
