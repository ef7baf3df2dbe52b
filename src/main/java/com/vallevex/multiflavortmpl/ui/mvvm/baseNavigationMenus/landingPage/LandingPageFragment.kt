/*
 * Shows the landing page as a RecyclerView of page menu items and access keys, and turns the view
 * model's click events into activity launches or navigation-graph moves. On onActivityCreated it
 * registers observers, then asks LandingPageViewModel for the landing page by its
 * bottom-navigation order and whether access keys exist. Any hasAccessKeys emission leads to a
 * location permission check; once permission is held, fused location updates start, and each fix
 * asks the view model for the community title and nearby access keys, which flow back into the
 * adapter. Location updates stop in onPause, and a URI in the host activity's intent is handed to
 * the view model on each resume.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentLandingPageBinding
import com.vallevex.multiflavortmpl.domain.entities.AccessKey
import com.vallevex.multiflavortmpl.domain.entities.AccessKeyUnlockResult
import com.vallevex.multiflavortmpl.domain.entities.PageItem
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionOverviewActivity
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.SharedNavigationFragment
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage.adapter.LandingPageAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsPagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainActivity
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.NotificationSettingsActivity
import com.vallevex.multiflavortmpl.ui.settings.residents.list.ResidentListActivity
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.hasNotPermission
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.hasPermission
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.customviews.ListenableBottomNavigationView
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the navigation callbacks of SharedNavigationFragment; the view model returned from
 * getViewModel is scoped to the host activity, so it outlives this fragment's view.
 */
class LandingPageFragment : SharedNavigationFragment<LandingPageViewModel>() {

    /**
     * Request, callback and client are assigned together in initLocationClient during onCreate,
     * and only when the fragment has an activity; startLocationUpdates and stopLocationUpdates use
     * them without checking, so they must run after that.
     */
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Last page item list received from the view model, kept so observeAccessKeys can find the row
     * that holds the access keys.
     */
    private var pageItems: List<PageItem>? = null
    private lateinit var viewModel: LandingPageViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * binding and viewAdapter are held through the autoCleared delegate and assigned in
     * onCreateView and setupRecyclerView, so they are read only while the view exists.
     */
    private var binding by autoCleared<FragmentLandingPageBinding>()
    @Inject lateinit var networkErrorHandler: NetworkErrorHandler
    private var viewAdapter by autoCleared<LandingPageAdapter>()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. The callback gets a map of permission to granted flag;
     * either fine or coarse being granted leads to getAccessKeys, which checks again before
     * starting updates, and if both are denied only a log line is written.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                permissions.getOrDefault(ACCESS_FINE_LOCATION, false) -> {
                    getAccessKeys()
                }
                permissions.getOrDefault(ACCESS_COARSE_LOCATION, false) -> {
                    getAccessKeys()
                }
                else -> {
                    Timber.i("No location access granted.")
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the location client here, before any view exists, means it is ready by the time
        // the hasAccessKeys observer fires.
        initLocationClient(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLandingPageBinding.inflate(inflater)
        // Must follow the inflate, since setupRecyclerView reads binding.recyclerView.
        setupRecyclerView()
        return binding.root
    }

    private fun setupRecyclerView() {
        val recyclerView: RecyclerView = binding.recyclerView
        // Menu item clicks go to the view model, which answers through the click events observed
        // in observeViewModel; access key clicks open the access provider directly. Both listeners
        // read viewModel only when a click happens.
        viewAdapter = LandingPageAdapter(
            clickListener = { _, pageMenuItem -> viewModel.onSelectMenuItem(pageMenuItem) },
            accessKeyClickListener = { accessKey -> onSelectAccessKey(accessKey) }
        )

        val itemDecoration = CustomDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted))

        recyclerView.apply {
            // Fixed size tells RecyclerView that content changes don't alter its own dimensions;
            // up to 20 off-screen item views are cached before being recycled.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            addItemDecoration(itemDecoration)
            adapter = viewAdapter
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: observers are registered before findLandingPage and checkIfHasAccessKeys,
        // so the values those requests produce already have a listener. viewModel must be set by
        // this point, which happens only in getViewModel.
        observeViewModel()
        findLandingPage()
        viewModel.checkIfHasAccessKeys()
    }

    override fun getViewModel(): LandingPageViewModel {
        // Scoped to the host activity through the injected factory; without an activity an Error
        // is thrown instead of returning null.
        activity?.run {
            viewModel = ViewModelProvider(this, viewModelFactory)
                .get(LandingPageViewModel::class.java)
            return viewModel
        }
        throw Error("Invalid Activity")
    }

    private fun findLandingPage() {
        // Casts the host to MainActivity, so this fragment only works inside that activity; the
        // landing page item's order in the bottom navigation menu is passed on, or null when the
        // item is missing.
        val activity = activity as MainActivity
        val bottomNavigationView = activity.findViewById<ListenableBottomNavigationView>(R.id.bottom_nav_view)
        val landingPageMenuItem = bottomNavigationView.menu.findItem(R.id.landing_page_nav_graph)
        viewModel.findLandingPage(landingPageMenuItem?.order)
    }

    private fun observeViewModel() {
        // Null lists are ignored, so the adapter keeps its last items.
        viewModel.pageMenuItems().observe(viewLifecycleOwner) { items ->
            items?.let {
                pageItems = it
                updateAdapter()
            }
        }
        // Any emission from hasAccessKeys starts the permission check, whatever its value.
        viewModel.hasAccessKeys().observe(viewLifecycleOwner) { checkLocationPermissions() }
        viewModel.accessKeys().observe(viewLifecycleOwner) { observeAccessKeys(it) }
        // These observers go through EventObserver and receive the event payload: an unlock result
        // opens the bottom sheet, an unlock-again click reopens the access provider.
        viewModel.accessKeyUnlockResult()
            .observe(viewLifecycleOwner, EventObserver {
                observeAccessKeyUnlockResult(it)
            })
        viewModel.unlockAgainClick()
            .observe(viewLifecycleOwner, EventObserver {
                observeUnlockAgainClick(it)
            })
        viewModel.communityTitle().observe(viewLifecycleOwner) { observeCommunityTitle(it) }
        // A menu item the view model can't route shows a short toast instead of navigating.
        viewModel.unknownMenuItemClick.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(context, R.string.tmpl_update_to_latest, Toast.LENGTH_SHORT).show()
        })
        viewModel.userProfileClick.observe(viewLifecycleOwner, EventObserver { openUserProfile(it.title) })
        viewModel.manageHomeClick.observe(viewLifecycleOwner, EventObserver { openManageHome(it.title) })
        viewModel.notificationSettingsClick.observe(viewLifecycleOwner, EventObserver { openNotificationSettings(it.title) })
        viewModel.consumptionClick.observe(viewLifecycleOwner, EventObserver { openConsumption(it.title) })
        viewModel.guestsClick.observe(viewLifecycleOwner, EventObserver { openGuests(it.title) })
        viewModel.walletClick.observe(viewLifecycleOwner, EventObserver { openWallet(it.title) })
    }

    private fun observeAccessKeys(resource: Resource<List<AccessKey>>) {
        // Success and empty both refresh the access-key row, with an empty list when data is null;
        // the row index is the first ACCESS_KEYS item in pageItems, or 0 when pageItems is null.
        // Errors go to networkErrorHandler with this method's name, found through an anonymous
        // object's enclosing method; other states, such as loading, do nothing.
        when (resource.status) {
            ResourceState.SUCCESS, ResourceState.EMPTY -> {
                viewAdapter.submitAccessKeys(resource.data ?: emptyList())
                val index = pageItems?.indexOfFirst { it.itemType == PageItem.ItemType.ACCESS_KEYS } ?: 0
                viewAdapter.notifyItemChanged(index)
            }
            ResourceState.ERROR -> networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name, true)
            else -> {}
        }
    }

    private fun observeAccessKeyUnlockResult(result: AccessKeyUnlockResult) {
        // Shown as a child dialog under the BOTTOM_ACCESS_KEY tag, with REQUEST_BOTTOM_ACCESS_KEY
        // as the request code that onActivityResult matches.
        val dialog = BottomAccessKeyResultFragment.newInstance(result)
        dialog.setTargetFragment(dialog.parentFragment, REQUEST_BOTTOM_ACCESS_KEY)
        dialog.show(childFragmentManager, BOTTOM_ACCESS_KEY)
    }

    private fun observeUnlockAgainClick(result: AccessKeyUnlockResult) {
        // Reuses the asset, operation and provider stored in the earlier unlock result to try the
        // unlock again.
        openAccessProvider(result.assetId, result.assetName, result.operationId, result.accessProvider)
    }

    private fun observeCommunityTitle(title: String) {
        viewAdapter.submitCommunityTitle(title)
    }

    private fun updateAdapter() {
        viewAdapter.submitList(pageItems)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK) {
            /** If the result is not OK, it can be either [RESULT_CANCELED] or [RESULT_FIRST_USER].
             *  In that case, simply return and don't do anything. */
            return
        }
        // Only OK results reach super and the request-code switch; for the bottom sheet's request
        // the view model gets the result code and data.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_BOTTOM_ACCESS_KEY -> viewModel.handleBottomAccessKeyActivityResult(resultCode, data)
        }
    }

    private fun onSelectAccessKey(key: AccessKey) {
        val assetId = key.asset.id
        val assetName = key.asset.name
        // Only the first operation is used, and a key with no operations passes an empty operation
        // id.
        val operationId = key.operations.firstOrNull()?.id ?: ""
        openAccessProvider(assetId, assetName, operationId, key.accessProvider)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a URI in the activity's intent is picked up whenever the screen
        // returns to the foreground.
        handleCustomScheme()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startLocationUpdates; nothing in onResume restarts updates, only a later
        // hasAccessKeys emission or a permission grant.
        stopLocationUpdates()
    }

    private fun handleCustomScheme() {
        // Only an intent carrying data is consumed; clearing it afterwards stops the same URI from
        // being handed over again on every later resume.
        activity?.intent?.data?.let { uri ->
            // Clear the intent and hand the uri over to the ViewModel.
            activity?.intent = null
            viewModel.setAccessKeyResult(uri = uri)
        }
    }

    private fun initLocationClient(activity: FragmentActivity?) {
        activity?.let {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
            // Balanced-power request for at most three fixes, about every 15 s and no faster than
            // every 8 s, with delivery batched for up to 20 s; startLocationUpdates adds a
            // two-minute expiry.
            locationRequest = LocationRequest.create().apply {
                interval = TimeUnit.SECONDS.toMillis(15)
                fastestInterval = TimeUnit.SECONDS.toMillis(8)
                maxWaitTime = TimeUnit.SECONDS.toMillis(20)
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                numUpdates = 3
            }
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // Each fix refreshes both the community title and the access keys near its
                    // latitude and longitude; a result without a last location is ignored. With
                    // numUpdates at 3, this runs at most three times per request.
                    locationResult.lastLocation?.let { location ->
                        viewModel.getCommunityTitle()
                        viewModel.getAccessKeys(location.latitude, location.longitude)
                    }
                }
            }
        }
    }

    private fun checkLocationPermissions() {
        activity?.let { context ->
            when {
                // Asks only when neither permission is held; with either one already granted,
                // updates start directly.
                context.hasNotPermission(ACCESS_FINE_LOCATION) && context.hasNotPermission(ACCESS_COARSE_LOCATION) -> {
                    locationPermissionRequest.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
                }
                else -> getAccessKeys()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getAccessKeys() {
        activity?.let { context ->
            when {
                // Permissions are checked again here, covering both the direct path and the
                // permission callback, and with neither granted nothing happens; this check is why
                // the MissingPermission lint warning is suppressed.
                context.hasPermission(ACCESS_FINE_LOCATION) || context.hasPermission(ACCESS_COARSE_LOCATION) -> {
                    startLocationUpdates()
                }
            }
        }
    }

    private fun startLocationUpdates() {
        // The expiry is set on the shared request before each start, so it counts from this call;
        // with LOCATION_EXPIRATION_DURATION at two minutes, updates end on their own after 2
        // minutes or 3 fixes, whichever comes first.
        locationRequest.apply {
            setExpirationDuration(LOCATION_EXPIRATION_DURATION)
        }
        try {
            // Callbacks run on the main looper, so the view model is called on the main thread; a
            // SecurityException from a revoked permission is logged, not rethrown.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        } catch (se: SecurityException) {
            Timber.e("Lost location permissions. Couldn't remove updates. $se")
        }
    }

    private fun stopLocationUpdates() {
        try {
            // Removal completes asynchronously, and the listener only logs whether it succeeded.
            val removeTask = fusedLocationClient.removeLocationUpdates(locationCallback)
            removeTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("Location Callback removed.")
                } else {
                    Timber.d("Failed to remove Location Callback.")
                }
            }
        } catch (se: SecurityException) {
            Timber.e("Lost location permissions. Couldn't remove updates. $se")
        }
    }

    private fun openAccessProvider(assetId: String, assetName: String, operationId: String, accessProvider: String) {
        viewModel.openAccessProvider(activity, assetId, assetName, operationId, accessProvider)
    }

    /** SharedNavigationFragment **/

    override fun openUserProfile(toolbarTitle: String) {
        // The profile screen's title comes from the R.string.tmpl_my_profile resource, not from
        // toolbarTitle.
        context?.also { startActivity(ProfilePagerActivity.newIntent(it, getString(R.string.tmpl_my_profile), false)) }
    }

    /**
     * Activity launches need a context, so each of these open methods does nothing when the
     * fragment is detached; only some target activities take the toolbar title.
     */
    override fun openManageHome(toolbarTitle: String) {
        context?.also { startActivity(ResidentListActivity.newIntent(it, toolbarTitle)) }
    }

    override fun openNotificationSettings(toolbarTitle: String) {
        context?.also { startActivity(NotificationSettingsActivity.newIntent(it)) }
    }

    override fun openConsumption(toolbarTitle: String) {
        context?.also { startActivity(ConsumptionOverviewActivity.newIntent(it)) }
    }

    override fun openGuests(toolbarTitle: String) {
        context?.also { startActivity(GuestsPagerActivity.newIntent(it, toolbarTitle)) }
    }

    override fun openWallet(toolbarTitle: String) {
        // Graph destinations receive the toolbar title as a navigation argument set on the
        // generated directions.
        safeNavigateTo(
            LandingPageFragmentDirections.toWalletGraph().apply {
                setViewTitle(toolbarTitle)
            }
        )
    }

    override fun openIssueReportV1(toolbarTitle: String) {
        safeNavigateTo(
            LandingPageFragmentDirections.toIssuesGraph().apply {
                setViewTitle(toolbarTitle)
            }
        )
    }

    override fun openIssueReportV2(toolbarTitle: String) {
        safeNavigateTo(
            LandingPageFragmentDirections.toIssues2Graph().apply {
                setViewTitle(toolbarTitle)
            }
        )
    }

    override fun openLibrary(toolbarTitle: String) {
        safeNavigateTo(
            LandingPageFragmentDirections.toLibraryGraph().apply {
                setViewTitle(toolbarTitle)
            }
        )
    }

    override fun openContacts(toolbarTitle: String) {
        safeNavigateTo(
            LandingPageFragmentDirections.toContactsGraph().apply {
                setViewTitle(toolbarTitle)
            }
        )
    }

    override fun openFeed(toolbarTitle: String) {
        safeNavigateTo(
            LandingPageFragmentDirections.toFeedGraph().apply {
                setViewTitle(toolbarTitle)
            }
        )
    }

    override fun openECommerce(toolbarTitle: String) {
        safeNavigateTo(
            LandingPageFragmentDirections.toEcommerceGraph().apply {
                setViewTitle(toolbarTitle)
            }
        )
    }

    override fun openResources(toolbarTitle: String) {
        safeNavigateTo(
            LandingPageFragmentDirections.toSharingsGraph().apply {
                setViewTitle(toolbarTitle)
            }
        )
    }

    override fun openPrintableWebView(toolbarTitle: String, url: String) {
        safeNavigateTo(
            LandingPageFragmentDirections.toPrintableWebViewGraph(
                toolbarTitle, url, false
            )
        )
    }

    /**
     * All graph navigation from this fragment goes through safeNavigate with this fragment's
     * NavController.
     */
    private fun safeNavigateTo(action: NavDirections) = safeNavigate(navController = findNavController(), action = action)

    companion object {
        // Two minutes in milliseconds, 120000, applied as the expiry of each location request.
        private var LOCATION_EXPIRATION_DURATION = TimeUnit.MINUTES.toMillis(2)
        // Fragment manager tag under which the bottom access-key sheet is shown.
        private const val BOTTOM_ACCESS_KEY = "com.vallevex.ui.mvvm.baseNavigationMenus.landingPage.bottomAccessKey"
        // Request code linking the bottom access-key sheet to onActivityResult.
        private const val REQUEST_BOTTOM_ACCESS_KEY = 8182
    }

}
