/*
 * Holds the data for the home screen's header. getGraphicalAssets reads the client configuration's
 * assets and the community title and pushes them as one Pair into a private MutableLiveData. The
 * UI observes that data only through the read-only LiveData returned by graphicalAssets. Logout,
 * token and analytics work is handed to SharedNavigationViewModel, which receives the same use
 * cases.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.homeScreen

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.domain.entities.AppAssets
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTitleUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.urls.GetUrlAuthHeaderUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.SharedNavigationViewModel
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope

import javax.inject.Inject

import kotlin.Pair

/**
 * Home Screen view model
 **/
class HomeScreenViewModel @Inject constructor(
        application: Application,
        appCoroutineScope: AppCoroutineScope,
        private val deleteUserMeFromDbUseCase: DeleteUserMeFromDbUseCase,
        private val deletePrefsTokenUseCase: DeletePrefsTokenUseCase,
        private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase,
        private val getUrlAuthHeaderUseCase: GetUrlAuthHeaderUseCase,
        private val getCommunityTitleUseCase: GetCommunityTitleUseCase
) : SharedNavigationViewModel(application, appCoroutineScope, deleteUserMeFromDbUseCase,
        deletePrefsTokenUseCase, logAnalyticsEventUseCase, getUrlAuthHeaderUseCase) {

    /**
     * Graphical assets and community title live data
     **/
    private val graphicalAssetsLive = MutableLiveData<Pair<AppAssets?, String?>>()

    /**
     * Graphical assets and community title live data,
     *
     * @return {@link LiveData} graphicalAssetsLive data
     **/
    fun graphicalAssets(): LiveData<Pair<AppAssets?, String?>> = graphicalAssetsLive

    /**
     * Loads Community title & Graphical assets and reports them via {@link LiveData}
     **/
    fun getGraphicalAssets() {
        // The first value is null whenever ClientConfigObject.clientConf is null, so observers
        // must handle a missing AppAssets as well as a null title. Assigning value is a
        // synchronous LiveData setValue, so this must run on the main thread, and each call sends
        // a new Pair to every active observer.
        graphicalAssetsLive.value = ClientConfigObject.clientConf?.assets to getCommunityTitleUseCase.execute()
    }

}
