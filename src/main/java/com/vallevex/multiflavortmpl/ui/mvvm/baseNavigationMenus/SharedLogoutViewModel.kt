/*
 * Logs the user out for screens that share this view model. logOutUser resets the HTTP client,
 * starts deleting the stored user from the database and clears the saved token. By default it then
 * signals observers through userLogout.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase
import com.vallevex.multiflavortmpl.utils.common.CommonUtils
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.liveData.Event

import timber.log.Timber

open class SharedLogoutViewModel(
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    private val deleteUserMeFromDbUseCase: DeleteUserMeFromDbUseCase,
    private val deletePrefsTokenUseCase: DeletePrefsTokenUseCase
) : BaseAndroidViewModel(application, appCoroutineScope) {

    private val _userLogout = MutableLiveData<Event<Boolean>>()
    val userLogout: LiveData<Event<Boolean>>
        get() = _userLogout

    fun logOutUser(emitEvent: Boolean = true) {
        Timber.d("Logging out the user...")
        CommonUtils.resetHttpClient(getApplication<Application>())
        // The delete runs as an Rx subscription held in compositeDisposable; failures are only
        // logged, and the steps below do not wait for it to finish.
        compositeDisposable.add(
            deleteUserMeFromDbUseCase.execute(null)
                .subscribe(
                    { Timber.d("All users deleted from Db.") },
                    { Timber.e(it) }
                )
        )
        deletePrefsTokenUseCase.execute(null)
        if (emitEvent) {
            // Set with value, not postValue, so this must be called on the main thread; passing
            // false clears state without notifying observers.
            _userLogout.value = Event(true)
        }
    }
}
