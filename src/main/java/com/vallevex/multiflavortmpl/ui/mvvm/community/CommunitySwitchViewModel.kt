package com.vallevex.multiflavortmpl.ui.mvvm.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetConcatArrayCommunitiesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.SetSelectedCommunityUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource

import javax.inject.Inject

class CommunitySwitchViewModel @Inject constructor(
        appCoroutineScope: AppCoroutineScope,
        private var getBaseUrlUseCase: GetBaseUrlUseCase,
        private val getConcatArrayCommunitiesUseCase: GetConcatArrayCommunitiesUseCase,
        private val getSelectedCommunityUuidUseCase: GetSelectedCommunityUuidUseCase,
        private val setSelectedCommunityUseCase: SetSelectedCommunityUseCase
    ) : BaseViewModel(appCoroutineScope) {

    // Variables
    private val localCommunityUuidLive = MutableLiveData<String>()
    private val communitiesLive = MutableLiveData<Resource<List<Community>>>()
    private val newCommunityIsSetLive = MutableLiveData<Boolean>()

    /**
     * Runs once per ViewModel instance, so recreating the activity does not reload the data.
     */
    init {
        getSelectedCommunity()
        getCommunities()
    }

    /**
     * Returns the UUID of the selected community
     * stored locally
     */
    fun selectedCommunityUuid(): LiveData<String> {
        return localCommunityUuidLive
    }

    /**
     * Returns a LiveData with all the communities
     * that the logged in user belongs
     */
    fun communities(): LiveData<Resource<List<Community>>> {
        return communitiesLive
    }

    /**
     * True if a new community has been set
     */
    fun newCommunityIsSet(): LiveData<Boolean> {
        return newCommunityIsSetLive
    }

    /**
     * Sets a community as the currently selected community
     * @param community currently selected community
     */
    fun setSelectedCommunity(community: Community) {
        // Reselecting the current community writes nothing and emits no value, so no relaunch
        // happens.
        if (isNotCurrentCommunity(community)) {
            // Modifies Local storage
            val communitiesList = communitiesLive.value?.data ?: listOf()
            newCommunityIsSetLive.value = setSelectedCommunityUseCase.execute(
                SetSelectedCommunityUseCase.Params(communitiesList, community, true)
            )
        }
    }

    /* Private methods ---------------------------------------------------- */

    /**
     * Loads the uuid of the community saved
     * in local storage
     */
    private fun getSelectedCommunity() {
        localCommunityUuidLive.value = getSelectedCommunityUuidUseCase.execute()
    }

    /**
     * Loads all the communities that the logged in user
     * belongs, keeping only those that have groups
     */
    private fun getCommunities() {
        // Added to compositeDisposable so this subscription can be disposed along with the
        // ViewModel's others.
        compositeDisposable.add(
            getConcatArrayCommunitiesUseCase
                .execute(GetConcatArrayCommunitiesUseCase.Params(getBaseUrl("/api/v1/communities/")))
                .doOnSubscribe { communitiesLive.value = Resource.loading() }
                .subscribe(
                    { result ->
                        val communityList = result.filter { !it.groups.isNullOrEmpty() }
                        communitiesLive.value = Resource.success(communityList)
                    },
                    { error ->
                        communitiesLive.value = Resource.error(error)
                    })
        )
    }

    /**
     * Check if the community that the user
     * is trying to select is the currently selected community
     * @param community community data to select
     * @return TRUE if is not the currently selected community
     */
    private fun isNotCurrentCommunity(community: Community): Boolean {
        // While no UUID is stored locally, any community with a non-null UUID counts as a new
        // selection.
        return community.uuid != localCommunityUuidLive.value
    }

    /**
     * Turns the relative path into a full URL through the use case.
     */
    private fun getBaseUrl(urlReq: String) = getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(urlReq)).toString()

}
