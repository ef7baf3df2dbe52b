/*
 * Hosts the app's main screen: it builds a bottom navigation bar from configured items, binds
 * toolbar and badges to the view model's LiveData, and routes incoming launches to the right
 * screen. onCreate reads push notification, shortcut and launch-code extras, asks the view model
 * to resolve deep links, and registers all observers before triggering the first checks. Once app
 * setup succeeds, checkForIncomingIntent handles the stored notification or shortcut. The
 * consumedIntent flag is saved across recreation and reset on each new intent, so each intent's
 * payload is handled once.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.badge.BadgeDrawable
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelActivity
import com.vallevex.multiflavortmpl.constants.BottomBarVisibleFragments
import com.vallevex.multiflavortmpl.data.remote.network.RetrofitException
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.ActivityMainBinding
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetNavBarSortedItemsUseCase
import com.vallevex.multiflavortmpl.ui.feed.cards.create.CreatePostActivity
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.SharedLogoutViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.community.CommunitySwitchActivity
import com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial.OnBoardingActivity
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.NotificationConfig
import com.vallevex.multiflavortmpl.ui.mvvm.report.list.IssueV1CategoriesActivity
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.addMenuItem
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isViewIntent
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadUrlIconInItem
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.setupWithNavController
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.showGoogleApiAvailabilityErrorDialog
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.textViews
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import androidx.core.content.ContextCompat
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * The view model is obtained through the injected factory; every view model call depends on
 * getViewModel having run first in onCreate.
 */
class MainActivity : BaseAndroidViewModelActivity<MainViewModel>() {
    /**
     * Inflated on first access, from setContentView in onCreate; the unsynchronized lazy mode fits
     * because only the main thread touches it.
     */
    private val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Read both when building the bottom bar and on every destination change, where its items are
     * passed to setToolbar.
     */
    @Inject lateinit var getNavBarSortedItemsUseCase: GetNavBarSortedItemsUseCase

    @Inject lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MainViewModel

    /**
     * Holds the LiveData returned by setupWithNavController, replaced each time the bottom bar is
     * rebuilt.
     */
    private var bottomMenuNavController: LiveData<NavController>? = null

    /**
     * True once the current intent's notification or shortcut has been acted on; saved in instance
     * state and cleared by onNewIntent.
     */
    private var consumedIntent = false
    /**
     * Copied from the launching intent's extras in onCreate and onNewIntent, then read later by
     * checkForIncomingIntent.
     */
    private var notification: ApiActivity? = null
    private var shortcutId: String? = null
    private var launchCode: String? = null

    /**
     * Also assigns the field, so later code can use viewModel directly; ViewModelProvider returns
     * the same instance for this activity on repeated calls.
     */
    override fun getViewModel(): MainViewModel {
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // getViewModel must run before anything below, which reads the lateinit viewModel field.
        lifecycle.addObserver(getViewModel())
        initToolbar()

        intent.extras?.let { extras ->
            notification = extras.getParcelable(EXTRA_PUSH_NOTIFICATION)
            shortcutId = extras.getString(EXTRA_SHORTCUT_ID)
            launchCode = extras.getString(EXTRA_LAUNCH_CODE)
        }

        // Deep-link results arrive later through the deepLink LiveData observed below and are
        // handled by navigateToDeepLink.
        if (intent.isViewIntent) {
            viewModel.getInternalDeepLinkFromUri(intent.data)
        }

        launchCode?.let {
            viewModel.getInternalDeepLinkFromCode(it)
        }

        // On a fresh start the bar and initial data are set up here; on recreation
        // onRestoreInstanceState does the same after onStart, so each path does it once.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
            viewModel.fetchInitialData()
        } else {
            // Restoring the flag keeps a recreated activity from replaying a notification or
            // shortcut it already handled.
            savedInstanceState.getBoolean(KEY_INSTANCE_STATE_CONSUMED_INTENT).let {
                consumedIntent = it
            }
        }

        viewModel.googlePlayServicesAvailability().observe(this, EventObserver { isOkay ->
            if (!isOkay) {
                showGoogleApiAvailabilityErrorDialog()
            }
        })

        viewModel.deepLink.observe(this, EventObserver { intentUri ->
            navigateToDeepLink(intentUri)
        })

        viewModel.hasSeenTutorial().observe(this, EventObserver { hasSeenTutorial ->
            if (!hasSeenTutorial) {
                openOnBoarding()
            }
        })

        viewModel.reportIssueShortcut().observe(this, EventObserver { needToReport ->
            if (needToReport) {
                openReportIssue()
            }
        })

        viewModel.userLogout.observe(this, EventObserver { logOut ->
            if (logOut) {
                reLaunchApp()
            }
        })

        // Setup success is what eventually triggers checkForIncomingIntent and the
        // unseen-notification fetch; see observeAppSetUp.
        viewModel.appSetUpOk().observe(this) { isSetUpOk ->
            observeAppSetUp(isSetUpOk)
        }

        viewModel.mandatoryUserInfoMissing().observe(this, EventObserver { infoMissing ->
            if (infoMissing) {
                openProfile()
            }
        })

        // Feeds the bottom-bar badge on the notifications tab.
        viewModel.unSeenNotifications().observe(this) { unSeenNotifications ->
            observeUnSeenNotifications(unSeenNotifications)
        }

        viewModel.allCommunityNotifications().observe(this) { allCommunityNotifications ->
            setAllCommunityNotifications(allCommunityNotifications)
        }

        viewModel.intentPushNotification.observe(this) { pushNotification ->
            observePushNotification(pushNotification)
        }

        viewModel.selectedCommunityTitle().observe(this) { communityTitle ->
            updateToolbarTitle(communityTitle)
        }

        // Emits a title and one flag that together drive the community switch arrow and the
        // toolbar notification count.
        viewModel.mainToolbar().observe(this) { mainToolbarData ->
            updateDestinationToolbar(mainToolbarData)
        }

        // onCreate passes true here while onResume passes false on every resume.
        viewModel.checkPlayServices(true)
        viewModel.checkOnBoarding()
    }

    /**
     * Runs on each start, including after returning from another activity.
     */
    override fun onStart() {
        super.onStart()
        viewModel.observeNewNotification()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are dropped; OK results, such as the NEW_FEED_CARD_REQUEST
        // started by openCreatePost, go to the shared handler.
        if (resultCode != Activity.RESULT_OK) return

        TempOnActivityResultHandler.handleMainActivity(this, requestCode, data)
    }

    /**
     * Only called when there is saved state, which is why onCreate skips bar setup and data fetch
     * in that case.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        setupBottomNavigationBar()
        viewModel.fetchInitialData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkPlayServices(false)
    }

    /**
     * Persists only the consumed flag; the notification, shortcut and launch code are read again
     * from the intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_INSTANCE_STATE_CONSUMED_INTENT, consumedIntent)
    }


    /**
     * Unlike onCreate, a view URI here is not resolved through the view model; only its "view"
     * query parameter is checked below.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent")

        // Later reads of intent, in checkForIncomingIntent and in bottom-bar setup, must see this
        // new intent.
        setIntent(intent)

        notification = intent?.extras?.getParcelable(EXTRA_PUSH_NOTIFICATION)
        shortcutId = intent?.extras?.getString(EXTRA_SHORTCUT_ID)
        launchCode = intent?.extras?.getString(EXTRA_LAUNCH_CODE)
        // Cleared so the new intent's notification or shortcut is handled even if the previous one
        // was.
        consumedIntent = false
        launchCode?.let {
            viewModel.getInternalDeepLinkFromCode(it)
        }
        checkForIncomingIntent()

        // For example a URI with ?view=landingPage switches the bottom bar to the landing page
        // tab; any other value or no data leaves the tab unchanged.
        val view = intent?.data?.getQueryParameter("view")
        if (view == "landingPage") {
            binding.bottomNavView.selectedItemId = R.id.landing_page_nav_graph
        }
    }

    /**
     * The toolbar's up arrow behaves like back and also hides the keyboard; returning true marks
     * the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        CommonUtils.hideKeyboard(this)
        return true
    }

    /**
     * The title starts empty and is filled later from the community title and toolbar LiveData.
     */
    private fun initToolbar() {
        setSupportActionBar(binding.toolbar.customToolbarCommunitySwitch)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * If the use case returns null no menu or navigation graphs are set up at all.
     */
    private fun setupBottomNavigationBar() {
        val navItems = getNavBarSortedItemsUseCase.execute() ?: return
        val navGraphIds = arrayListOf<Int>()

        // Clearing first keeps a rebuild from adding items twice.
        binding.bottomNavView.menu.clear()
        navItems.forEach { menuItem ->
            binding.bottomNavView.addMenuItem(menuItem, GROUP_ID)
            binding.bottomNavView.loadUrlIconInItem(this, menuItem)
            // Inserting at the current size appends, so graph ids stay in the same order as the
            // menu items.
            navGraphIds.add(navGraphIds.size, menuItem.graphId)
        }

        // The notifications badge is created hidden here and shown later by setNotificationBadge
        // once a count arrives.
        binding.bottomNavView.getOrCreateBadge(R.id.notifications_nav_graph).apply {
            maxCharacterCount = MAX_NOTIFICATION_COUNT
            backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.button_alert)
            isVisible = false
        }

        // Returning true lets the bar show the tapped item as selected; the view model is told the
        // item id and title.
        binding.bottomNavView.setOnNavigationItemSelectedListener { menuItem ->
            viewModel.onNavigationItemSelected(menuItem.itemId, menuItem.title.toString())
            true
        }

        setupNavigationGraphIds(navGraphIds)
    }

    /**
     * Each NavController emitted is bound to the action bar and gets a destination listener that
     * updates the toolbar and shows the bottom bar only on listed destination ids.
     */
    private fun setupNavigationGraphIds(navGraphIds: List<Int>) {
        val liveData =
            binding.bottomNavView.setupWithNavController(
                navGraphIds,
                supportFragmentManager,
                R.id.nav_host_fragment,
                intent
            )

        liveData.observe(this) { navController ->
            setupActionBarWithNavController(navController)
            navController.addOnDestinationChangedListener { controller, destination, _ ->
                viewModel.setToolbar(controller.currentDestination?.id, destination.label, getNavBarSortedItemsUseCase.execute())
                // Destinations not in the set, such as detail screens, hide both the bar and its
                // indicator.
                if (BottomBarVisibleFragments.bottomBarVisibleFragmentIds.contains(destination.id)) {
                    showBottomNav()
                } else {
                    hideBottomNav()
                }
            }
        }
        bottomMenuNavController = liveData
    }

    /**
     * Only SUCCESS and EMPTY change the badge; loading and error states leave it as it was.
     */
    private fun observeUnSeenNotifications(unSeenNotifications: Resource<PaginatedList<ApiActivity>>) {
        when (unSeenNotifications.status) {
            ResourceState.SUCCESS -> {
                // The count is the size of the loaded page, so 3 items shows 3; null data gives
                // null and the badge is left unchanged.
                val unReadNotifications = unSeenNotifications.data?.data?.size
                setNotificationBadge(unReadNotifications)
            }
            ResourceState.EMPTY -> {
                // Trigger the expected action when you receive no notifications for a user
                setNotificationBadge(0)
            }
            else -> {
                // -- which we dont do anything here
            }
        }
    }

    /**
     * When NotificationConfig returns no intent nothing is opened; otherwise
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target activity forward
     * instead of stacking a new one.
     */
    private fun observePushNotification(notification: ApiActivity?) {
        val notificationActivity = NotificationConfig.getNotificationResultActivity(this, notification)
        if (notificationActivity != null) {
            notificationActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(notificationActivity)
        }
    }

    private fun updateToolbarTitle(communityTitle: String) {
        supportActionBar?.title = communityTitle
    }

    /**
     * One flag enables both the switch arrow and the community notification count.
     */
    private fun updateDestinationToolbar(mainToolbarData: Pair<CharSequence, Boolean>) {
        val title = mainToolbarData.first
        val enableSwitch = mainToolbarData.second
        supportActionBar?.title = title
        enableCommunitySwitch(enableSwitch)
        enableCommunityNotificationBadge(enableSwitch)
    }

    /**
     * A count of 0 or less hides the view; 5 shows "5".
     */
    private fun setAllCommunityNotifications(allCommunityNotifications: Int) {
        if (allCommunityNotifications > 0) {
            binding.toolbar.notificationCount.visible()
            binding.toolbar.notificationCount.text = allCommunityNotifications.toString()
        } else {
            binding.toolbar.notificationCount.gone()
        }
    }

    /**
     * A false result or any non-network RetrofitException logs the user out; a network failure is
     * only reported, and a throwable of another type leads to no action.
     */
    private fun observeAppSetUp(appSetUpOk: Resource<Boolean>) {
        when (appSetUpOk.status) {
            ResourceState.LOADING -> {
                showLoading()
            }
            ResourceState.SUCCESS -> {
                hideLoading()
                // Null data counts as a failed setup and leads to logout.
                val isSetUpOk = appSetUpOk.data ?: false
                if (isSetUpOk) {
                    checkForIncomingIntent()
                    viewModel.getUnSeenNotifications()
                } else {
                    (viewModel as SharedLogoutViewModel).logOutUser()
                }
            }
            ResourceState.ERROR -> {
                if (appSetUpOk.throwable is RetrofitException) {
                    val exception = appSetUpOk.throwable as RetrofitException
                    when (exception.kind) {
                        // The anonymous object's enclosingMethod is this method, so its name is
                        // passed to the handler as context.
                        RetrofitException.Kind.NETWORK -> {
                            // We don't logout on network errors
                            networkErrorHandler.handleError(appSetUpOk.throwable, object : Any() {}.javaClass.enclosingMethod?.name)
                        }
                        else -> {
                            (viewModel as SharedLogoutViewModel).logOutUser()
                        }
                    }
                }
            }
            else -> {
                // -- which we dont do anything here
            }
        }
    }

    /**
     * Skipped when the activity is already finishing.
     */
    private fun reLaunchApp() {
        if (!isFinishing) {
            com.vallevex.multiflavortmpl.utils.common.CommonUtils.reLaunchApp(this)
        }
    }

    /**
     * Called from onNewIntent and after app setup succeeds; consumedIntent makes sure only one of
     * those calls acts on a given intent.
     */
    private fun checkForIncomingIntent() {
        val incomingIntent = intent
        val fromIntent = intent?.extras
        val incomingIntentUri = intent?.data

        // An intent with neither extras nor data has nothing to handle.
        if (fromIntent == null && incomingIntentUri == null) return

        // A null intent gives a null flag value, which compares unequal to 0, so it counts as
        // launched from history and is ignored.
        val fromHistory = (incomingIntent?.flags?.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) != 0
        // Intents relaunched from the recents list are skipped so an old notification or shortcut
        // is not replayed.
        if (!fromHistory && !consumedIntent && fromIntent != null) {
            consumedIntent = true

            // A push notification takes priority; the shortcut is only checked when no
            // notification was passed.
            notification?.let {
                viewModel.handlePushNotification(it)
            } ?: run {
                if (StringUtils.isNotBlank(shortcutId)) {
                    handleShortcut(shortcutId)
                }
            }
        }
    }

    private fun navigateToDeepLink(intentUri: Uri?) {
        intentUri?.let {
            findNavController(R.id.nav_host_fragment).navigate(it)
        }
    }

    /**
     * Ids are matched against the companion constants; any other id is only logged.
     */
    private fun handleShortcut(shortcutId: String?) {
        when (shortcutId) {
            SHORTCUT_CREATE_POST -> {
                openCreatePost()
            }
            SHORTCUT_REPORT_PROBLEM -> {
                viewModel.handleReportIssueShortcut()
            }
            else -> {
                Timber.e("There is no logic defined for shortcut: $shortcutId")
            }
        }
    }

    /**
     * Zero hides and clears the badge, a positive count shows it, and null leaves it unchanged.
     */
    private fun setNotificationBadge(unReadNotifications: Int?) {
        unReadNotifications?.let {
            val badgeNotifications = binding.bottomNavView.getOrCreateBadge(R.id.notifications_nav_graph)
            if (it == 0) {
                clearBadge()
            } else {
                showBadge(badgeNotifications, it)
            }
        }
    }

    /**
     * getBadge returns null if the badge was never created, in which case nothing happens.
     */
    private fun clearBadge() {
        binding.bottomNavView.getBadge(R.id.notifications_nav_graph)?.apply {
            isVisible = false
            clearNumber()
        }
    }

    private fun showBadge(badgeNotifications: BadgeDrawable, unReadNotifications: Int) {
        badgeNotifications.apply {
            isVisible = true
            number = unReadNotifications
        }
    }

    /**
     * The count is requested only when shown; setAllCommunityNotifications later hides the view
     * again if the count is zero.
     */
    private fun enableCommunityNotificationBadge(enable: Boolean) {
        binding.toolbar.notificationCount.visibility = if (enable) View.VISIBLE else View.GONE
        if (enable) {
            viewModel.getAllCommunityNotifications()
        }
    }

    private fun enableCommunitySwitch(enable: Boolean) {
        binding.toolbar.arrowDown.visibility = if (enable) View.VISIBLE else View.GONE
        // Listeners are replaced on every call and test the captured flag, so a disabled toolbar
        // ignores taps instead of losing its listeners.
        binding.toolbar.arrowDown.setOnClickListener {
            if (enable)openCommunitySwitch()
        }
        // Every TextView in the custom toolbar, including the title, opens the community switcher
        // when enabled.
        for (view: View in binding.toolbar.customToolbarCommunitySwitch.textViews()) {
            view.setOnClickListener {
                if (enable)openCommunitySwitch()
            }
        }
    }

    private fun openCommunitySwitch() {
        startActivity(CommunitySwitchActivity.newIntent(this))
    }

    private fun openReportIssue() {
        startActivity(IssueV1CategoriesActivity.newIntent(this))
    }

    private fun openOnBoarding() {
        startActivity(OnBoardingActivity.newIntent(this))
    }

    private fun openProfile() {
        val title = getString(R.string.tmpl_my_profile)
        startActivity(ProfilePagerActivity.newIntent(this, title, true))
    }

    /**
     * The request code is one TempOnActivityResultHandler recognises when the post screen returns
     * RESULT_OK.
     */
    private fun openCreatePost() {
        startActivityForResult(CreatePostActivity.newIntent(this, null, null, null), TempOnActivityResultHandler.NEW_FEED_CARD_REQUEST)
    }

    private fun showLoading() {
        binding.progressBar.visible()
    }

    private fun hideLoading() {
        binding.progressBar.gone()
    }

    private fun showBottomNav() {
        binding.bottomNavView.visible()
        binding.bottomNavViewIndicator.visible()
    }

    private fun hideBottomNav() {
        binding.bottomNavView.gone()
        binding.bottomNavViewIndicator.gone()
    }

    companion object {
        /**
         * All three extras are always put, even when null, so the intent always carries an extras
         * bundle and checkForIncomingIntent does not return early.
         */
        fun newIntent(
                packageContext: Context,
                apiActivity: ApiActivity?,
                shortcutId: String?,
                launchCode: String?
        ): Intent {
            val intent = Intent(packageContext, MainActivity::class.java)

            intent.putExtra(EXTRA_PUSH_NOTIFICATION, apiActivity)
            intent.putExtra(EXTRA_SHORTCUT_ID, shortcutId)
            intent.putExtra(EXTRA_LAUNCH_CODE, launchCode)
            return intent
        }

        /**
         * Shortcut ids compared in handleShortcut against the EXTRA_SHORTCUT_ID value.
         */
        private const val SHORTCUT_CREATE_POST = "create_post"
        private const val SHORTCUT_REPORT_PROBLEM = "report_problem"

        /**
         * Public keys so other components can build intents for this activity without newIntent.
         */
        const val EXTRA_LAUNCH_CODE = "com.vallevex.android.main.launch.code"
        const val EXTRA_PUSH_NOTIFICATION = "com.vallevex.android.main.push.notification"
        const val EXTRA_SHORTCUT_ID = "com.vallevex.android.main.shortcut.id"

        /**
         * Applied to the notifications badge's maximum character count.
         */
        private const val MAX_NOTIFICATION_COUNT = 99

        // Instance states
        private const val KEY_INSTANCE_STATE_CONSUMED_INTENT = "instance.state.consumed.intent"

        // Others
        private const val GROUP_ID = 100
    }
}
