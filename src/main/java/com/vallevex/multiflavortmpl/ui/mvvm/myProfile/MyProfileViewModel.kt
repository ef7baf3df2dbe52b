package com.vallevex.multiflavortmpl.ui.mvvm.myProfile

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModel
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.entities.UserProfileModule
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityByUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTitleUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTypeUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSelectedCommunityUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetSwishHintByCommunityType
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetMembershipLeasesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetPremiseLeasesUseCase
import com.vallevex.multiflavortmpl.domain.interactor.main.CheckUserInfoMissingUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.password.ChangePasswordUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.PatchUserMeMultipartUseCase
import com.vallevex.multiflavortmpl.domain.interactor.validators.IsValidUserUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.adapter.AdapterItem
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.compressImageFile
import com.vallevex.multiflavortmpl.utils.liveData.Event
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Profile screen state: the loaded user, a working copy the screen edits, sharing and picture
 * flags, leases, the password change and validation results. Every request below builds its URL
 * with getBaseUrl.
 */
class MyProfileViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    application: Application,
    appCoroutineScope: AppCoroutineScope,
    private val getSelectedCommunityUuidUseCase: GetSelectedCommunityUuidUseCase,
    private var getUserUseCase: GetUserUseCase,
    private val getCommunityByUuidUseCase: GetCommunityByUuidUseCase,
    private val getSwishHintByCommunityType: GetSwishHintByCommunityType,
    private val getPremiseLeasesUseCase: GetPremiseLeasesUseCase,
    private val getMembershipLeasesUseCase: GetMembershipLeasesUseCase,
    private val getUserUuidUseCase: GetUserUuidUseCase,
    private val checkUserInfoMissingUseCase: CheckUserInfoMissingUseCase,
    private val patchUserMeMultipartUseCase: PatchUserMeMultipartUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val getCommunityTypeUseCase: GetCommunityTypeUseCase,
    private val getCommunityTitleUseCase: GetCommunityTitleUseCase,
    private val getPrefsTokenUseCase: GetPrefsTokenUseCase,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private val getBaseUrlUseCase: GetBaseUrlUseCase,
    private val isValidUserUseCase: IsValidUserUseCase
) : BaseAndroidViewModel(application, appCoroutineScope),
    LifecycleObserver {

    companion object {
        /**
         * Relative paths. They are always passed through getBaseUrl before use.
         */
        const val LEASES_URL = "/api/v1/leases/"
        const val MEMBERSHIP_LEASES_URL = "/api/v1/membership-leases/"
    }

    /**
     * Observer to ME api request result.
     */
    private var userDisposable: Disposable? = null

    /**
     * LiveData observing the progress of ME api request.
     */
    private val userMeLiveData = MutableLiveData<Resource<User>>()

    /**
     * LiveData observing the progress of client configuration api request.
     */
    private val _clientConfiguration = MutableLiveData<Resource<ClientConfiguration>>()

    /**
     * LiveData observing whether professional profile is enabled from client configuration.
     */
    private val _isProfessionalProfileEnabled = MutableLiveData<Boolean>()

    /**
     * LiveData which observers user input data update.
     */
    private val userUpdateLiveData = MutableLiveData<Resource<Unit>>()

    /**
     * LiveData observing the swish hint for the selected community.
     */
    private val swishTextInputHintLiveData = MutableLiveData<Int>()

    /**
     * LiveData observing leases load request data.
     */
    private val leasesItemsLiveData = MutableLiveData<Resource<List<AdapterItem>>>()

    /**
     * LiveData observing change password request data.
     */
    private val changePasswordLive = MutableLiveData<Resource<Boolean>>()

    /**
     * LiveData observing error images for pop ups.
     */
    private val _errorImage = MutableLiveData<Event<Int>>()

    /**
     * LiveData which tells if some required fields are not filled on profile.
     */
    private val _missingRequiredFields = MutableLiveData<Event<Pair<Boolean, Int>>>()

    /**
     * Object to keep all modifications to the user object.
     */
    private val modifiedUserMeLiveData = MutableLiveData<User>()

    /**
     * Object to keep the share email updates to the user object.
     */
    private val emailPublicLiveData = MutableLiveData<Boolean>()

    /**
     * Object to keep the share phone updates to the user object.
     */
    private val phonePublicLiveData = MutableLiveData<Boolean>()

    /**
     * Object to keep the share profile updates to the user object.
     */
    private val profilePublicLiveData = MutableLiveData<Boolean>()

    /**
     * Object to keep the picture updates to the user object.
     */
    private val profilePictureLiveData = MutableLiveData<String>()

    /**
     * Object to keep the picture initials updates to the user object.
     */
    private val profilePictureInitialsLiveData = MutableLiveData<Boolean>()

    /**
     * Object to keep the community title.
     */
    private val communityTitleLiveData = MutableLiveData<String>()


    /**
     * Result output data from validation.
     */
    private val validUserLiveData = MutableLiveData<List<IsValidUserUseCase.InputType>>()

    /**
     * Returns a boolean telling if save profile was pressed.
     */
    private val saveProfileLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * Runs once per view model. getUserMe fills the user streams, loadClientConfiguration may go
     * on to load leases, and getSelectedCommunity sets the swish hint.
     */
    init {
        getUserMe()
        loadClientConfiguration()
        getSelectedCommunity()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // The ME subscription is held apart from compositeDisposable, so it is disposed here when
        // the observed lifecycle is destroyed.
        userDisposable?.dispose()
    }

    fun getClientConfiguration(): LiveData<Resource<ClientConfiguration>> = _clientConfiguration
    fun isProfessionalProfileEnabled(): LiveData<Boolean> = _isProfessionalProfileEnabled
    fun getMissingRequiredFields() = _missingRequiredFields

    fun swishTextInputHint(): LiveData<Int> = swishTextInputHintLiveData

    fun user(): LiveData<Resource<User>> = userMeLiveData

    fun modifiedUser(): LiveData<User> = modifiedUserMeLiveData

    fun userUpdate(): LiveData<Resource<Unit>> = userUpdateLiveData

    fun shareEmail(): LiveData<Boolean> = emailPublicLiveData

    fun sharePhone(): LiveData<Boolean> = phonePublicLiveData

    fun shareProfile(): LiveData<Boolean> = profilePublicLiveData

    fun profilePicture(): LiveData<String> = profilePictureLiveData

    fun useProfilePictureInitials(): LiveData<Boolean> = profilePictureInitialsLiveData

    fun leasesAdapterItems(): LiveData<Resource<List<AdapterItem>>> = leasesItemsLiveData

    fun changePassword(): LiveData<Resource<Boolean>> = changePasswordLive

    fun saveProfile(): LiveData<Event<Boolean>> = saveProfileLiveData

    fun validUser(): LiveData<List<IsValidUserUseCase.InputType>> = validUserLiveData

    fun communityTitle(): LiveData<String> = communityTitleLiveData

    fun getErrorImage(): LiveData<Event<Int>> = _errorImage

    /**
     * Loads the current user with use case.
     */
    fun getUserMe() {
        // we dispose last subscription to the ME api call.
        userDisposable?.dispose()
        // we subscribe to the ME api stream.
        userDisposable = getUserUseCase.execute(
            GetUserUseCase.Params(
                getBaseUrl("/api/v1/auth/me/")
            )
        ).subscribe { resource ->
            when (resource.status) {
                // Each successful load also replaces the working copy in modifiedUserMeLiveData,
                // so edits not yet saved are overwritten by a reload. A null user body leaves the
                // working copy as it was.
                ResourceState.SUCCESS -> {
                    userMeLiveData.postValue(Resource.success(resource.data))
                    resource.data?.let { modifiedUserMeLiveData.postValue(it) }
                    displayUser(resource.data)
                }
                ResourceState.ERROR -> Timber.e(resource.throwable, "Error getting user me.")
                else -> {}
            }
        }
    }

    /**
     * Uses postValue, so it can be called from the compression coroutine or an Rx callback off the
     * main thread.
     */
    fun setProfileImagePath(mImagePath: String) {
        // set imageInitialsVisible to GONE
        profilePictureInitialsLiveData.postValue(false)
        // send content of selected picture to save when clicked update
        profilePictureLiveData.postValue(mImagePath)
    }

    fun removeProfilePicture() {
        // setValue here, so this must be called on the main thread. An empty path with initials on
        // means "no picture".
        profilePictureLiveData.value = ""
        profilePictureInitialsLiveData.value = true
    }

    fun updateProfile(updateUser: User) {
        modifiedUserMeLiveData.postValue(updateUser)
    }

    fun patchProfile(updatedUser: User?, profilePictureFile: File?) {
        // A null user sends nothing, and no loading state is posted.
        if (updatedUser == null) return
        // subscribe to api call and observe its result.
        compositeDisposable.add(
            patchUserMeMultipartUseCase.execute(
                PatchUserMeMultipartUseCase.Params(
                    url = getBaseUrl("/api/v1/auth/me/"),
                    user = updatedUser,
                    filePath = profilePictureFile
                )
            )
                .doOnSubscribe {
                    // Loading is posted when the request is subscribed, before any response
                    // arrives.
                    userUpdateLiveData.postValue(Resource.loading())
                }
                .subscribe(
                    {
                        userUpdateLiveData.postValue(Resource.success(Unit))
                    },
                    { throwable ->
                        userUpdateLiveData.postValue(Resource.error(throwable))
                    })
        )
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        compositeDisposable.add(
            changePasswordUseCase.execute(
                ChangePasswordUseCase.Params(
                    url = getBaseUrl("/api/v1/auth/change-password/"),
                    oldPassword = oldPassword,
                    newPassword = newPassword
                )
            )
                .doOnSubscribe {
                    changePasswordLive.postValue(Resource.loading())
                }
                .subscribe(
                    {
                        // Any completed change reports true. Failures carry the throwable instead.
                        changePasswordLive.postValue(Resource.success(true))
                    },
                    { throwable ->
                        changePasswordLive.postValue(Resource.error(throwable))
                    })
        )
    }

    fun androidBackPressed() {
        // Checks the last loaded user, not the working copy, so unsaved edits don't count. If the
        // configuration has not arrived yet, its modules are passed as null.
        val isRequiredFieldsMissing = checkUserInfoMissingUseCase.execute(
            CheckUserInfoMissingUseCase.Params(
                _clientConfiguration.value?.data?.modules,
                userMeLiveData.value?.data
            )
        )
        // post value to observers and send if they should be notified.
        _missingRequiredFields.value = Event(isRequiredFieldsMissing)
    }

    fun onCropImageResult(
        result: CropImageView.CropResult,
        windowWidth: Int,
        windowHeight: Int
    ) {
        when {
            result.isSuccessful -> {
                result.uriContent
                val imagePath = result.getUriFilePath(getApplication<Application>()).toString()
                handleCropImage(imagePath, windowWidth, windowHeight)
            }
            // Success is checked first, then cancellation, so a user cancel is logged and never
            // shown as an upload error.
            result is CropImage.CancelledResult -> {
                // info that the cropping image was cancelled by the user
                Timber.d("cropping image was cancelled by the user")
            }
            else -> {
                //if an error occurred
                Timber.e("Error that failed the loading/cropping: " + result.error)
                // The error pop-up receives a string resource id wrapped in an Event.
                _errorImage.value = Event(R.string.tmpl_error_upload_image_unsuccessful)
            }
        }
    }

    /**
     * Launches a coroutine compressing the cropped image file.
     */
    private fun handleCropImage(
        imagePath: String,
        windowWidth: Int,
        windowHeight: Int
    ) {
        // Compression runs in viewModelScope and is cancelled when the view model is cleared. A
        // null or blank result keeps the current picture.
        viewModelScope.launch {
            val compressedImg = compressImageFile(getApplication<Application>(), windowWidth, windowHeight, imagePath)
            if (!compressedImg.isNullOrBlank()) {
                setProfileImagePath(compressedImg)
            } else Timber.e("Blank imageUrl.")
        }
    }

    /**
     * Determines whether the client configuration need to be (re)loaded or
     * if the old data is still valid
     */
    private fun loadClientConfiguration() {
        // ClientConfigObject keeps the configuration across screens, so only the first load goes
        // to the network. Whether a stored token exists is passed on with the request.
        if (ClientConfigObject.clientConf == null) {
            val hasToken = getToken() != null
            compositeDisposable.add(
                getClientConfigurationUseCase.execute(
                    GetClientConfigurationUseCase.Params(
                        getBaseUrl("/api/v1/client-configuration/"),
                        hasToken
                    )
                ).subscribe({ clientConfig ->
                    ClientConfigObject.set(clientConfig)
                    // postValue is applied later on the main thread. processClientConfiguration
                    // reads the user profile module from the passed configuration, so it does not
                    // wait for that.
                    _clientConfiguration.postValue(
                        Resource.success(clientConfig)
                    )
                    processClientConfiguration(clientConfig)
                }, { Timber.e(it) })
            )
        } else {
            // setValue must run on the main thread and applies at once, so the line below reads
            // the configuration just stored.
            _clientConfiguration.value = Resource.success(ClientConfigObject.clientConf)
            processClientConfiguration(_clientConfiguration.value?.data!!)
        }

    }

    /**
     * Process the client configuration and pass the data to matching LiveData instances.
     */
    private fun processClientConfiguration(clientConfig: ClientConfiguration) {
        // Read from the passed configuration, not from _clientConfiguration, so it holds the new
        // value even before postValue lands.
        _isProfessionalProfileEnabled.postValue(
            clientConfig.modules.userProfile.settings.professionalProfilesEnabled
        )
        // check If user is allowed to view leases
        checkLeases(
            clientConfig.modules.userProfile
        )
    }

    /**
     * Update the UI with the given user.
     */
    private fun displayUser(user: User?) {
        if (user != null) {
            emailPublicLiveData.postValue(user.shareEmail)
            phonePublicLiveData.postValue(user.sharePhone)
            profilePublicLiveData.postValue(user.shareProfile)
            // A non-empty stored image goes through setProfileImagePath, which also hides the
            // initials.
            if (user.profileImage.isNotEmpty()) {
                setProfileImagePath(user.profileImage)
            } else {
                profilePictureLiveData.postValue("")
                profilePictureInitialsLiveData.postValue(true)
            }
        }
    }

    /**
     * Loads the Community to display use case.
     */
    private fun getSelectedCommunity() {
        // Get selected community uuid from the cache.
        val communityUuid = getSelectedCommunityUuidUseCase.execute()
        // Subscribe to view model's composite-disposable.
        compositeDisposable.add(
            // Load selected community from use case.
            getCommunityByUuidUseCase.execute(
                GetCommunityByUuidUseCase.Params(
                    url = getBaseUrl("/api/v1/communities/" + communityUuid + "/"),
                    uuid = communityUuid
                )
            ).subscribe(
                { processSelectedCommunity(it) },
                { Timber.e(it) }
            )
        )
    }

    /**
     * Updates the swish hint for the type of the given community.
     */
    private fun processSelectedCommunity(community: Community) {
        val swishHint = getSwishHintByCommunityType.execute(
            GetSwishHintByCommunityType.Params(
                communityType = community.type
            )
        )
        // The hint is the integer the use case returns for the community type.
        swishTextInputHintLiveData.postValue(swishHint)
    }

    /**
     * Evaluates the private setting to show the users leases or not.
     */
    private fun checkLeases(userProfileModule: UserProfileModule?) {
        // A missing module or setting counts as visible. Leases then load unless the configuration
        // sets profileLeasesVisible to false.
        val profileLeasesVisible = userProfileModule?.settings?.profileLeasesVisible ?: true
        if (profileLeasesVisible) {
            // get the type of the current community.
            val communityType = getCommunityTypeUseCase.execute()
            // Sets the view title with the proper lease type.
            communityTitleLiveData.value = getCommunityTitleUseCase.execute()
            // Get membership leases for co-working communities, else premise leases list
            if (communityType == Community.CommunityType.CO_WORKING)
                getMembershipLeases()
            else getLeases()
        }
    }

    private fun getLeases() {
        // get current user identifier
        val userUuid = getUserUuidUseCase.execute()
        compositeDisposable.add(
            getPremiseLeasesUseCase.execute(
                GetPremiseLeasesUseCase.Params(
                    getBaseUrl(LEASES_URL),
                    user = userUuid
                )
            )
                .doOnSubscribe { leasesItemsLiveData.postValue(Resource.loading()) }
                .subscribe(
                    { processLeases(it) },
                    {
                        leasesItemsLiveData.postValue(Resource.error(it))
                        Timber.e(it, "Error when fetching leases in Profile.")
                    })
        )
    }

    private fun processLeases(pagedLeases: PaginatedList<PremiseLease>) {
        // Null and empty pages both map to Resource.empty, never to success with an empty list.
        if (pagedLeases.data.isNullOrEmpty()) {
            leasesItemsLiveData.postValue(Resource.empty())
        } else {
            pagedLeases.data?.map {
                // Type 1 marks premise leases and type 2 marks membership leases, so the adapter
                // can tell the two content types apart.
                AdapterItem(
                    uuid = it.uuid,
                    data = it,
                    type = 1
                )
            }?.let { leases ->
                leasesItemsLiveData.postValue(
                    Resource.success(
                        leases
                    )
                )
            }
        }
    }

    /**
     * Public, so the screen can reload membership leases. Each call posts loading again.
     */
    fun getMembershipLeases() {
        // get current user identifier
        val userUuid = getUserUuidUseCase.execute()
        compositeDisposable.add(
            getMembershipLeasesUseCase.execute(
                GetMembershipLeasesUseCase.Params(
                    getBaseUrl(MEMBERSHIP_LEASES_URL),
                    user = userUuid
                )
            )
                .doOnSubscribe { leasesItemsLiveData.postValue(Resource.loading()) }
                .subscribe(
                    {
                        // Same empty rule as processLeases: a null or empty page gives
                        // Resource.empty.
                        if (it.data.isNullOrEmpty()) {
                            leasesItemsLiveData.postValue(Resource.empty())
                        } else {
                            it.data?.map { lease ->
                                AdapterItem(
                                    uuid = lease.uuid,
                                    data = lease,
                                    type = 2
                                )
                            }?.let { leases ->
                                leasesItemsLiveData.postValue(
                                    Resource.success(
                                        leases
                                    )
                                )
                            }
                        }
                    },
                    {
                        leasesItemsLiveData.postValue(Resource.error(it))
                        Timber.e(it, "Error when fetching membership leases in Profile.")
                    })
        )
    }

    /**
     * Builds the full url with base-url
     */
    private fun getBaseUrl(url: String): String {
        // Joins a relative path from this class onto the base URL, for example
        // getBaseUrl(LEASES_URL) ends in "/api/v1/leases/".
        return getBaseUrlUseCase.execute(GetBaseUrlUseCase.Params(url)).toString()
    }

    fun saveButtonPressed() {
        // Validation runs only when a working copy exists. Nothing is emitted when validation
        // fails; observers then read validUser for the failing inputs.
        if (modifiedUserMeLiveData.value != null && validateInput())
            saveProfileLiveData.value = Event(true)
    }

    /**
     * Validate the user data and updates validUserLiveData with result list.
     * @return true if all validations pass else false
     */
    private fun validateInput(): Boolean {
        // The use case returns the inputs that failed. An empty list means valid. A null list or a
        // missing user both return false.
        modifiedUserMeLiveData.value?.let { user ->
            validUserLiveData.value =
                isValidUserUseCase.execute(
                    IsValidUserUseCase.Params(
                        user,
                        _clientConfiguration.value?.data
                    )
                )

            if (validUserLiveData.value?.isEmpty() == true)
                return true
        }
        return false
    }

    /**
     * Assisted injection supplies only the SavedStateHandle at creation. All other constructor
     * arguments come from the graph.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MyProfileViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): MyProfileViewModel
    }

    /**
     * Provides the persisted access token.
     */
    private fun getToken(): Token? {
        // The use case is called with a null parameter. A null result means no token is stored,
        // which loadClientConfiguration passes on as hasToken = false.
        return getPrefsTokenUseCase.execute(null)
    }

}
