/*
 * Drives the login and entry screens: it checks a minimum app version, exchanges an auth code for
 * a token, optionally posts onboarding, then loads communities, the current user and the client
 * configuration to decide whether the app may be entered. Results reach the view only through
 * LiveData fields, many wrapped in Event so each is handled once. Entry is gated by a
 * MediatorLiveData that combines the menu-items flag from processClient with the agreement flag
 * set by processUserData, fetchAgreement or postAgreementAccepted. Most Rx subscriptions go into
 * the inherited composite disposable, while the user-me subscription is held separately so it can
 * be cancelled on its own.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallevex.multiflavortmpl.BuildConfig;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.data.model.network.ContactsMenuSingleton;
import com.vallevex.multiflavortmpl.data.model.network.HomeScreenMenuSingleton;
import com.vallevex.multiflavortmpl.data.model.network.MainMenuSingleton;
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;
import com.vallevex.multiflavortmpl.domain.entities.BottomNavBarMenu;
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject;
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import com.vallevex.multiflavortmpl.domain.entities.ContactsMenu;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;
import com.vallevex.multiflavortmpl.domain.entities.Token;
import com.vallevex.multiflavortmpl.domain.entities.User;
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.appagreement.GetAppAgreementUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.appagreement.PostAcceptedAgreementUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetClientConfigurationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetFilteredMenuItemsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.DeleteSelectedCommunityUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunitiesFromApiUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityFromNotificationUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.communities.SetSelectedCommunityUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.DeletePrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetPrefsTokenUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.LoginUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.onboarding.PostOnboardingUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.onboarding.SaveSeenTutorialUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.IsDebugModeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.staging.SetDebugWlIdentifierUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.DeleteUserMeFromDbUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.EnablePoweredByUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.GetServerTextIndicatorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.util.IsTestBuildFlavorUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.version.GetMinimumAppVersionUseCase;
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.SharedLogoutViewModel;
import com.vallevex.multiflavortmpl.utils.common.CommonUtils;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;
import com.vallevex.multiflavortmpl.utils.liveData.Event;
import com.vallevex.multiflavortmpl.utils.view.MediaUtils;
import com.vallevex.tmplcommons.library.base.data.Resource;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class LoginViewModel extends SharedLogoutViewModel implements LifecycleObserver {

    /**
     * Appended directly to apiUrl, unlike the other endpoints, which are resolved through
     * getBaseUrl.
     */
    public static final String LOGIN_URL = "api/v1/auth/login/";

    @VisibleForTesting
    private static final String APP_VERSION_URL = "app-version/";
    @VisibleForTesting
    public static final String COMMUNITIES_URL = "/api/v1/communities/";

    @VisibleForTesting
    public static final String AUTH_ME_URL = "/api/v1/auth/me/";

    @VisibleForTesting
    public static final String CLIENT_CONFIGURATION_URL = "/api/v1/client-configuration/";

    @VisibleForTesting
    public static final String AUTH_CHANGE_PASSWORD_URL = "/api/v1/auth/change-password/";

    @VisibleForTesting
    private static final String AGREEMENTS_URL = "/api/v1/agreements/";

    @VisibleForTesting
    private static final String ONBOARDING_URL = "/api/v1/onboarding/";

    @VisibleForTesting
    private static final String AGREEMENTS_ACCEPTED_URL = "/api/v1/user-accepted-agreements/";

    /**
     * Set by fetchAgreement and sent by postAgreementAccepted, which sends the empty string if
     * fetchAgreement has not yet succeeded.
     */
    private String agreementUuid = "";

    /**
     * Handed to readAgreementClicked observers; stays empty until fetchAgreement succeeds.
     */
    private String agreementContent = "";

    /**
     * Both the read-privacy event and the decision to publish a privacy URL depend on this text,
     * which stays empty until fetchAgreement succeeds.
     */
    private String privacyPolicyContent = "";

    /**
     * Decided once in onCreate; startVideo and pauseVideo check it so no video state is emitted
     * when the intro video resource is absent.
     */
    private boolean hasBackgroundVideo = false;

    /**
     * Holds only the user-me subscription, outside the composite disposable, so getUserMe can
     * cancel a previous request and checkAppAccess can stop it once entry is granted.
     */
    private Disposable disposable = null;

    private MutableLiveData<Resource<Boolean>> forceUpdateLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasLocalAccessTokenLive = new MutableLiveData<>();
    /**
     * Carries only loading and error states of the init chain (communities, user-me, client
     * configuration); a successful chain is reported through the entry gate instead.
     */
    private MutableLiveData<Resource> initDataLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasMenuItemsLive = new MutableLiveData<>();
    /**
     * Written from several paths: user data, a failed agreement fetch and the acceptance post,
     * each of which re-runs checkAppAccess.
     */
    private MutableLiveData<Boolean> isUserAgreementAcceptedLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> isOnLastPageLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> enablePoweredByLive = new MutableLiveData<>();
    private MutableLiveData<Pair<Boolean, String>> serverTextIndicatorLive = new MutableLiveData<>();
    private MutableLiveData<Pair<Boolean, String[]>> wLabelTestIdentifiers = new MutableLiveData<>();
    private MutableLiveData<MediaUtils.VideoState> videoStateLive = new MutableLiveData<>();
    private MutableLiveData<Event<Resource<Boolean>>> hasLoggedInLive = new MutableLiveData<>();
    /**
     * Output of checkAppAccess, recomputed whenever either source changes; as a MediatorLiveData
     * its sources are only observed while it has an active observer.
     */
    private MediatorLiveData<Boolean> checkAppAccessLiveData = new MediatorLiveData<>();

    /**
     * One-shot signals for the three outcomes of community loading that keep the user from
     * entering.
     */
    private MutableLiveData<Event<Unit>> revokedAccessLive = new MutableLiveData<>();
    private MutableLiveData<Event<Unit>> invalidCommunityLive = new MutableLiveData<>();
    private MutableLiveData<Event<Unit>> noActiveLeasesLive = new MutableLiveData<>();

    /**
     * Hold URLs built from the agreement uuid, not the agreement text itself, which travels
     * through the read-click events.
     */
    private MutableLiveData<Resource<String>> agreementLive = new MutableLiveData<>();
    private MutableLiveData<Resource<String>> privacyPolicyLive = new MutableLiveData<>();
    private MutableLiveData<Event<String>> readAgreementClickedLive = new MutableLiveData<>();
    private MutableLiveData<Event<String>> readPrivacyPolicyLive = new MutableLiveData<>();
    private MutableLiveData<Event<Boolean>> agreementUserActionAcceptedLive = new MutableLiveData<>();

    private MutableLiveData<Event<Boolean>> loginClickLive = new MutableLiveData<>();
    private MutableLiveData<Event<Boolean>> registerClickLive = new MutableLiveData<>();

    private GetUserUseCase getUserUseCase;
    private IsDebugModeUseCase isDebugModeUseCase;
    private GetMinimumAppVersionUseCase getMinimumAppVersionUseCase;
    private GetCommunitiesFromApiUseCase getCommunitiesFromApiUseCase;
    private GetCommunityFromNotificationUseCase getCommunityFromNotificationUseCase;
    private DeleteSelectedCommunityUseCase deleteSelectedCommunityUseCase;
    private SetSelectedCommunityUseCase setSelectedCommunityUseCase;
    private GetPrefsTokenUseCase getPrefsTokenUseCase;
    private GetClientConfigurationUseCase getClientConfigurationUseCase;
    private GetFilteredMenuItemsUseCase getFilteredMenuItemsUseCase;
    private DeletePrefsTokenUseCase deletePrefsTokenUseCase;
    private LoginUserUseCase loginUserUseCase;
    private GetAppAgreementUseCase getAppAgreementUseCase;
    private PostAcceptedAgreementUseCase postAcceptedAgreementUseCase;
    private GetBaseUrlUseCase getBaseUrlUseCase;
    private SaveSeenTutorialUseCase saveSeenTutorialUseCase;
    private LogAnalyticsEventUseCase logAnalyticsEventUseCase;
    private EnablePoweredByUseCase enablePoweredByUseCase;
    private GetServerTextIndicatorUseCase getServerTextIndicatorUseCase;
    private IsTestBuildFlavorUseCase isTestBuildFlavorUseCase;
    private SetDebugWlIdentifierUseCase setDebugWlIdentifierUseCase;
    private PostOnboardingUseCase postOnboardingUseCase;

    /**
     * Chosen once in the constructor; used for login, the version check and the server indicator.
     */
    private final String apiUrl;
    /**
     * True from subscription to the login request until it terminates; loginClick and
     * registerClick do nothing while it is set, so taps during a request are dropped.
     */
    private boolean loginButtonLocked;

    /**
     * The delete-user and delete-token use cases are handed to the superclass; the token one is
     * also kept here.
     */
    @Inject
    LoginViewModel(Application application, AppCoroutineScope appCoroutineScope,
                   GetUserUseCase getUserUseCase,
                   DeleteUserMeFromDbUseCase deleteUserMeFromDbUseCase,
                   IsDebugModeUseCase isDebugModeUseCase,
                   GetMinimumAppVersionUseCase getMinimumAppVersionUseCase,
                   GetCommunitiesFromApiUseCase getCommunitiesFromApiUseCase,
                   GetCommunityFromNotificationUseCase getCommunityFromNotificationUseCase,
                   DeleteSelectedCommunityUseCase deleteSelectedCommunityUseCase,
                   SetSelectedCommunityUseCase setSelectedCommunityUseCase,
                   GetPrefsTokenUseCase getPrefsTokenUseCase,
                   GetClientConfigurationUseCase getClientConfigurationUseCase,
                   GetFilteredMenuItemsUseCase getFilteredMenuItemsUseCase,
                   DeletePrefsTokenUseCase deletePrefsTokenUseCase,
                   LoginUserUseCase loginUserUseCase,
                   GetAppAgreementUseCase getAppAgreementUseCase,
                   PostAcceptedAgreementUseCase postAcceptedAgreementUseCase,
                   GetBaseUrlUseCase getBaseUrlUseCase,
                   LogAnalyticsEventUseCase logAnalyticsEventUseCase,
                   SaveSeenTutorialUseCase saveSeenTutorialUseCase,
                   EnablePoweredByUseCase enablePoweredByUseCase,
                   GetServerTextIndicatorUseCase getServerTextIndicatorUseCase,
                   PostOnboardingUseCase postOnboardingUseCase,
                   IsTestBuildFlavorUseCase isTestBuildFlavorUseCase,
                   SetDebugWlIdentifierUseCase setDebugWlIdentifierUseCase) {
        super(application, appCoroutineScope, deleteUserMeFromDbUseCase, deletePrefsTokenUseCase);
        this.getUserUseCase = getUserUseCase;
        this.isDebugModeUseCase = isDebugModeUseCase;
        this.getMinimumAppVersionUseCase = getMinimumAppVersionUseCase;
        this.getCommunitiesFromApiUseCase = getCommunitiesFromApiUseCase;
        this.getCommunityFromNotificationUseCase = getCommunityFromNotificationUseCase;
        this.deleteSelectedCommunityUseCase = deleteSelectedCommunityUseCase;
        this.setSelectedCommunityUseCase = setSelectedCommunityUseCase;
        this.getPrefsTokenUseCase = getPrefsTokenUseCase;
        this.getClientConfigurationUseCase = getClientConfigurationUseCase;
        this.getFilteredMenuItemsUseCase = getFilteredMenuItemsUseCase;
        this.deletePrefsTokenUseCase = deletePrefsTokenUseCase;
        this.loginUserUseCase = loginUserUseCase;
        this.getAppAgreementUseCase = getAppAgreementUseCase;
        this.postAcceptedAgreementUseCase = postAcceptedAgreementUseCase;
        this.getBaseUrlUseCase = getBaseUrlUseCase;
        this.saveSeenTutorialUseCase = saveSeenTutorialUseCase;
        this.logAnalyticsEventUseCase = logAnalyticsEventUseCase;
        this.enablePoweredByUseCase = enablePoweredByUseCase;
        this.getServerTextIndicatorUseCase = getServerTextIndicatorUseCase;
        this.isTestBuildFlavorUseCase = isTestBuildFlavorUseCase;
        this.setDebugWlIdentifierUseCase = setDebugWlIdentifierUseCase;
        this.postOnboardingUseCase = postOnboardingUseCase;
        // Debug mode selects the staging host, otherwise the production host.
        apiUrl = isStagingMode() ? "https://api.staging.example/" : "https://api.production.example/";
        loginButtonLocked = false;

        // Either source changing re-runs checkAppAccess, which reads both current values itself,
        // so the emitted value is ignored.
        checkAppAccessLiveData.addSource(hasMenuItemsLive, (aBoolean) -> checkAppAccess());
        checkAppAccessLiveData.addSource(isUserAgreementAcceptedLive, (aBoolean) -> checkAppAccess());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        // Video existence must be known before onResume reaches startVideo.
        checkBackgroundVideo();
        emitUIData();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {
        startVideo();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {
        pauseVideo();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        // Only the user-me subscription is disposed here; the composite disposable is left to the
        // superclass.
        disposeUserMeObservable();
    }

    /**
     * Emits loading on subscribe, then checkForceUpdate turns the returned minimum version into a
     * success value; any failure becomes an error resource. These are setValue calls, which
     * LiveData only accepts on the main thread.
     */
    public void fetchLeastAllowedVersion() {
        getCompositeDisposable().add(
                getMinimumAppVersionUseCase.execute(
                        new GetMinimumAppVersionUseCase.Params(apiUrl + APP_VERSION_URL))
                        .doOnSubscribe(subscription -> forceUpdateLive.setValue(Resource.loading()))
                        .subscribe(this::checkForceUpdate, (e) -> forceUpdateLive.setValue(Resource.error(e)))
        );
    }

    /**
     * Reads the stored token synchronously and publishes whether it holds any of base URL, access
     * token or token type.
     */
    public void checkLocalAccessToken() {
        final Token token = getToken();
        hasLocalAccessTokenLive.setValue(hasLocalAccessToken(token));
    }

    /**
     * A token with any credential field leads to postOnboarding when the token asks for
     * onboarding, otherwise to success(true); a token without those fields yields success(false),
     * and an error yields an error event.
     */
    @VisibleForTesting
    public void login(@NonNull final String authCode, @Nullable final String redirectUrl) {
        getCompositeDisposable().add(
                loginUserUseCase.execute(
                        new LoginUserUseCase.Params(apiUrl + LOGIN_URL, authCode, redirectUrl))
                        .doOnSubscribe(subscription -> {
                            loginButtonLocked = true;
                            hasLoggedInLive.postValue(new Event<>(Resource.loading()));
                        })
                        .doAfterTerminate(() -> loginButtonLocked = false)
                        .subscribe(
                                token -> {
                                    if (hasLocalAccessToken(token)) {
                                        // isOnboardingRequired treats a null token as requiring
                                        // onboarding, but a null token never reaches this branch
                                        // because hasLocalAccessToken has already rejected it.
                                        if (isOnboardingRequired(token)) {
                                            postOnboarding();
                                        } else {
                                            hasLoggedInLive.postValue(new Event<>(Resource.success(true)));
                                        }
                                    } else hasLoggedInLive.postValue(new Event<>(Resource.success(false)));
                                },
                                e -> hasLoggedInLive.postValue(new Event<>(Resource.error(e)))
                        )
        );
    }

    /**
     * Login only reports success after the onboarding post completes; on failure logOutUser(false)
     * runs before the error event is posted.
     */
    @VisibleForTesting
    public void postOnboarding() {
        getCompositeDisposable().add(
                postOnboardingUseCase.execute(new PostOnboardingUseCase.Params(getBaseUrl(ONBOARDING_URL)))
                        .subscribe(() ->
                                        hasLoggedInLive.postValue(new Event<>(Resource.success(true))),
                                e -> {
                                    logOutUser(false);
                                    hasLoggedInLive.postValue(new Event<>(Resource.error(e)));
                                }
                        )
        );
    }

    /**
     * With launch code "no_active_lease", the selected community is deleted first and the code is
     * carried to processCommunities, so an empty list raises noActiveLease; any other code, null
     * included, fetches directly with a null code, so an empty list raises revokedAccess.
     */
    public void fetchInitData(@Nullable ApiActivity activity, String launchCode) {
        if (Objects.equals(launchCode, "no_active_lease"))
            deleteSelectedCommunity(activity, launchCode);
        else getCommunitiesFromApi(activity, null);
    }

    /**
     * On a received list, processCommunities selects a community and, if that succeeds, starts
     * getUserMe and getClientConfiguration, whose results feed the two entry flags.
     */
    private void getCommunitiesFromApi(@Nullable ApiActivity activity, @Nullable String launchCode) {
        getCompositeDisposable().add(
                getCommunitiesFromApiUseCase.execute(
                        new GetCommunitiesFromApiUseCase.Params(getBaseUrl(COMMUNITIES_URL)))
                        .doOnSubscribe(subscription -> initDataLive.postValue(Resource.loading()))
                        .subscribe(communities -> processCommunities(communities, activity, launchCode),
                                (e) -> initDataLive.postValue(Resource.error(e)))
        );
    }

    /**
     * Disposes any previous request first so only one user-me subscription is alive. Only ERROR
     * and SUCCESS act; any other status is ignored. Success feeds the agreement flag through
     * processUserData.
     */
    private void getUserMe() {
        disposeUserMeObservable();
        disposable = getUserUseCase.execute(new GetUserUseCase.Params(getBaseUrl(AUTH_ME_URL), GetUserUseCase.EXPAND_ROLES))
                .subscribe(resource -> {
                    switch (resource.getStatus()) {
                        case ERROR:
                            initDataLive.postValue(Resource.error(resource.getThrowable()));
                            break;
                        case SUCCESS:
                            processUserData(resource.getData());
                            break;
                    }
                }, e -> initDataLive.postValue(Resource.error(e)));
    }

    private void getClientConfiguration() {
        // The request asks for authentication only when a stored token exists.
        final boolean isAuthRequired = getToken() != null;
        getCompositeDisposable().add(
                getClientConfigurationUseCase.execute(
                        new GetClientConfigurationUseCase.Params(getBaseUrl(CLIENT_CONFIGURATION_URL), isAuthRequired))
                        .subscribe((this::processClient),
                                (e) -> initDataLive.postValue(Resource.error(e)))
        );
    }

    /**
     * Caches uuid and both texts, then posts URLs built from the agreements endpoint and uuid:
     * uuid "a1" gives the agreements base followed by "a1/", and the privacy URL, posted only when
     * privacy text is non-empty, adds "?is_integrity_policy=true". On error the agreement flag is
     * set true, so this call never holds the entry gate closed.
     */
    @VisibleForTesting
    public void fetchAgreement() {
        getCompositeDisposable().add(
                getAppAgreementUseCase.execute(
                        new GetAppAgreementUseCase.Params(getBaseUrl(AGREEMENTS_URL)))
                        .doOnSubscribe(disposable -> agreementLive.postValue(Resource.loading()))
                        .subscribe(agreements -> {
                            agreementUuid = agreements.getUuid();
                            agreementContent = agreements.getContent();
                            privacyPolicyContent = agreements.getPrivacyPolicyContent();
                            if(!privacyPolicyContent.isEmpty())
                                privacyPolicyLive.postValue(Resource.success(getBaseUrl(AGREEMENTS_URL) +
                                        agreements.getUuid() + "/?is_integrity_policy=true"));
                            agreementLive.postValue(Resource.success(getBaseUrl(AGREEMENTS_URL) +
                                    agreements.getUuid() + "/"));
                        }, e -> isUserAgreementAcceptedLive.postValue(true))
        );
    }

    /**
     * Both outcomes post true to the agreement flag, so checkAppAccess proceeds whether or not the
     * server recorded acceptance; failures are only logged.
     */
    @VisibleForTesting
    public void postAgreementAccepted() {
        getCompositeDisposable().add(
                postAcceptedAgreementUseCase.execute(
                        new PostAcceptedAgreementUseCase.Params(getBaseUrl(AGREEMENTS_ACCEPTED_URL),
                                agreementUuid))
                        .subscribe(agreement -> isUserAgreementAcceptedLive.postValue(true),
                                (e) -> {
                                    Timber.e(e);
                                    isUserAgreementAcceptedLive.postValue(true);
                                })
        );
    }

    /**
     * Compares the installed version name with the server minimum via CommonUtils.versionCompare
     * and publishes that boolean as a success value; what true means is defined by that helper.
     */
    public void checkForceUpdate(String minVersionAndroid) {
        if (CommonUtils.versionCompare(CommonUtils.versionName(getApplication()), minVersionAndroid))
            forceUpdateLive.setValue(Resource.success(true));
        else forceUpdateLive.setValue(Resource.success(false));
    }

    /**
     * Page indices are zero-based: with 4 pages, only actualPage 3 gives true.
     */
    public void checkLastPage(int actualPage, int pageCount) {
        isOnLastPageLive.setValue(actualPage == pageCount - 1);
    }

    /**
     * Emits the cached text, which is empty until fetchAgreement has succeeded.
     */
    public void setReadAgreementClicked() {
        readAgreementClickedLive.setValue(new Event<>(agreementContent));
    }

    public void setReadPrivacyPolicyClicked() {
        readPrivacyPolicyLive.setValue(new Event<>(privacyPolicyContent));
    }

    /**
     * Relays the user's accept or decline choice to the view; it does not post acceptance itself.
     */
    public void setAgreementUserActionAccepted(boolean isActionAccepted) {
        agreementUserActionAcceptedLive.setValue(new Event<>(isActionAccepted));
    }

    /**
     * Persists that the tutorial was seen; nothing is observed from the call.
     */
    public void setHasSeenTutorial() {
        saveSeenTutorialUseCase.execute(new SaveSeenTutorialUseCase.Params(true));
    }

    // LiveData observables

    @NonNull
    public LiveData<Event<String>> readAgreementClicked() {
        return readAgreementClickedLive;
    }

    @NonNull
    public LiveData<Event<String>> readPrivacyPolicyClicked() {
        return readPrivacyPolicyLive;
    }

    @NonNull
    public LiveData<Event<Boolean>> agreementUserActionAccepted() {
        return agreementUserActionAcceptedLive;
    }

    /**
     * Exposes the combined entry gate rather than either flag alone.
     */
    @NonNull
    public LiveData<Boolean> enterApp() {
        return checkAppAccessLiveData;

    }

    @NonNull
    public LiveData<Resource> initDataResponse() {
        return initDataLive;
    }

    @NonNull
    public LiveData<Boolean> hasMenuItems() {
        return hasMenuItemsLive;
    }

    @NonNull
    public LiveData<Event<Resource<Boolean>>> loginRequest() {
        return hasLoggedInLive;
    }

    @NonNull
    public LiveData<Event<Unit>> invalidCommunity() {
        return invalidCommunityLive;
    }

    @NonNull
    public LiveData<Event<Unit>> noActiveLease() {
        return noActiveLeasesLive;
    }

    @NonNull
    public LiveData<Event<Unit>> revokedAccess() {
        return revokedAccessLive;
    }

    @NonNull
    public LiveData<Boolean> userAgreementAccepted() {
        return isUserAgreementAcceptedLive;
    }

    @NonNull
    public LiveData<Resource<String>> agreementUrl() {
        return agreementLive;
    }

    @NonNull
    public LiveData<Resource<String>> hasPrivacyPolicy() {
        return privacyPolicyLive;
    }

    @NonNull
    public LiveData<Boolean> hasLocalAccessToken() {
        return hasLocalAccessTokenLive;
    }

    @NonNull
    public LiveData<Boolean> enablePoweredBy() {
        return enablePoweredByLive;
    }

    @NonNull
    public LiveData<Pair<Boolean, String>> serverTextIndicator() {
        return serverTextIndicatorLive;
    }

    @NonNull
    public LiveData<Pair<Boolean, String[]>> wLabelIdentifiers() {
        return wLabelTestIdentifiers;
    }

    @NonNull
    LiveData<Event<Boolean>> loginButtonClick() {
        return loginClickLive;
    }

    @NonNull
    LiveData<Event<Boolean>> registerButtonClick() {
        return registerClickLive;
    }

    @NonNull
    LiveData<Resource<Boolean>> forceUpdateResponse() {
        return forceUpdateLive;
    }

    @NonNull
    LiveData<MediaUtils.VideoState> videoState() {
        return videoStateLive;
    }

    @NonNull
    public LiveData<Boolean> isOnLastPage() {
        return isOnLastPageLive;
    }

    /**
     * Ignored while a login request is in flight; otherwise stores the wlIdentifier, logs the
     * analytics event and tells the view to start login.
     */
    void loginClick(String wlIdentifier) {
        if (!loginButtonLocked) {
            storeWlIdentifier(wlIdentifier);
            logAnalyticsEvent();
            loginClickLive.setValue(new Event<>(true));
        }
    }

    /**
     * Same lock check as loginClick, without the analytics event.
     */
    void registerClick(String wlIdentifier) {
        if (!loginButtonLocked) {
            storeWlIdentifier(wlIdentifier);
            registerClickLive.setValue(new Event<>(true));
        }
    }

    /**
     * If there are menu items and the App Agreement is accepted: the app will open.
     */
    private void checkAppAccess() {
        // Null source values count as false, so menu items true with the agreement still unset
        // gives false. Once both are true the user-me subscription is no longer needed and is
        // disposed.
        boolean hasMenuItemValue = false;
        boolean isUserAgreementAcceptedValue = false;
        if (hasMenuItemsLive.getValue() != null)
            hasMenuItemValue = hasMenuItemsLive.getValue();

        if (isUserAgreementAcceptedLive.getValue() != null)
            isUserAgreementAcceptedValue = isUserAgreementAcceptedLive.getValue();

        Boolean checkLiveData = checkAppAccessLiveData.getValue();

        boolean check = hasMenuItemValue && isUserAgreementAcceptedValue;

        if (check)
            disposeUserMeObservable();

        // Sets the gate only on its first value or when the result changes, so observers are not
        // re-notified with the same value; the null check comes first because the comparison
        // unboxes checkLiveData.
        if (checkLiveData == null || checkLiveData != check)
            checkAppAccessLiveData.setValue(hasMenuItemValue && isUserAgreementAcceptedValue);
    }

    /**
     * Resolves an endpoint path through GetBaseUrlUseCase and returns the result as a String.
     */
    private String getBaseUrl(String url) {
        return getBaseUrlUseCase.execute(new GetBaseUrlUseCase.Params(url)).toString();
    }

    private void logAnalyticsEvent() {
        logAnalyticsEventUseCase.execute(new LogAnalyticsEventUseCase.Params("LoginClick", "Action"));
    }

    /**
     * Debug mode is what selects the staging apiUrl in the constructor.
     */
    private boolean isStagingMode() {
        return isDebugModeUseCase.execute(null);
    }

    private Token getToken() {
        return getPrefsTokenUseCase.execute(null);
    }

    /**
     * Any one non-blank field is enough: a token with only a token type returns true, while a null
     * token returns false.
     */
    private boolean hasLocalAccessToken(Token token) {
        return token != null && (StringUtils.isNotBlank(token.getBaseUrl())
                || StringUtils.isNotBlank(token.getAccessToken())
                || StringUtils.isNotBlank(token.getTokenType()));
    }

    /**
     * A null token counts as needing onboarding.
     */
    private boolean isOnboardingRequired(Token token) {
        if(token != null)
            return token.getOnboardingRequired();
        else return true;
    }

    /**
     * For a non-empty list, the community matched from the activity, which may be null, is passed
     * as the preferred choice when selecting; if no community ends up selected, invalidCommunity
     * fires. For a null or empty list, the launch code picks noActiveLease or revokedAccess, then
     * logOutUser(false) runs.
     */
    private void processCommunities(List<? extends Community> communities, @Nullable ApiActivity activity, @Nullable String launchCode) {
        if (communities != null && communities.size() > 0) {
            Community communityFromNotification =
                    getCommunityFromNotificationUseCase.execute(new GetCommunityFromNotificationUseCase.Params((List) communities, activity));
            boolean hasSelectedCommunity = setSelectedCommunityUseCase.execute(new SetSelectedCommunityUseCase.Params((List) communities, communityFromNotification, true));
            if (hasSelectedCommunity) {
                getUserMe();
                getClientConfiguration();
            } else invalidCommunityLive.postValue(new Event<>(Unit.INSTANCE));
        } else {
            if (Objects.equals(launchCode, "no_active_lease"))
                noActiveLeasesLive.postValue(new Event<>(Unit.INSTANCE));
            else
                revokedAccessLive.postValue(new Event<>(Unit.INSTANCE));
            logOutUser(false);
        }
    }

    /**
     * Stores the configuration in ClientConfigObject, filters the main and home menus against the
     * enabled modules, and rebuilds the three menu singletons before reporting; the contacts menu
     * is used unfiltered.
     */
    private void processClient(ClientConfiguration clientConfig) {
        ClientConfigObject.INSTANCE.set(clientConfig);
        final BottomNavBarMenu navBarMenu = ClientConfigObject.INSTANCE.getClientConf().getMenus().getNavBarMenu();
        final ContactsMenu contactsMenu = ClientConfigObject.INSTANCE.getClientConf().getMenus().getContactsMenu();
        final List<MenuItem> mainMenuList =
                getFilteredMenuItemsUseCase.execute(new GetFilteredMenuItemsUseCase.Params(
                        ClientConfigObject.INSTANCE.getClientConf().getModules(),
                        ClientConfigObject.INSTANCE.getClientConf().getMenus().getMainMenu().getMenuItems()));
        final List<MenuItem> homeScreenMenuList =
                getFilteredMenuItemsUseCase.execute(new GetFilteredMenuItemsUseCase.Params(
                        ClientConfigObject.INSTANCE.getClientConf().getModules(),
                        ClientConfigObject.INSTANCE.getClientConf().getMenus().getHomeScreenMenu().getMenuItems()));
        HomeScreenMenuSingleton.get().createMenu(homeScreenMenuList);
        MainMenuSingleton.get().createMenu(mainMenuList);
        ContactsMenuSingleton.get().createMenu(contactsMenu.getMenuItems());
        // Entry needs both a non-empty nav bar menu and a non-empty filtered main menu; otherwise
        // false is posted and logOutUser(true) runs.
        if (!navBarMenu.getMenuItems().isEmpty() && !mainMenuList.isEmpty())
            hasMenuItemsLive.postValue(true);
        else {
            hasMenuItemsLive.postValue(false);
            logOutUser(true);
        }
    }

    /**
     * A null user counts as having accepted; otherwise the flag comes from the user's agreements.
     */
    private void processUserData(User user) {
        boolean isAgreementAccepted = user == null || user.getAgreements().isAppAgreementAccepted();
        isUserAgreementAcceptedLive.postValue(isAgreementAccepted);
    }

    private void checkBackgroundVideo() {
        hasBackgroundVideo = MediaUtils.existsVideo(getApplication(), R.raw.intro_video);
    }

    /**
     * Publishes the powered-by flag, a pair of the test-flavor flag with
     * BuildConfig.WL_IDENTIFIERS, and the server indicator for apiUrl; it uses setValue and is
     * reached from onCreate on the main thread.
     */
    private void emitUIData() {
        enablePoweredByLive.setValue(enablePoweredByUseCase.execute(new EnablePoweredByUseCase.Params("com.vallevex.arebyservice")));
        final boolean isAPITestMode = isTestBuildFlavorUseCase.execute(Unit.INSTANCE);
        wLabelTestIdentifiers.setValue(new Pair<>(isAPITestMode, BuildConfig.WL_IDENTIFIERS));
        serverTextIndicatorLive.setValue(getServerTextIndicatorUseCase.execute(
                new GetServerTextIndicatorUseCase.Params(apiUrl)));
    }

    @VisibleForTesting
    void storeWlIdentifier(String wlIdentifier) {
        setDebugWlIdentifierUseCase.execute(new SetDebugWlIdentifierUseCase.Params(wlIdentifier));
    }

    /**
     * Fetches communities only after deletion completes, passing the launch code on; if deletion
     * fails the error is only logged, no fetch happens and initDataLive is not updated.
     */
    private void deleteSelectedCommunity(@Nullable ApiActivity activity, String launchCode) {
        getCompositeDisposable()
                .add(deleteSelectedCommunityUseCase
                        .execute(new DeleteSelectedCommunityUseCase.Params())
                        .subscribe(() -> {
                            Timber.d("All users deleted from Db.");

                            getCommunitiesFromApi(activity, launchCode);
                        }, Timber::e)
                );
    }

    /**
     * Does nothing before the first user-me request; disposing an already disposed subscription
     * has no further effect.
     */
    private void disposeUserMeObservable() {
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Emits only when onCreate found the intro video.
     */
    private void startVideo() {
        if (hasBackgroundVideo)
            videoStateLive.setValue(MediaUtils.VideoState.START);
    }

    /**
     * Paired with startVideo through onPause and onResume, under the same video check.
     */
    private void pauseVideo() {
        if (hasBackgroundVideo)
            videoStateLive.setValue(MediaUtils.VideoState.PAUSE);
    }
}
