/*
 * Backs the notifications screen, which lists activities, and drives it through LiveData. On
 * creation it fetches the selected community, and only when that succeeds does it load the first
 * page of activities. In parallel it marks all notifications as seen. Each page it fetches is
 * appended to notificationsList, and every success publishes a PaginatedList holding a copy of all
 * items so far. Deleting, marking read and marking all seen report through Resource or Event
 * LiveData, and navigateToDetailView turns a tapped activity into a deep-link or intent event.
 * Every Rx subscription is added to compositeDisposable, and every endpoint path is made absolute
 * through getBaseUrl before use.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.notifications

import android.app.Application
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.interactor.activities.DeleteActivityUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetActivitiesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromNotificationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetNotificationNavigationType
import com.vallevex.multiflavortmpl.domain.interactor.activities.IsActivityResultingInViewUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.MarkActivityReadUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.MarkAllNotificationsAsSeenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityByUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.utils.common.NotificationUtils
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * The SavedStateHandle is supplied at creation through Factory, and every other dependency is
 * injected by Dagger.
 */
class ActivitiesListViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    private var getActivitiesUseCase: GetActivitiesUseCase,
    private var deleteActivityUseCase: DeleteActivityUseCase,
    private var markActivityReadUseCase: MarkActivityReadUseCase,
    private val isActivityResultingInViewUseCase: IsActivityResultingInViewUseCase,
    private val getNotificationNavigationType: GetNotificationNavigationType,
    private val markAllNotificationsAsSeenUseCase: MarkAllNotificationsAsSeenUseCase,
    private val getInternalDeepLinkFromNotificationUseCase: GetInternalDeepLinkFromNotificationUseCase,
    private val getSelectedCommunityUuidUseCase: GetSelectedCommunityUuidUseCase,
    private val getCommunityByUuidUseCase: GetCommunityByUuidUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseAndroidViewModel(application, appCoroutineScope) {

    /**
     * Dagger generates the implementation, and create passes the screen's SavedStateHandle into
     * the assisted constructor parameter.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ActivitiesListViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ActivitiesListViewModel
    }

    /**
     * Accumulates the items of every page fetched since the last reset. A first-page request or an
     * empty page clears it.
     */
    private val notificationsList = arrayListOf<ApiActivity>()

    private val _notificationRead = MutableLiveData<Resource<Unit>>()
    val notificationRead: LiveData<Resource<Unit>> get() = _notificationRead

    private val _notificationDeletion = MutableLiveData<Resource<Unit>>()
    val notificationDeletion: LiveData<Resource<Unit>> get() = _notificationDeletion

    private val _community = MutableLiveData<Community>()
    private val _notifications = MutableLiveData<Resource<PaginatedList<ApiActivity>>>()
    val notifications: LiveData<Resource<PaginatedList<ApiActivity>>> get() = _notifications

    val community: LiveData<Community> get() = _community

    private val _allNotificationsSeen = MutableLiveData<Event<Unit>>()
    val allNotificationsSeen: LiveData<Event<Unit>> get() = _allNotificationsSeen

    /**
     * The payload is nullable because it carries whatever the deep-link use case returns, so
     * observers must handle a null Uri.
     */
    private val _deepLink = MutableLiveData<Event<Uri?>>()
    val deepLink: LiveData<Event<Uri?>> get() = _deepLink

    private val _launchIntent = MutableLiveData<Event<ApiActivity>>()
    val launchIntent: LiveData<Event<ApiActivity>> get() = _launchIntent

    /**
     * Order matters: getNotifications runs only from the community success callback. If the
     * community fetch fails, no list loads until getNotifications is called from outside.
     */
    init {
        getSelectedCommunity()
        setAllNotificationsSeen()
    }

    /**
     * With next null, the cache is cleared and page 1 is requested from the activities URL with
     * the fixed arguments "-unseen", null, 1 and 20. A non-null next is passed unchanged as the
     * complete URL of a following page.
     */
    fun getNotifications(next: String? = null) {

        val params = if (next == null) {
            clearNotifications()
            GetActivitiesUseCase.Params(getBaseUrl("$ACTIVITIES_URL"), "-unseen", null, 1, 20)
        } else {
            GetActivitiesUseCase.Params(next)
        }

        getPaginatedNotifications(params)
    }

    /**
     * The emitter is backed by a BehaviorSubject, so this subscriber receives the current flag
     * immediately and then each later set call.
     */
    fun observeNewNotification() {
        compositeDisposable.add(
            IncomingNotificationEmitter.observable.subscribeOn(
                AndroidSchedulers.mainThread()
            ).observeOn(AndroidSchedulers.mainThread()
            ).subscribe(
                { Timber.d("Act on new notification") }, { exception -> Timber.e(exception) })
        )
    }

    /**
     * The path is ACTIVITIES_URL plus uuid plus "/", so "ab12" gives "/api/v1/activities/ab12/"
     * before the base URL is added. No loading state is posted, and the item stays in
     * notificationsList, so the list must be reloaded to reflect the deletion.
     */
    fun deleteActivity(uuid: String) {
        compositeDisposable.add(
            deleteActivityUseCase.execute(
                DeleteActivityUseCase.Params(getBaseUrl("$ACTIVITIES_URL$uuid/"))
            ).subscribe(
                {
                    _notificationDeletion.postValue(Resource.success(Unit))
                }, {
                    _notificationDeletion.postValue(Resource.error(it))
                }
            )
        )
    }

    /**
     * Loading is posted when the request is subscribed, and success or error is posted when it
     * finishes. postValue lets the callbacks run on any thread.
     */
    fun markActivityAsRead(uuid: String) {
        compositeDisposable.add(
            markActivityReadUseCase.execute(
                MarkActivityReadUseCase.Params(getBaseUrl("$ACTIVITIES_URL$uuid/"))
            ).doOnSubscribe {
                _notificationRead.postValue(Resource.loading())
            }.subscribe(
                {
                    _notificationRead.postValue(Resource.success(Unit))
                }, {
                    _notificationRead.postValue(Resource.error(it))
                }
            )
        )
    }

    /**
     * Only the local cache is emptied; _notifications keeps its last published value.
     */
    fun clearNotifications() {
        notificationsList.clear()
    }

    /**
     * Nothing happens unless the use case says the activity leads to a view for the configured
     * modules. modules is null when no client configuration is loaded. The events are set with
     * value, not postValue, so this must be called on the main thread.
     */
    fun navigateToDetailView(apiActivity: ApiActivity) {
        val modules = ClientConfigObject.clientConf?.modules
        if (isActivityResultingInViewUseCase.execute(IsActivityResultingInViewUseCase.Params(apiActivity, modules))) {
            when (getNotificationNavigationType.execute(GetNotificationNavigationType.Params(apiActivity))) {
                NotificationNavigationType.DEEP_LINK -> {
                    _deepLink.value = Event(
                        (getInternalDeepLinkFromNotificationUseCase.execute(
                            GetInternalDeepLinkFromNotificationUseCase.Params(
                                apiActivity,
                                modules
                            )
                        ))
                    )
                }
                NotificationNavigationType.NAV_DIRECTIONS -> TODO("There is no support yet.")
                NotificationNavigationType.INTENT -> {
                    _launchIntent.value = Event(apiActivity)
                }
                // An unknown type emits no event, so the tap only produces an error log.
                NotificationNavigationType.UNKNOWN -> {
                    Timber.e("Received notification with unknown navigation: $apiActivity")
                }
            }
        }
    }

    /**
     * Loading is posted only while the cache is empty, so the first page shows loading and later
     * pages do not.
     */
    private fun getPaginatedNotifications(params: GetActivitiesUseCase.Params) {
        compositeDisposable.add(
            getActivitiesUseCase.execute(params).doOnSubscribe {
                if (notificationsList.isEmpty())
                    _notifications.postValue(Resource.loading())
            }.subscribe(
                { list ->
                    if (list.data == null || list.data == emptyList<ApiActivity>()) {
                        // A null or empty page also drops every item accumulated from earlier
                        // pages.
                        _notifications.postValue(Resource.empty())
                        clearNotifications()
                    } else {
                        // New items are appended after the earlier ones, keeping server order
                        // across pages.
                        notificationsList.addAll(list.data as List<ApiActivity>)
                        // A copy is published so later addAll calls do not change a list observers
                        // already hold. For example, a page of 20 followed by a page of 15
                        // publishes 35 items with the second page's previous, next and current.
                        _notifications.postValue(
                            Resource.success(
                                PaginatedList(
                                    list.previous,
                                    list.next,
                                    list.current,
                                    notificationsList.toMutableList()
                                )
                            )
                        )
                    }
                }, { throwable ->
                    _notifications.postValue(Resource.error(throwable))
                }
            )
        )
    }

    /**
     * Posts to "/api/v1/activities/seen-all/". On success it fires the event and removes this
     * app's notifications from the system drawer; a failure is only logged.
     */
    private fun setAllNotificationsSeen() {
        compositeDisposable.add(
            markAllNotificationsAsSeenUseCase.execute(
                MarkAllNotificationsAsSeenUseCase.Params(
                    getBaseUrl("$ACTIVITIES_URL$SEEN_ALL")
                )
            ).subscribe({
                _allNotificationsSeen.postValue(Event(Unit))
                NotificationUtils.clearNotificationsFromDrawer(getApplication())
            }, { throwable ->
                Timber.e(throwable)
            })
        )
    }

    /**
     * A null uuid becomes the text "null" in the path but an empty string in the second argument.
     */
    private fun getSelectedCommunity() {
        val uuid = getSelectedCommunityUuidUseCase.execute()
        compositeDisposable.add(
            getCommunityByUuidUseCase.execute(
                GetCommunityByUuidUseCase.Params(getBaseUrl("/api/v1/communities/$uuid/"), uuid.orEmpty())
            ).subscribe(
                {
                    _community.postValue(it)
                    getNotifications()
                }, {
                    Timber.e(it)
                }
            )
        )
    }

    /**
     * Turns a relative path into the full string URL produced by the base-URL use case.
     */
    private fun getBaseUrl(url: String): String =
        getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()

    companion object {
        const val ACTIVITIES_URL = "/api/v1/activities/"
        const val SEEN_ALL = "seen-all/"
    }
}
