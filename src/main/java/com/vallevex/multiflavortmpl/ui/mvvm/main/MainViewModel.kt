/*
 * Builds the main screen's state by loading the community list, the signed-in user and the client
 * configuration, then merging their Resource states into one setup result that the UI observes.
 * Data comes from use cases, mostly as Rx streams whose subscriptions are added to
 * compositeDisposable, and results are written into private MutableLiveData exposed read-only.
 * fetchInitialData starts the chain: with a stored selected community it goes straight to the user
 * and configuration checks, otherwise it loads communities first and then runs the same checks.
 * The loaded configuration is stored in ClientConfigObject and turned into menu singletons, and
 * later calls here read it back. The class also registers the device for push messages, turns
 * notifications, URIs and codes into deep-link events, and logs navigation analytics.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.main

import android.app.Application
import android.net.Uri

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.vallevex.multiflavortmpl.data.model.network.ContactsMenuSingleton
import com.vallevex.multiflavortmpl.data.model.network.HomeScreenMenuSingleton
import com.vallevex.multiflavortmpl.data.model.network.MainMenuSingleton
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetActivitiesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromCodeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromNotificationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetInternalDeepLinkFromUriUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.GetNotificationNavigationType
import com.vallevex.multiflavortmpl.domain.interactor.activities.IsActivityResultingInViewUseCase
import com.vallevex.multiflavortmpl.domain.interactor.activities.MarkActivityReadUseCase
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.GetAnalyticsNameFromMenuItem
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetFilteredMenuItemsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetAllCommunityNotifications
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunitiesFromApiUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunitiesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTitleUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.SetSelectedCommunityUseCase
import com.vallevex.multiflavortmpl.domain.interactor.fcmDevice.GetFcmDevicesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.fcmDevice.PatchFcmDeviceUseCase
import com.vallevex.multiflavortmpl.domain.interactor.fcmDevice.PostFcmDeviceUseCase
import com.vallevex.multiflavortmpl.domain.interactor.main.CheckUserInfoMissingUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.onboarding.GetHasSeenTutorialUseCase
import com.vallevex.multiflavortmpl.domain.interactor.shortcuts.CanOpenReportIssueShortcutUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase
import com.vallevex.multiflavortmpl.domain.interactor.util.GetMainToolbarTitleUseCase
import com.vallevex.multiflavortmpl.domain.interactor.util.PlayServicesIsAvailableUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.SharedLogoutViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.IncomingNotificationEmitter
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.NotificationNavigationType
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

/**
 * The two delete use cases are only handed to SharedLogoutViewModel, and compositeDisposable and
 * logOutUser are used here without being declared in this class. As a LifecycleObserver, the
 * annotated methods below run only after an owner adds this instance as an observer.
 */
class MainViewModel @Inject constructor(
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    private var getBaseUrlUseCase: GetBaseUrlUseCase,
    private var getUserUseCase: GetUserUseCase,
    private val getMainToolbarTitleUseCase: GetMainToolbarTitleUseCase,
    private val getCommunitiesFromApiUseCase: GetCommunitiesFromApiUseCase,
    private val getCommunitiesUseCase: GetCommunitiesUseCase,
    private val getSelectedCommunityUuidUseCase: GetSelectedCommunityUuidUseCase,
    private val getSelectedCommunityTitleUseCase: GetCommunityTitleUseCase,
    private val setSelectedCommunityUseCase: SetSelectedCommunityUseCase,
    private val getAllCommunityNotifications: GetAllCommunityNotifications,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private val getFilteredMenuItemsUseCase: GetFilteredMenuItemsUseCase,
    private val checkUserInfoMissingUseCase: CheckUserInfoMissingUseCase,
    private val getFcmDevicesUseCase: GetFcmDevicesUseCase,
    private val patchFcmDeviceUseCase: PatchFcmDeviceUseCase,
    private val postFcmDeviceUseCase: PostFcmDeviceUseCase,
    private val getActivitiesUseCase: GetActivitiesUseCase,
    private val getNotificationNavigationType: GetNotificationNavigationType,
    private val getInternalDeepLinkFromNotificationUseCase: GetInternalDeepLinkFromNotificationUseCase,
    private val getInternalDeepLinkFromCodeUseCase: GetInternalDeepLinkFromCodeUseCase,
    private val getInternalDeepLinkFromUriUseCase: GetInternalDeepLinkFromUriUseCase,
    private val isActivityResultingInViewUseCase: IsActivityResultingInViewUseCase,
    private val markActivityReadUseCase: MarkActivityReadUseCase,
    private val canOpenReportIssueShortcutUseCase: CanOpenReportIssueShortcutUseCase,
    private var getPrefsTokenUseCase: GetPrefsTokenUseCase,
    private val checkPlayServicesUseCase: PlayServicesIsAvailableUseCase,
    private val getHasSeenTutorialUseCase: GetHasSeenTutorialUseCase,
    private val getAnalyticsNameFromMenuItem: GetAnalyticsNameFromMenuItem,
    deleteUserMeFromDbUseCase: DeleteUserMeFromDbUseCase,
    deletePrefsTokenUseCase: DeletePrefsTokenUseCase,
    private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase
) : SharedLogoutViewModel(
    application,
    appCoroutineScope,
    deleteUserMeFromDbUseCase,
    deletePrefsTokenUseCase
), LifecycleObserver {

    // Event wrappers mark one-shot signals, and peekContent is used below to read the last value.
    private val playServicesSupportedLive = MutableLiveData<Event<Boolean>>()
    private val hasSeenTutorialLive = MutableLiveData<Event<Boolean>>()
    // Holds the userInfoOkay result of CheckUserInfoMissingUseCase, so true means the check
    // passed; checkUserInfoMissing compares against it to avoid re-emitting an unchanged result.
    private val mandatoryUserInfoMissingLive = MutableLiveData<Event<Boolean>>()
    // communitiesLive, clientConfigurationLive and userMeLive are the three inputs merged into
    // appSetUpOkLive; userMeLive is only ever given error values in this class.
    private val communitiesLive = MutableLiveData<Resource<List<Community>>>()
    private val clientConfigurationLive = MutableLiveData<Resource<ClientConfiguration>>()
    private val userMeLive = MutableLiveData<Resource<User>>()
    private val selectedCommunityTitleLive = MutableLiveData<String>()
    private val allCommunityNotificationsLive = MutableLiveData<Int>()
    private val mainToolbarLive = MutableLiveData<Pair<CharSequence, Boolean>>()
    private val unseenNotificationsLive = MutableLiveData<Resource<PaginatedList<ApiActivity>>>()
    private val openReportIssueShortcutLive = MutableLiveData<Event<Boolean>>()
    // Shared by URI links, link codes and DEEP_LINK notifications, so the last writer wins.
    private val _deepLink = MutableLiveData<Event<Uri?>>()
    val deepLink: LiveData<Event<Uri?>> get() = _deepLink
    // Not wrapped in Event, so LiveData re-delivers the last notification to each new active
    // observer.
    private val _intentPushNotification = MutableLiveData<ApiActivity?>()
    val intentPushNotification: LiveData<ApiActivity?> get() = _intentPushNotification
    private val appSetUpOkLive: MediatorLiveData<Resource<Boolean>> = MediatorLiveData()

    // Held apart from compositeDisposable so validateUser can cancel an earlier user request and
    // checkUserInfoMissing can stop listening once the user info is okay.
    private var userDisposable: Disposable? = null

    // Every source change recomputes from all three current values, so the arrival order does not
    // matter. MediatorLiveData observes these sources only while it has an active observer.
    init {
        appSetUpOkLive.addSource(communitiesLive) {
            appSetUpOkLive.value = combineInitData(communitiesLive, userMeLive, clientConfigurationLive)
        }
        appSetUpOkLive.addSource(clientConfigurationLive) {
            appSetUpOkLive.value = combineInitData(communitiesLive, userMeLive, clientConfigurationLive)
        }
        appSetUpOkLive.addSource(userMeLive) {
            appSetUpOkLive.value = combineInitData(communitiesLive, userMeLive, clientConfigurationLive)
        }
    }

    fun googlePlayServicesAvailability(): LiveData<Event<Boolean>> = playServicesSupportedLive
    fun hasSeenTutorial(): LiveData<Event<Boolean>> = hasSeenTutorialLive
    fun mandatoryUserInfoMissing(): LiveData<Event<Boolean>> = mandatoryUserInfoMissingLive
    fun selectedCommunityTitle(): LiveData<String> = selectedCommunityTitleLive
    fun mainToolbar(): LiveData<Pair<CharSequence, Boolean>> = mainToolbarLive
    fun unSeenNotifications(): LiveData<Resource<PaginatedList<ApiActivity>>> = unseenNotificationsLive
    fun allCommunityNotifications(): LiveData<Int> = allCommunityNotificationsLive
    // Returns the mutable MediatorLiveData type itself, so callers can also set its value or add
    // sources.
    fun appSetUpOk(): MediatorLiveData<Resource<Boolean>> = appSetUpOkLive
    fun reportIssueShortcut(): LiveData<Event<Boolean>> = openReportIssueShortcutLive

    // The availability result is published before registration, and FCM registration happens only
    // when the caller asks for it and Play Services are available.
    fun checkPlayServices(registerFcmDevice: Boolean) {
        val playServicesAreAvailable = checkPlayServicesUseCase.execute(
            PlayServicesIsAvailableUseCase.Params(getApplication<Application>())
        )
        playServicesSupportedLive.value = Event(playServicesAreAvailable)
        if (registerFcmDevice && playServicesSupportedLive.value?.peekContent() == true) {
            registerForNotifications()
        }
    }

    fun checkOnBoarding() {
        hasSeenTutorialLive.value = Event(getHasSeenTutorialUseCase.execute())
    }

    // Reads menus from the global configuration, so before a configuration is loaded the use case
    // receives null.
    fun handleReportIssueShortcut() {
        openReportIssueShortcutLive.value = Event(
            canOpenReportIssueShortcutUseCase.execute(
                CanOpenReportIssueShortcutUseCase.Params(ClientConfigObject.clientConf?.menus)
            )
        )
    }

    fun getInternalDeepLinkFromUri(uri: Uri?) {
        val deepLinkUri = getInternalDeepLinkFromUriUseCase.execute(
            GetInternalDeepLinkFromUriUseCase.Params(uri)
        )
        _deepLink.value = Event(deepLinkUri)
    }

    fun getInternalDeepLinkFromCode(code: String) {
        val internalDeepLink = getInternalDeepLinkFromCodeUseCase.execute(
            GetInternalDeepLinkFromCodeUseCase.Params(code)
        )
        _deepLink.value = Event(internalDeepLink)
    }

    // Only analytics logging happens here; navigation itself is left to the caller.
    fun onNavigationItemSelected(itemId: Int, itemTitle: String) {
        logNavigationItemClick(itemId, itemTitle)
    }

    fun getAllCommunityNotifications() {
        allCommunityNotificationsLive.value = getAllCommunityNotifications.execute()
    }

    // Each true value from the emitter refetches unseen notifications, while false is ignored. An
    // error is logged and, as in Rx, ends the subscription. Each call adds another subscription,
    // so calling twice fetches twice per notification.
    fun observeNewNotification() {
        compositeDisposable.add(
            IncomingNotificationEmitter.observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newNotification ->
                    if (newNotification) {
                        getUnSeenNotifications()
                    }
                }) { e -> Timber.e(e) }
        )
    }

    // doOnSubscribe sets loading with setValue on the subscribing thread, so this must be called
    // from the main thread; results use postValue.
    fun getUnSeenNotifications() {
        compositeDisposable.add(
            getActivitiesUseCase.execute(
                GetActivitiesUseCase.Params(
                    getBaseUrl("/api/v1/activities/"),
                    null,
                    true
                )
            )
                .doOnSubscribe { unseenNotificationsLive.value = Resource.loading() }
                .subscribe(
                    { unseenNotifications ->
                        val data = unseenNotifications.data
                        // List equality compares contents, so both a null list and any empty list
                        // produce Resource.empty instead of success.
                        if (data == null || data == emptyList<ApiActivity>()) {
                            unseenNotificationsLive.postValue(Resource.empty())
                        } else {
                            unseenNotificationsLive.postValue(Resource.success(unseenNotifications))
                        }
                    }, { error -> unseenNotificationsLive.postValue(Resource.error(error)) }
                )
        )
    }

    // The notification is marked read before deciding whether it leads anywhere, so even one that
    // opens no view is marked read. Modules come from the global configuration.
    fun handlePushNotification(notification: ApiActivity?) {
        Timber.i("handlePushNotification $notification")
        val modules = ClientConfigObject.clientConf?.modules

        // Mark the notification as read before handling it
        markNotificationAsRead(notification?.uuid)
        if (!isActivityResultingInViewUseCase.execute(
                IsActivityResultingInViewUseCase.Params(
                    notification,
                    modules
                )
            )) {
            return
        }
        val notificationNavigationType = getNotificationNavigationType.execute(
            GetNotificationNavigationType.Params(notification)
        )
        when (notificationNavigationType) {
            // INTENT hands the whole notification to observers of intentPushNotification, while
            // DEEP_LINK converts it into an internal URI first.
            NotificationNavigationType.INTENT -> _intentPushNotification.value = notification
            NotificationNavigationType.DEEP_LINK -> {
                val deepLinkUri = getInternalDeepLinkFromNotificationUseCase.execute(
                    GetInternalDeepLinkFromNotificationUseCase.Params(notification, modules)
                )
                _deepLink.value = Event(deepLinkUri)
            }
            NotificationNavigationType.NAV_DIRECTIONS -> throw NotImplementedError()
            // An unknown type is only logged, and no navigation happens.
            NotificationNavigationType.UNKNOWN -> Timber.e(
                "Received notification with unknown navigation: $notification"
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {

    }

    // Cancels only the pending user request; subscriptions in compositeDisposable are not disposed
    // here.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        disposeUserMeObservable()
    }

    // For example, with a stored uuid and title the title is published and the user and
    // configuration checks start at once. If either is blank, communities are loaded from the API,
    // which then starts the same checks.
    fun fetchInitialData() {
        if (existsSelectedCommunity()) {
            selectedCommunityTitleLive.value = getSelectedCommunityTitleUseCase.execute()
            checkClientAndUser()
        } else {
            getCommunitiesFromApi()
        }
    }

    // When communitiesLive is null, holds null data or holds an empty list, communities are loaded
    // and cached as success before building the toolbar. That write also makes appSetUpOkLive
    // recompute.
    fun setToolbar(destinationId: Int?, label: CharSequence?, navBarItems: List<MenuItem>?) {
        if (communitiesLive.value?.data.isNullOrEmpty()) {
            compositeDisposable.add(
                getCommunitiesUseCase.execute(GetCommunitiesUseCase.Params(getBaseUrl("/api/v1/communities/")))
                    .subscribe(
                        { communities ->
                            communitiesLive.postValue(Resource.success(communities))
                            processToolbar(
                                communities,
                                destinationId,
                                label,
                                navBarItems
                            )
                        }
                    ) { Timber.e(it) }
            )
        } else {
            processToolbar(
                communitiesLive.value?.data,
                destinationId,
                label,
                navBarItems
            )
        }
    }

    // Checks run in priority order. Both communities and client configuration in SUCCESS gives
    // success(true) only if there is at least one community and the main menu has items. For
    // example, one community with an empty main menu gives success(false). Otherwise either one
    // LOADING gives loading, then a communities error, then a client configuration error, then a
    // user error. Anything else gives
    // empty.
    private fun combineInitData(
        communitiesLiveData: LiveData<Resource<List<Community>>>,
        userLiveData: LiveData<Resource<User>>,
        clientConfigurationOkLiveData: LiveData<Resource<ClientConfiguration>>,
    ): Resource<Boolean> {
        val communities = communitiesLiveData.value
        val user = userLiveData.value
        val clientConfiguration = clientConfigurationOkLiveData.value

        if (communities != null && clientConfiguration != null
            && communities.status == ResourceState.SUCCESS
            && clientConfiguration.status == ResourceState.SUCCESS
        ) {
            // The user resource plays no part here, so setup can report success while the user
            // request is still pending.
            return Resource.success(communities.data.isNullOrEmpty().not() &&
                    clientConfiguration.data?.menus?.mainMenu?.menuItems.isNullOrEmpty().not())
        } else if (clientConfiguration?.status == ResourceState.LOADING ||
            communities?.status == ResourceState.LOADING
        ) {
            return Resource.loading()
        } else if (communities?.status == ResourceState.ERROR) {
            return Resource.error(communities.throwable)
        } else if (clientConfiguration?.status == ResourceState.ERROR) {
            return Resource.error(clientConfiguration.throwable)
        } else if (user?.status == ResourceState.ERROR) {
            return Resource.error(user.throwable)
        }
        return Resource.empty()
    }

    // The toolbar pair comes from the use case, built from the communities, the stored community
    // title and the current destination.
    private fun processToolbar(
        communities: List<Community>?,
        destinationId: Int?,
        label: CharSequence?,
        navBarItems: List<MenuItem>?
    ) {
        mainToolbarLive.value =
            getMainToolbarTitleUseCase.execute(
                GetMainToolbarTitleUseCase.Params(
                    communities, getSelectedCommunityTitleUseCase.execute() as String,
                    destinationId, label, navBarItems
                )
            )
    }

    // Both checks start asynchronous work, so their results can arrive in either order.
    private fun checkClientAndUser() {
        validateUser()
        validateClient()
    }

    // Any earlier user request is cancelled first. SUCCESS goes to the missing-info check, ERROR
    // is published, and other states are ignored. The subscription stays open until the info is
    // okay or onDestroy runs.
    private fun validateUser() {
        disposeUserMeObservable()
        userDisposable = getUserUseCase.execute(GetUserUseCase.Params(getBaseUrl("/api/v1/auth/me/")))
            .subscribe { resource ->
                when (resource.status) {
                    ResourceState.SUCCESS -> checkUserInfoMissing(resource.data)
                    ResourceState.ERROR -> userMeLive.postValue(
                        Resource.error(
                            resource.throwable
                        )
                    )
                    else -> Unit
                }
            }
    }

    private fun checkUserInfoMissing(user: User?) {
        val modules = ClientConfigObject.clientConf?.modules
        val hadUser = mandatoryUserInfoMissingLive.value?.peekContent()

        val (userInfoOkay, errorMessageId) = checkUserInfoMissingUseCase.execute(
            CheckUserInfoMissingUseCase.Params(modules, user)
        )
        // Once the user info is okay, no further user updates are processed.
        if (userInfoOkay) {
            disposeUserMeObservable()
        }
        // Emits on the first result or on a change. For example, a previous false followed by
        // false emits nothing, while false followed by true emits Event(true).
        if (hadUser == null || hadUser != userInfoOkay) {
            mandatoryUserInfoMissingLive.value = Event(userInfoOkay)
        }
    }

    private fun validateClient() {
        // With no cached configuration it is fetched. Otherwise the cached one rebuilds the menus
        // and is republished as success so appSetUpOkLive recomputes.
        if (ClientConfigObject.clientConf == null) {
            getClientConfiguration()
        } else {
            setClientConfiguration(ClientConfigObject.clientConf)
            clientConfigurationLive.postValue(Resource.success(ClientConfigObject.clientConf!!))
        }
    }

    // Posts loading, then on success processes the list and always continues with
    // checkClientAndUser. An error is published to communitiesLive.
    private fun getCommunitiesFromApi() = compositeDisposable.add(
        getCommunitiesFromApiUseCase.execute(GetCommunitiesFromApiUseCase.Params(getBaseUrl("/api/v1/communities/")))
            .doOnSubscribe { communitiesLive.postValue(Resource.loading()) }
            .subscribe({ communities ->
                processCommunities(communities)
                checkClientAndUser()
            }) { error -> communitiesLive.postValue(Resource.error(error)) }
    )

    // The second parameter is true when a token is stored in preferences.
    private fun getClientConfiguration() = compositeDisposable.add(
        getClientConfigurationUseCase.execute(
            GetClientConfigurationUseCase.Params(
                getBaseUrl("/api/v1/client-configuration/"), getToken() != null
            )
        )
            .doOnSubscribe { clientConfigurationLive.postValue(Resource.loading()) }
            .subscribe({ clientConfiguration ->
                clientConfigurationLive.postValue(Resource.success(clientConfiguration))
                // Success is posted before the menus are built from the new configuration.
                setClientConfiguration(clientConfiguration)
            }) {
                Timber.e(it)
                clientConfigurationLive.postValue(Resource.error(it))
            }
    )

    // The global object is set first, and both filtered lists are read back from it rather than
    // from the argument.
    private fun setClientConfiguration(clientConfig: ClientConfiguration?) {
        ClientConfigObject.set(clientConfig)
        val mainMenuList = getFilteredMenuItemsUseCase.execute(
            GetFilteredMenuItemsUseCase.Params(
                ClientConfigObject.clientConf?.modules,
                ClientConfigObject.clientConf?.menus?.mainMenu?.menuItems
            )
        )
        val homeScreenMenuList = getFilteredMenuItemsUseCase.execute(
            GetFilteredMenuItemsUseCase.Params(
                ClientConfigObject.clientConf?.modules,
                ClientConfigObject.clientConf?.menus?.homeScreenMenu?.menuItems
            )
        )
        // The contacts menu is not filtered by modules, and a missing one becomes an empty list.
        val contactsMenu = ClientConfigObject.clientConf?.menus?.contactsMenu

        HomeScreenMenuSingleton.get().createMenu(homeScreenMenuList.toMutableList())
        MainMenuSingleton.get().createMenu(mainMenuList.toMutableList())
        ContactsMenuSingleton.get().createMenu(contactsMenu?.menuItems?.toMutableList() ?: mutableListOf())
    }

    // The token and installation id are requested independently, and each completion calls
    // postFcmDevice with both captured values. The call that finishes first still sees the other
    // value blank and does nothing; the second one registers. If either task fails, no
    // registration happens.
    private fun registerForNotifications() {
        var fcmToken = ""
        var fInstallationId = ""
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e(task.exception, "Unable to get messaging token")
            } else {
                fcmToken = task.result.toString()
                postFcmDevice(fInstallationId, fcmToken)
            }
        }
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e(task.exception, "Unable to get Installation ID")
            } else {
                fInstallationId = task.result
                postFcmDevice(fInstallationId, fcmToken)
            }
        }
    }

    private fun postFcmDevice(fInstallationId: String, fcmToken: String) {
        // Both values must be non-blank, which filters out the first of the two completion
        // callbacks.
        if (fInstallationId.isNotBlank() && fcmToken.isNotBlank()) {
            val url = getBaseUrl(FCM_DEVICE_URL)
            val deviceLocale = CommonUtils.getSystemLocale().language
            compositeDisposable.add(
                getFcmDevicesUseCase.execute(GetFcmDevicesUseCase.Params(url))
                    .flatMap { fcmDevices ->
                        //If already registered: patch
                        val fcmDevice = fcmDevices.data?.firstOrNull {
                            it.deviceId == fInstallationId
                        }
                        if (fcmDevice != null && StringUtils.isNotBlank(fcmDevice.id)) {
                            // The patch URL is the resolved FCM device URL plus the server id and
                            // a trailing slash; an id of 42 gives
                            // ".../notification/fcm-device/42/".
                            val patchUrl = url + fcmDevice.id + "/"
                            patchFcmDeviceUseCase.execute(
                                PatchFcmDeviceUseCase.Params(patchUrl, fcmToken, deviceLocale)
                            )
                            //Else: post
                        } else {
                            // defer calls the post use case again on each resubscription, so every
                            // retry builds a new request.
                            Maybe.defer {
                                postFcmDeviceUseCase.execute(
                                    PostFcmDeviceUseCase.Params(url, fInstallationId, fcmToken, deviceLocale)
                                )
                            }.retryWhen { error: Flowable<Throwable> ->
                                error.delay(60, TimeUnit.SECONDS)
                            }
                        }
                    }.subscribe({
                        //Registered or updated fcm device with success
                    }) { error ->
                        Timber.e(error)
                    }
            )
        }
    }

    private fun logNavigationItemClick(itemId: Int, itemTitle: String) {
        val navItemAnalyticsString = getAnalyticsNameFromMenuItem.execute(
            GetAnalyticsNameFromMenuItem.Params(itemId, itemTitle)
        )
        // Each navigation click is logged with the analytics name and the "Action" category.
        logAnalyticsEventUseCase.execute(
            LogAnalyticsEventUseCase.Params(navItemAnalyticsString, "Action")
        )
    }

    private fun markNotificationAsRead(id: String?) {
        // A null or blank id makes no request.
        if (StringUtils.isBlank(id)) return
        compositeDisposable.add(
            markActivityReadUseCase.execute(
                MarkActivityReadUseCase.Params(getBaseUrl("/api/v1/activities/") + id + "/")
            ).subscribe(
                { },
                { throwable ->
                    Timber.e(throwable, "Cannot mark notification as read. Notification id: %s", id)
                }
            )
        )
    }

    // The list, or an empty list when it is null, is handed to the selection use case.
    private fun processCommunities(communities: List<Community>?) {
        val communitiesSelected = setSelectedCommunityUseCase.execute(
            SetSelectedCommunityUseCase.Params(communities ?: emptyList(), null, false)
        )

        // Only a non-empty list with a successful selection is kept. For example, zero
        // communities, or a list whose selection fails, logs the user out.
        if (communities != null && communities.any() && communitiesSelected) {
            communitiesLive.postValue(Resource.success(communities))
            selectedCommunityTitleLive.value = getSelectedCommunityTitleUseCase.execute()
        } else {
            logOutUser()
        }
    }

    // Both the stored uuid and the stored title must be non-blank; the title check comes from the
    // title use case.
    private fun existsSelectedCommunity(): Boolean {
        return StringUtils.isNotBlank(getSelectedCommunityUuidUseCase.execute()) &&
                (StringUtils.isNotBlank(getSelectedCommunityTitleUseCase.execute()))
    }

    // Resolves a relative API path against the base URL from the use case.
    private fun getBaseUrl(url: String): String =
        getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()

    // Does nothing when no user request has been started.
    private fun disposeUserMeObservable() = userDisposable?.dispose()

    // Returns the stored token, or null when none is stored.
    private fun getToken(): Token? = getPrefsTokenUseCase.execute(null)

    companion object {
        // A relative path that postFcmDevice resolves through getBaseUrl.
        const val FCM_DEVICE_URL = "/notification/fcm-device/"
    }
}
