/*
 * Drives the main menu screen. On creation it fills the display LiveData (version text, debug and
 * logger flags, stored hash key, "powered by" flag) from use cases. It also fetches the current
 * user, and that result is mapped onto the sorted menu items. Logout records analytics, then sets
 * or clears debug mode from the switch and the entered secret text. It then looks up the Firebase
 * installation ID, deletes the matching server FCM device and finally calls the inherited
 * logOutUser. Account deletion calls the server and, on success, logs out directly without the FCM
 * step. Rx subscriptions are held either in userDisposable, which is disposed when an observed
 * lifecycle reaches ON_DESTROY, or in the inherited compositeDisposable.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.vallevex.multiflavortmpl.data.model.network.MainMenuSingleton
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.authentication.GetModifiedFlavorIdentifierUseCase
import com.vallevex.multiflavortmpl.domain.interactor.fcmDevice.DeleteFcmDeviceUseCase
import com.vallevex.multiflavortmpl.domain.interactor.fcmDevice.GetFcmDevicesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.staging.CheckSetDebugModeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.staging.DisableDebugModeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.staging.EnableAppLoggerUseCase
import com.vallevex.multiflavortmpl.domain.interactor.staging.EnableDebugModeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.staging.GetDebugHashKeyUseCase
import com.vallevex.multiflavortmpl.domain.interactor.staging.IsDebugModeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.staging.SetDebugHashKeyUseCase
import com.vallevex.multiflavortmpl.domain.interactor.urls.GetUrlAuthHeaderUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserAccountUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase
import com.vallevex.multiflavortmpl.domain.interactor.util.EnablePoweredByUseCase
import com.vallevex.multiflavortmpl.domain.interactor.util.GetServerTextIndicatorUseCase
import com.vallevex.multiflavortmpl.domain.interactor.version.GetVisibleAppVersionUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.SharedNavigationViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu.adapter.MainMenuDataItem
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Six of the injected use cases are also passed on to SharedNavigationViewModel. Of these, only
 * logAnalyticsEventUseCase is called directly in this class. Implementing LifecycleObserver lets a
 * lifecycle owner trigger onDestroy, but only if something adds this ViewModel as an observer.
 */
class MainMenuListViewModel @Inject constructor(
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    private val deleteUserMeFromDbUseCase: DeleteUserMeFromDbUseCase,
    private val deletePrefsTokenUseCase: DeletePrefsTokenUseCase,
    private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase,
    private val getUrlAuthHeaderUseCase: GetUrlAuthHeaderUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase,
    private var getUserUseCase: GetUserUseCase,
    private val enableAppLoggerUseCase: EnableAppLoggerUseCase,
    private val enablePoweredByUseCase: EnablePoweredByUseCase,
    private val getVisibleAppVersionUseCase: GetVisibleAppVersionUseCase,
    private val getServerTextIndicatorUseCase: GetServerTextIndicatorUseCase,
    private val getFcmDevicesUseCase: GetFcmDevicesUseCase,
    private val deleteUserAccountUseCase: DeleteUserAccountUseCase,
    private val deleteFcmDeviceUseCase: DeleteFcmDeviceUseCase,
    private val checkSetDebugModeUseCase: CheckSetDebugModeUseCase,
    private val disableDebugModeUseCase: DisableDebugModeUseCase,
    private val enableDebugModeUseCase: EnableDebugModeUseCase,
    private val isDebugModeUseCase: IsDebugModeUseCase,
    private val setDebugHashKeyUseCase: SetDebugHashKeyUseCase,
    private val getDebugHashKeyUseCase: GetDebugHashKeyUseCase,
    private val getModifiedFlavorIdentifierUseCase: GetModifiedFlavorIdentifierUseCase
) : SharedNavigationViewModel(
    application,
    appCoroutineScope,
    deleteUserMeFromDbUseCase,
    deletePrefsTokenUseCase,
    logAnalyticsEventUseCase,
    getUrlAuthHeaderUseCase
),
    LifecycleObserver {

    // Holds only the latest user request. getUserMe disposes the previous one before replacing it,
    // and onDestroy disposes whatever is left.
    private var userDisposable: Disposable? = null
    private val _enablePoweredBy = MutableLiveData<Boolean>()
    val enablePoweredBy: LiveData<Boolean>
        get() = _enablePoweredBy

    private val _appVersion = MutableLiveData<String>()
    val appVersion: LiveData<String>
        get() = _appVersion

    private val _isDebugMode = MutableLiveData<Boolean>()
    val isDebugMode: LiveData<Boolean>
        get() = _isDebugMode

    private val _secretText = MutableLiveData<String>()
    val secretText: LiveData<String>
        get() = _secretText

    private val _debugLayout = MutableLiveData<Boolean>()
    val debugLayout: LiveData<Boolean>
        get() = _debugLayout

    private val _enableLogger = MutableLiveData<Boolean>()
    val enableLogger: LiveData<Boolean>
        get() = _enableLogger

    private val _deleteAccount = MutableLiveData<Event<Resource<Unit>>>()
    val deleteAccount: LiveData<Event<Resource<Unit>>>
        get() = _deleteAccount

    // Never receives a loading state, because getUserMe forwards only SUCCESS and ERROR. So
    // mainMenuItemsData sees just those two states.
    private val _userMe = MutableLiveData<Resource<User?>>()

    // Kotlin runs this block in textual order, so the backing LiveData declared above already
    // exist. The user result arrives through postValue, which delivers it to the main thread
    // later.
    init {
        emitUILiveData()
        getUserMe()
    }

    // Disposes only the user request, not compositeDisposable.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        userDisposable?.dispose()
    }

    // Never reset, so once it reaches seven, every further tap sets the debug layout flag to true
    // again.
    private var noOfClicks = 0

    // The debug layout is revealed after seven taps.
    fun showDebugLayout() {
        // The pre-increment counts this tap before the check. The first tap makes it 1, and the
        // seventh makes it 7, the first value that shows the layout.
        if (++noOfClicks >= 7) {
            _debugLayout.value = true
        }
    }

    // Recomputed on every _userMe emission. Items from MainMenuSingleton are sorted by row in
    // ascending order, and each is paired with the user on success or with null on error. For
    // example, rows 3, 1, 2 come out in the order 1, 2, 3. Until _userMe first emits, this
    // LiveData holds no value.
    val mainMenuItemsData: LiveData<List<MainMenuDataItem>> =
        _userMe.map { resource ->
            val sortedTotalMenu = MainMenuSingleton.get().totalMenu
                .sortedBy { menuItem -> menuItem.row }
            return@map if (resource.status == ResourceState.SUCCESS) {
                sortedTotalMenu.map { MainMenuDataItem.Item(resource.data, it) }
            } else {
                sortedTotalMenu.map { MainMenuDataItem.Item(null, it) }
            }
        }

    // Public so callers can refresh the user. The endpoint path is resolved through getBaseUrl
    // before the request.
    fun getUserMe() {
        userDisposable?.dispose()
        userDisposable = getUserUseCase
            .execute(
                GetUserUseCase.Params(
                    getBaseUrl("/api/v1/auth/me/")
                )
            )
            .subscribe { resource ->
                when (resource.status) {
                    ResourceState.SUCCESS -> {
                        _userMe.postValue(Resource.success(resource.data))
                    }

                    ResourceState.ERROR -> {
                        _userMe.postValue(Resource.error(resource.throwable))
                        Timber.e(
                            resource.throwable,
                            "Error getting user me. Main menu will not update the user view."
                        )
                    }

                    else -> Unit
                }
            }
    }

    // Order matters here. The debug flag and stored hash key are updated synchronously, before the
    // asynchronous FCM unregistration that ends in logOutUser.
    fun onLogOutConfirmed(switchIsChecked: Boolean, secretText: String) {
        logAnalyticsEventUseCase.execute(LogAnalyticsEventUseCase.Params("MainMenuLogout", "Action"))
        // The entered secret text is checked against the stored debug hash to toggle debug mode.
        val pair: Pair<Boolean, String> =
            checkSetDebugModeUseCase.execute(
                CheckSetDebugModeUseCase.Params(
                    switchIsChecked,
                    secretText,
                    "682764135d20c3a4bdf821cec7a2436aa50735fca446abd7cdd32bc21e2769b5"
                )
            )
        // Only the first element of the pair decides whether debug mode is enabled or disabled.
        val isDebugMode = pair.first
        pair.second
        when {
            // On a match, the entered text itself is stored as the debug hash key, so
            // emitUILiveData later restores it into secretText. Otherwise the stored key is
            // replaced with an empty string.
            isDebugMode -> {
                enableDebugModeUseCase.execute()
                setDebugHashKeyUseCase.execute(SetDebugHashKeyUseCase.Params(secretText))
            }
            !isDebugMode -> {
                disableDebugModeUseCase.execute()
                setDebugHashKeyUseCase.execute(SetDebugHashKeyUseCase.Params(""))
            }
        }

        unregisterFromNotifications()
    }

    // doOnSubscribe posts loading before the request starts. Observers of deleteAccount then see
    // either an error Event, or nothing further on success, because success goes straight to
    // onAccountDeletion and logout.
    fun deleteAccount() {
        compositeDisposable.add(
            deleteUserAccountUseCase.execute(
                DeleteUserAccountUseCase.Params(
                    getBaseUrl("/api/v1/auth/me/")
                )
            )
                .doOnSubscribe {
                    _deleteAccount.postValue(Event(Resource.loading()))
                }
                .subscribe(
                    { onAccountDeletion() },
                    { _deleteAccount.postValue(Event(Resource.error(it))) }
                )
        )
    }

    // Reached only on successful deletion. It logs the analytics event and then logs out, without
    // removing the FCM device.
    private fun onAccountDeletion() {
        logAnalyticsEventUseCase.execute(LogAnalyticsEventUseCase.Params("MainMenuDeleteAccount", "Action"))
        logOutUser()
    }

    // Assigns with value rather than postValue, which LiveData permits only on the main thread.
    // The base URL chosen from debug mode only feeds the server text indicator in the version
    // string; it is not used for any request here.
    private fun emitUILiveData() {
        _enablePoweredBy.value = enablePoweredByUseCase.execute(
            EnablePoweredByUseCase.Params("com.vallevex.arebyservice")
        )

        val isDebugMode = isDebugModeUseCase.execute()
        val selectedBaseUrl =
            if (isDebugMode) "https://api.staging.app.example/" else "https://api.app.example/"
        _appVersion.value = getVisibleAppVersionUseCase.execute(
            GetVisibleAppVersionUseCase.Params(
                "6.6.7",
                "287",
                isDebugMode,
                getServerTextIndicatorUseCase.execute(GetServerTextIndicatorUseCase.Params(selectedBaseUrl)),
                getModifiedFlavorIdentifierUseCase.execute()
            )
        )

        _enableLogger.value = enableAppLoggerUseCase.execute()
        _isDebugMode.value = isDebugModeUseCase.execute()
        _secretText.value = getDebugHashKeyUseCase.execute()
    }

    // The installation ID is fetched asynchronously. If that fails, the error is logged and the
    // callback returns, so neither deleteFcmDevice nor its logout runs on that path.
    private fun unregisterFromNotifications() {
        FirebaseInstallations.getInstance().id.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.e(task.exception, "Unable to get Installation ID")
                    return@OnCompleteListener
                }

                deleteFcmDevice(task.result)
            })
    }

    // Deletes the server-side FCM device matching this installation, then logs the user out.
    private fun deleteFcmDevice(fInstallationId: String) {
        val baseFcmUrl = getBaseUrl("/notification/fcm-device/")
        compositeDisposable.add(
            getFcmDevicesUseCase.execute(GetFcmDevicesUseCase.Params(baseFcmUrl))
                .flatMap { device ->
                    val fcmDevice = device.data?.firstOrNull { d -> d.deviceId == fInstallationId }
                    // A missing device or blank id gives Maybe.empty, which completes without
                    // deleting anything. Otherwise the delete URL is the FCM base plus the id and
                    // a slash; for example, id "42" gives baseFcmUrl followed by "42/".
                    if (fcmDevice != null && StringUtils.isNotBlank(fcmDevice.id)) {
                        deleteFcmDeviceUseCase.execute(
                            DeleteFcmDeviceUseCase.Params("$baseFcmUrl${fcmDevice.id}/")
                        )
                    } else {
                        Maybe.empty()
                    }
                }
                .doAfterTerminate { logOutUser() }
                .subscribe(
                    {},
                    {
                        Timber.e(it, "Failed to delete fcm device.")
                        logOutUser()
                    }
                )
        )
    }

    // Returns whatever GetBaseUrlUseCase produces for the given path, converted with toString.
    private fun getBaseUrl(url: String): String {
        return getBaseUrlUseCase
            .execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    companion object
}
