/*
 * Runs the login screen by reacting to LiveData streams from LoginViewModel. onCreate reads the
 * launch extras and any share or view intent, registers the observers and the identity hub
 * launcher, and starts the version check. The observers then chain the steps. A force-update
 * result of false leads to the token check, and a stored token or a flex-stage login leads to the
 * initial data fetch. A missing agreement opens onboarding, and a true enterApp value leaves for
 * the next screen. A splash container covers the screen while loading and is hidden on errors or
 * dead ends.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelActivity;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.model.network.errors.LoginErrorResponse;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.databinding.ActivityLoginBinding;
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.fileshare.ShareFileActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.forceUpdate.ForceUpdateActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.lease.LeaseExpiredModalDialog;
import com.vallevex.multiflavortmpl.ui.mvvm.login.agreement.AgreementFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.login.agreement.OnBoardingAgreementFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.login.idHub.IdHubActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainActivity;
import com.vallevex.multiflavortmpl.utils.common.CommonUtils;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.IntentsKt;
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver;
import com.vallevex.multiflavortmpl.utils.view.MediaUtils;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.base.data.Resource;
import com.vallevex.tmplcommons.library.base.data.ResourceState;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

/**
 * This class is the UI controller for the Login screen.  The view simply makes calls to the
 * {@link LoginViewModel} to obtain data for the view and to inform of user actions.
 *
 * @see LoginViewModel
 */
public class LoginActivity extends BaseAndroidViewModelActivity<LoginViewModel> {

    /**
     * Fragment manager tag under which the lease dialog is shown.
     */
    private static final String DIALOG_INVALID_LEASE = "dialog.invalid.lease";

    /**
     * Injected context used for the background video, while mContext below serves the main-screen
     * intent and the toast.
     */
    @Inject
    public Context activityContext;

    @Inject
    NetworkErrorHandler networkErrorHandler;

    @Inject
    AppPreferences preferences;

    @Inject
    public Context mContext;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Assigned as a side effect of getViewModel(), which onCreate calls before it registers any
     * listener or callback that reads this field.
     */
    private LoginViewModel mLoginViewModel;

    private ActivityLoginBinding binding;

    /**
     * Launch extras read in onCreate and passed on to fetchInitData and MainActivity, and null
     * when the intent lacks them.
     */
    private ApiActivity mNotification;

    private String mShortcutId;

    private String mLaunchCode;

    /**
     * Registered in onCreate, as the activity result API requires registration before the activity
     * is started.
     */
    private ActivityResultLauncher<Intent> idHubResultLauncher;

    /**
     * Return an Intent to start this Activity.
     * @param packageContext launching activity
     * @param notification object if Intent was launched from a notification, null otherwise.
     * @return The Intent to start this Activity.
     */
    public static Intent newIntent(Context packageContext, ApiActivity notification) {
        Intent intent = new Intent(packageContext, LoginActivity.class);
        // The same key is read back in onCreate to fill mNotification.
        intent.putExtra("com.vallevex.android.main.push.notification", notification);
        return intent;
    }

    /**
     * Return an Intent to start this Activity.
     * @param packageContext launching activity
     * @param launchCode object if Intent was launched through app hyperlinks, null otherwise.
     * @return The Intent to start this Activity.
     */
    public static Intent newIntent(Context packageContext, String launchCode) {
        Intent intent = new Intent(packageContext, LoginActivity.class);
        // The same key is read back in onCreate to fill mLaunchCode.
        intent.putExtra("com.vallevex.android.main.launch.code", launchCode);
        return intent;
    }

    /**
     * At most one of these is set, and a send intent takes priority because it is checked first in
     * onCreate.
     */
    private Intent mSendIntent;
    private Intent mViewIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mNotification = getIntent().getParcelableExtra("com.vallevex.android.main.push.notification");
        // No factory here sets this extra, so it stays null unless the launching intent adds it.
        mShortcutId = getIntent().getStringExtra("com.vallevex.android.main.shortcut.id");
        mLaunchCode = getIntent().getStringExtra("com.vallevex.android.main.launch.code");

        // An intent that counts as both send and view is treated as a share.
        if (IntentsKt.isSendIntent(getIntent())) {
            mSendIntent = getIntent();
        } else if (IntentsKt.isViewIntent(getIntent())) {
            mViewIntent = getIntent();
        }

        final LoginViewModel viewModel = getViewModel();
        // Registers the view model for this activity's lifecycle events.
        getLifecycle().addObserver(viewModel);

        // Starts the chain, and its result arrives in observeForceUpdate.
        viewModel.fetchLeastAllowedVersion();

        viewModel.enablePoweredBy().observe(this, this::observePoweredBy);
        viewModel.serverTextIndicator().observe(this, this::observeServerTextIndicator);
        viewModel.wLabelIdentifiers().observe(this, this::enableWlInterchange);

        viewModel.forceUpdateResponse().observe(this, this::observeForceUpdate);
        viewModel.videoState().observe(this, this::observeVideoState);
        // EventObserver takes a Kotlin function, so each Java lambda has to return Unit.INSTANCE.
        viewModel.getUserLogout().observe(this, new EventObserver<>(isUserLogout -> {
            if (isUserLogout) {
                reLaunchApp();
            }
            return Unit.INSTANCE;
        }));
        viewModel.invalidCommunity().observe(this, new EventObserver<>(unit -> {
            onInvalidCommunity();
            return Unit.INSTANCE;
        }));
        viewModel.noActiveLease().observe(this, new EventObserver<>(unit -> {
            showNoActiveLeaseDialog();
            return Unit.INSTANCE;
        }));
        // Revoked access gets the same handling as an invalid community, a hidden splash and the
        // revoked-access dialog.
        viewModel.revokedAccess().observe(this, new EventObserver<>(unit -> {
            onInvalidCommunity();
            return Unit.INSTANCE;
        }));
        viewModel.hasLocalAccessToken().observe(this, this::observeLocalAccessToken);
        viewModel.initDataResponse().observe(this, this::observeInitialData);
        viewModel.hasMenuItems().observe(this, this::observeHasMenuItems);
        viewModel.userAgreementAccepted().observe(this, this::observeUserAgreement);
        viewModel.loginRequest().observe(this, new EventObserver<>(resource -> {
            observeLoginRequest(resource);
            return Unit.INSTANCE;
        }));
        // A plain observer, so enterApp runs only when the emitted value is true.
        viewModel.enterApp().observe(this, aBoolean -> {
            if (aBoolean) {
                enterApp();
            }
        });
        viewModel.loginButtonClick().observe(this, new EventObserver<>(loginClicked -> {
            observeLoginButton(loginClicked);
            return Unit.INSTANCE;
        }));
        viewModel.registerButtonClick().observe(this, new EventObserver<>(registerClicked -> {
            observeRegisterButton(registerClicked);
            return Unit.INSTANCE;
        }));
        viewModel.readAgreementClicked().observe(this, new EventObserver<>(agreementUrl -> {
            openUserAgreement(agreementUrl);
            return Unit.INSTANCE;
        }));
        viewModel.readPrivacyPolicyClicked().observe(this, new EventObserver<>(policyUrl -> {
            openUserAgreement(policyUrl, getString(R.string.tmpl_privacy_policy_title));
            return Unit.INSTANCE;
        }));
        viewModel.agreementUserActionAccepted().observe(this, new EventObserver<>(user -> {
            observeAgreementUserAction(user);
            return Unit.INSTANCE;
        }));

        // Non-OK results and OK results without data are ignored. Otherwise the authorization code
        // and redirect URL from the hub's extras go to login, whose progress arrives in
        // observeLoginRequest.
        idHubResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                final Intent data = result.getData();

                if (data == null) {
                    return;
                }

                final Bundle bundle = data.getExtras();
                final String authorizationCode = bundle.getString("com.vallevex.ui.mvvm.login.idHub.auth.code");
                final String redirectUrl = bundle.getString("com.vallevex.ui.mvvm.login.idHub.redirect.url");

                mLoginViewModel.login(authorizationCode, redirectUrl);
            }
        });

        // The video and button listeners are set up after all observers are in place.
        initView();
        setUpListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // The Up button behaves like Back.
        if (id == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            onBackPressed();
            return true;
        }

        // Other items are not consumed here.
        return false;
    }

    @Override
    public LoginViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on repeated calls and
        // across configuration changes, so calling this again is harmless.
        mLoginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        return mLoginViewModel;
    }

    public void enterApp() {
        final Intent nextActivity;

        // Shared content goes to the share screen with read permission for its URI. Notification,
        // shortcut and launch code are not forwarded on this path.
        if (mSendIntent != null) {
            nextActivity = new Intent(LoginActivity.this, ShareFileActivity.class);
            nextActivity.setAction(mSendIntent.getAction());
            nextActivity.setDataAndType(mSendIntent.getData(), mSendIntent.getType());
            nextActivity.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // All other launches go to the main screen. A view intent's action, data and type are
            // copied onto that intent so the main screen receives the item to open.
            nextActivity = MainActivity.Companion.newIntent(mContext, mNotification,
                  mShortcutId, mLaunchCode);

            if (mViewIntent != null) {
                nextActivity.setAction(mViewIntent.getAction());
                nextActivity.setDataAndType(mViewIntent.getData(), mViewIntent.getType());
            }
        }

        startActivity(nextActivity);
        // Finishing removes the login screen, so Back from the next screen does not return here.
        finish();
    }

    private void initView() {
        // Plays the raw intro video in the login screen's video view.
        MediaUtils.addVideoInBackground(activityContext, binding.loginVideo, R.raw.intro_video);
    }

    private void setUpListeners() {
        // Both buttons send the identifier field's current text to the view model, and its
        // decision comes back through the click events observed in onCreate.
        binding.registerButton.setOnClickListener(v -> mLoginViewModel.registerClick(binding.wlIdentifierText.getText().toString()));
        binding.loginButton.setOnClickListener(v -> mLoginViewModel.loginClick(binding.wlIdentifierText.getText().toString()));
    }

    private void observeForceUpdate(Resource<Boolean> resource) {
        // Only SUCCESS with non-null data acts, and loading or error results are ignored here. For
        // example, true opens the force-update screen, while false moves on to the local token
        // check.
        if (resource.getStatus() == ResourceState.SUCCESS) {
            if (resource.getData() != null) {
                final Boolean onForceUpdate = resource.getData();

                if (onForceUpdate) {
                    launchForceUpdateActivity();
                } else {
                    mLoginViewModel.checkLocalAccessToken();
                }
            }
        }
    }

    private void reLaunchApp() {
        // Skips the relaunch if the activity is already finishing.
        if (!isFinishing()) {
            CommonUtils.reLaunchApp(this);
        }
    }

    private void observeLoginButton(boolean loginClicked) {
        // start id hub here
        if (loginClicked) {
            // The action string tells IdHubActivity which flow to open, "login" here and
            // "register" below.
            openIdHub("login");
        }
    }

    private void observeRegisterButton(boolean registerClicked) {
        if (registerClicked) {
            openIdHub("register");
        }
    }

    private void observeLoginRequest(Resource resource) {
        // On SUCCESS the data is a Boolean flex-stage flag. For example, true continues to the
        // initial data fetch, while false hides the splash and shows the revoked-access dialog.
        // Null data leaves the splash as it is, and errors are parsed against LoginErrorResponse.
        switch (resource.getStatus()) {
            case LOADING:
                showSplash();
                break;
            case SUCCESS:
                if (resource.getData() != null) {
                    final Boolean isFlexStage = (Boolean)resource.getData();

                    if (isFlexStage) {
                        mLoginViewModel.fetchInitData(mNotification, mLaunchCode);
                    } else {
                        hideSplash();
                        showAccessRevokedDialog();
                    }
                }

                break;
            case ERROR:
                hideSplash();
                networkErrorHandler.handleError(resource.getThrowable(), "observeLogin", LoginErrorResponse.class);
                break;
        }
    }

    /**
     * A stored token skips the hub login and fetches initial data directly. Without one the splash
     * is hidden so the login buttons can be used.
     */
    private void observeLocalAccessToken(boolean hasLocalAccessToken) {
        if (hasLocalAccessToken) {
            mLoginViewModel.fetchInitData(mNotification, mLaunchCode);
        } else {
            hideSplash();
        }
    }

    private void observeInitialData(Resource resource) {
        // Only LOADING and ERROR are handled, and SUCCESS changes nothing in this method.
        switch (resource.getStatus()) {
            case LOADING:
                showSplash();
                break;
            case ERROR:
                hideSplash();
                networkErrorHandler.handleError(resource.getThrowable(), "observeInitialData");
                break;
        }
    }

    private void observeHasMenuItems(boolean hasMenuItems) {
        // Only a missing menu stops the flow here, with a hidden splash and a long toast, while
        // true does nothing.
        if (!hasMenuItems) {
            hideSplash();
            ToastUtils.showSafeToastOnActivity(mContext, R.string.tmpl_error_no_menu_defined, Toast.LENGTH_LONG);
        }
    }

    private void onInvalidCommunity() {
        hideSplash();
        showAccessRevokedDialog();
    }

    private void observeAgreementUserAction(boolean agree) {
        // Declining the agreement logs the user out through the view model.
        if (agree) {
            mLoginViewModel.postAgreementAccepted();
        } else {
            // log out
            mLoginViewModel.logOutUser(true);
        }
    }

    private void observeUserAgreement(boolean accepted) {
        // Only a false value acts, by hiding the splash and opening onboarding.
        if (!accepted) {
            hideSplash();
            openOnBoarding();
        }
    }

    private void openUserAgreement(String mLink) {
        // A null, empty or whitespace-only link is ignored, so nothing opens and the keyboard
        // stays as it is.
        if(StringUtils.isNotBlank(mLink)){
            openAgreement(mLink, null);
            com.vallevex.tmplcommons.library.utils.CommonUtils.hideKeyboard(this);
        }
    }

    private void openUserAgreement(String mLink, String title) {
        if(StringUtils.isNotBlank(mLink)){
            openAgreement(mLink, title);
            com.vallevex.tmplcommons.library.utils.CommonUtils.hideKeyboard(this);
        }
    }

    private void observeVideoState(MediaUtils.VideoState state) {
        // Only START and PAUSE are applied to the video, and any other state is ignored.
        switch (state) {
            case START:
                MediaUtils.setVideoState(MediaUtils.VideoState.START, binding.loginVideo);
                break;
            case PAUSE:
                MediaUtils.setVideoState(MediaUtils.VideoState.PAUSE, binding.loginVideo);
                break;
        }
    }

    private void observePoweredBy(boolean poweredBy) {
        binding.loginPoweredByImageView.setVisibility(poweredBy? View.VISIBLE : View.GONE);
    }

    /**
     * The pair's first value shows or hides the identifier field, and its second supplies the
     * dropdown entries.
     */
    private void enableWlInterchange(Pair<Boolean, String[]> wLInterchangeData) {
        final boolean wlInterchangeEnabled = wLInterchangeData.getFirst();
        final String[] wlId = wLInterchangeData.getSecond();

        binding.wlIdentifierTextLayout.setVisibility(wlInterchangeEnabled?
              View.VISIBLE :
              View.GONE);

        final ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.wl_id_list_item, wlId);
        binding.wlIdentifierText.setAdapter(adapter);
        // Preselects the first identifier without filtering the dropdown, because the false
        // argument disables filtering. An empty list leaves the field's text unchanged.
        if (adapter.getCount() > 0) binding.wlIdentifierText.setText((CharSequence) adapter.getItem(0), false);
    }

    private void observeServerTextIndicator(Pair<Boolean, String> serverTextData) {
        // Despite the variable name, this flag controls the debug container rather than the
        // powered-by image.
        final boolean enablePoweredBy = serverTextData.getFirst();
        final String serverText = serverTextData.getSecond();

        binding.debugContainer.setVisibility(enablePoweredBy?
              View.VISIBLE :
              View.GONE);

        binding.developmentText.setText(serverText);
    }

    private void showAccessRevokedDialog() {
        // The dialog only dismisses itself and leaves the user on the login screen.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AppMaterialDialogThemeCenter)
                .setTitle(R.string.tmpl_error_dialog_title)
                .setIcon(R.drawable.ic_heart_broken_red_48dp)
                .setMessage(R.string.tmpl_error_revoked_access)
                .setPositiveButton((android.R.string.ok), (dialog, id) -> {
                    dialog.dismiss();
                });

        builder.create().show();
    }

    private void showNoActiveLeaseDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        LeaseExpiredModalDialog dialog = LeaseExpiredModalDialog.Companion.newInstance();
        dialog.show(fragmentManager, DIALOG_INVALID_LEASE);
    }

    private void openIdHub(String action) {
        Intent intent = IdHubActivity.Companion.newIntent(this, action);
        // The result is handled by the launcher callback registered in onCreate.
        idHubResultLauncher.launch(intent);
    }

    private void openOnBoarding() {
        final OnBoardingAgreementFragment fragment = OnBoardingAgreementFragment.Companion.newInstance();

        ActivityUtils.safeReplaceFragmentAfterAsyncRequest(this,
              getSupportFragmentManager(),
              fragment,
              R.id.fragment_container, null, 0,0,0,0);
        // Forces any transaction queued by the helper to run immediately.
        getSupportFragmentManager().executePendingTransactions();
    }

    private void openAgreement(String url, String title) {
        final AgreementFragment fragment = AgreementFragment.newInstance(url, title);
        // The agreement is added to the back stack, so Back pops it and returns to what the
        // container held before.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim,
                        R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim)
                .replace(R.id.fragment_container, fragment, null)
                .addToBackStack(null)
                .commit();

        getSupportFragmentManager().executePendingTransactions();
    }

    private void launchForceUpdateActivity() {
        Intent nextActivity = new Intent(this, ForceUpdateActivity.class);
        startActivity(nextActivity);
        // Finishing prevents the user from returning to login from the force-update screen.
        finish();
    }

    private void hideSplash() {
        // Hiding the container reveals the login controls, and showSplash covers them again while
        // a request is loading.
        binding.splashFragmentContainer.setVisibility(View.GONE);
    }

    private void showSplash() {
        binding.splashFragmentContainer.setVisibility(View.VISIBLE);
    }
}
