/*
 * Loads one user's details and the client configuration, and exposes them as LiveData for views to
 * observe. fetchUser builds a URL from the base-URL use case, the users path and the user's uuid,
 * then posts loading, followed by success or error; on success it also sets the profile-picture
 * state. setUser sets the same state from a user already in hand. getClientConfiguration reads the
 * shared ClientConfigObject cache and calls the network only when that cache is null. It fills the
 * cache, and both branches then post the professional-profile flag. Subscriptions are held in
 * compositeDisposable from BaseViewModel.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetListUserUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.models.ListUser

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class UserViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private var getListUserUseCase: GetListUserUseCase,
    private val getPrefsTokenUseCase: GetPrefsTokenUseCase,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private var getBaseUrlUseCase: GetBaseUrlUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {

    //LiveData obj
    private val _clientConfiguration = MutableLiveData<Resource<ClientConfiguration>>()
    /**
     * Set only by checkProfileCompetence, so it has no value until the configuration is fetched or
     * read from the cache.
     */
    private val _isProfessionalProfileEnabled = MutableLiveData<Boolean>()

    private val listUserLiveData = MutableLiveData<Resource<ListUser>>()

    //user object
    private val profilePictureLiveData = MutableLiveData<String>()
    /**
     * True tells the view to draw initials instead of an image; it is always posted together with
     * profilePictureLiveData.
     */
    private val profilePictureInitialsLiveData = MutableLiveData<Boolean>()

    //get Client configuration
    val clientConfiguration: LiveData<Resource<ClientConfiguration>> get() = _clientConfiguration
    val isProfessionalProfileEnabled: LiveData<Boolean> get() = _isProfessionalProfileEnabled

    //user object
    fun user(): LiveData<Resource<ListUser>> = listUserLiveData
    fun profilePicture(): LiveData<String> = profilePictureLiveData
    fun useProfilePictureInitials(): LiveData<Boolean> = profilePictureInitialsLiveData

    companion object {
        /**
         * Used with the user uuid and a trailing slash: for uuid "42" the URL is
         * getBaseUrl("/api/v1/users/") followed by "42/".
         */
        const val USER = "/api/v1/users/"
    }

    fun fetchUser(listUser: ListUser
    ) {
        // Loading is posted when the request is subscribed, before any result; the disposable is
        // kept so it is cleared with the view model.
        compositeDisposable.add(
            getListUserUseCase.execute(
                GetListUserUseCase.Params(
                    "${getBaseUrl(UserViewModel.USER)}${listUser.uuid}/"
                )
            )
                .doOnSubscribe { listUserLiveData.postValue(Resource.loading()) }
                .subscribe(
                    { response ->
                        listUserLiveData.postValue(Resource.success(response))
                        // Picture state is only updated on success, so after an error the earlier
                        // picture values stay as they were.
                        updateUserPicture(response)
                    },
                    { throwable ->
                        listUserLiveData.postValue(Resource.error(throwable))
                    }
                )
        )
    }

    /**
     * Publishes a user without a network call; the picture LiveData are posted before the user
     * value.
     */
    fun setUser(listUser: ListUser){
        updateUserPicture(listUser)
        listUserLiveData.postValue(Resource.success(listUser))
    }
    //Get the Environment Configuration
    fun getClientConfiguration() {
        val clientConf = ClientConfigObject.clientConf
        if (clientConf == null) {
            // Only whether a stored token exists is passed to the use case, not the token itself.
            val hasToken = (getToken() != null)
            compositeDisposable.add(
                getClientConfigurationUseCase.execute(
                    GetClientConfigurationUseCase.Params(
                        getBaseUrl("/api/v1/client-configuration/"),hasToken
                    )
                )
                    .subscribe({ result: ClientConfiguration ->
                        ClientConfigObject.set(result)
                        // The cache is set before this post, so later calls take the else branch
                        // and make no request.
                        _clientConfiguration.postValue(Resource.success(result))
                        checkProfileCompetence(result)
                    }, { throwable ->
                        _clientConfiguration.postValue(Resource.error(throwable))
                    })
            )
        } else {
            // Uses value rather than postValue, so this branch must run on the main thread; the !!
            // below rely on the null check above.
            _clientConfiguration.value = Resource.success(ClientConfigObject.clientConf)
            val result = _clientConfiguration.value!!.data
            checkProfileCompetence(result!!)
        }
    }

    //Check for professionalProfile Enabled
    private fun checkProfileCompetence(clientConfig: ClientConfiguration) {
        val clientModules = clientConfig.modules.userProfile
        // The flag is read from modules.userProfile.settings.professionalProfilesEnabled.
        _isProfessionalProfileEnabled.postValue(clientModules.settings.professionalProfilesEnabled)
    }


    /***********************************************************************************************
     * Update User Profile Picture
     **********************************************************************************************/
    private fun updateUserPicture(listUser: ListUser) {
        // An empty profileImage switches to initials mode and posts an empty path.
        if(listUser.profile.profileImage.isNotEmpty()){
            setProfileImagePath(listUser.profile.profileImage)
        }else{
            profilePictureLiveData.postValue("")
            profilePictureInitialsLiveData.postValue(true)
        }
    }

    private fun setProfileImagePath(mImagePath: String) {
        profilePictureInitialsLiveData.postValue(false)
        profilePictureLiveData.postValue(mImagePath)
    }

    /**
     * getClientConfiguration treats a null result as having no token.
     */
    private fun getToken(): Token? {
        return getPrefsTokenUseCase.execute(null)
    }

    private fun getBaseUrl(url: String): String {
        // The use case result is turned into a string, so callers can concatenate further path
        // segments onto it.
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    /**
     * Dagger supplies the SavedStateHandle when the factory's create is called, and injects the
     * other constructor dependencies.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<UserViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): UserViewModel
    }

}
