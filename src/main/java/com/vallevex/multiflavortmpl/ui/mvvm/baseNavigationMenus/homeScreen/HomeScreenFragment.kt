/*
 * Shows the home screen as a three-column grid of menu tiles taken from HomeScreenMenuSingleton's
 * top menu, and styles the background and header from graphical assets that the view model
 * publishes. A tap on a tile goes to the view model through onSelectMenuItem. The view model
 * answers with click events, which the fragment observes and turns into either an activity start
 * or a navigation-graph action. The view model comes from the hosting activity's scope, not the
 * fragment's. Call order matters: onCreateView builds the binding and adapter, and only then does
 * onActivityCreated subscribe the observers, fill the list and request the assets.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.homeScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.model.network.HomeScreenMenuSingleton
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentHomeScreenBinding
import com.vallevex.multiflavortmpl.domain.entities.AppAssets
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionOverviewActivity
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.SharedNavigationFragment
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.homeScreen.adapter.HomeScreenItemsAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsPagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.NotificationSettingsActivity
import com.vallevex.multiflavortmpl.ui.settings.residents.list.ResidentListActivity
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class HomeScreenFragment : SharedNavigationFragment<HomeScreenViewModel>() {
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Both values are first assigned in onCreateView and setupRecyclerView, so nothing may read
     * them before onCreateView has run.
     */
    private var binding: FragmentHomeScreenBinding by autoCleared(this)
    private var viewAdapter: HomeScreenItemsAdapter by autoCleared(this)
    /**
     * Assigned only in getViewModel. observeViewModel and the tile-click callback both read it, so
     * any use before getViewModel has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeScreenViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeScreenBinding.inflate(inflater)
        setupRecyclerView()
        return binding.root
    }

    /**
     * setupRecyclerView has already created viewAdapter and viewLifecycleOwner exists by now.
     * Subscribing before getGraphicalAssets means the observer is in place when the assets request
     * is made.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
        updateAdapter()
        viewModel.getGraphicalAssets()
    }

    override fun getViewModel(): HomeScreenViewModel {
        // Scoping to the activity gives every fragment in the same activity the same
        // HomeScreenViewModel instance. A detached fragment has a null activity and throws Error,
        // which a catch on Exception will not stop.
        viewModel = activity?.run {
            ViewModelProvider(this, viewModelFactory).get(HomeScreenViewModel::class.java)
        } ?: throw Error("Invalid Activity")

        return viewModel
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The emitted Pair holds the optional assets and the community name, which is the
            // fallback title.
            graphicalAssets().observe(viewLifecycleOwner, this@HomeScreenFragment::setGraphicalAssets)
            // Fired for menu item types the view model does not map to a screen; it only shows the
            // update-to-latest toast.
            unknownMenuItemClick.observe(viewLifecycleOwner, EventObserver<Unit> {
                Toast.makeText(
                    this@HomeScreenFragment.context,
                    R.string.tmpl_update_to_latest,
                    Toast.LENGTH_SHORT
                ).show()
            })
            // Each observer below passes the tapped item's title on as the toolbar title;
            // openUserProfile is the one that ignores it.
            userProfileClick.observe(viewLifecycleOwner, EventObserver<MenuItem> {
                openUserProfile(it.title)
            })
            manageHomeClick.observe(viewLifecycleOwner, EventObserver<MenuItem> {
                openManageHome(it.title)
            })
            notificationSettingsClick.observe(viewLifecycleOwner, EventObserver<MenuItem> {
                openNotificationSettings(it.title)
            })
            consumptionClick.observe(viewLifecycleOwner, EventObserver<MenuItem> {
                openConsumption(it.title)
            })
            guestsClick.observe(viewLifecycleOwner, EventObserver<MenuItem> {
                openGuests(it.title)
            })
            walletClick.observe(viewLifecycleOwner, EventObserver<MenuItem> {
                openWallet(it.title)
            })
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // With NUMBER_OF_COLUMNS = 3, seven menu items lay out as rows of 3, 3 and 1.
            gridLayoutManager = GridLayoutManager(this@HomeScreenFragment.context, NUMBER_OF_COLUMNS)
            // The position argument is ignored; only the tapped MenuItem reaches the view model.
            viewAdapter = HomeScreenItemsAdapter { _, menuItem ->
                viewModel.onSelectMenuItem(menuItem)
            }

            setHasFixedSize(true)
            // Keeps twelve off-screen tile views, which is four full rows of three, so they are
            // not rebound while scrolling.
            setItemViewCacheSize(12)
            layoutManager = gridLayoutManager
            adapter = viewAdapter
        }
    }

    private fun updateAdapter() {
        // The menu comes straight from the singleton, not from the view model, so it is whatever
        // that singleton holds when onActivityCreated runs.
        viewAdapter.submitList(HomeScreenMenuSingleton.get().topMenu)
    }

    /**
     * Returns without changes if the fragment has no context. If the assets are null, only the
     * community title is shown and the background is left as it is. For example, assets with a
     * blank background and a non-blank logo give the default background drawable plus the loaded
     * logo.
     */
    private fun setGraphicalAssets(pair: Pair<AppAssets?, String?>) {
        val context = context ?: return
        val communityName = pair.second
        val assets = pair.first ?: return setCommunityTitle(communityName)

        when {
            // A non-blank URL is loaded center-cropped with a cross-fade; a null or blank one
            // falls back to the local main_menu_background drawable.
            StringUtils.isNotBlank(assets.background) -> {
                GlideApp.with(context)
                    .load(GlideUrlNoToken(assets.background))
                    .apply(RequestOptions().centerCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.backgroundImage)
            }
            else -> binding.backgroundImage.setBackgroundResource(R.drawable.main_menu_background)
        }

        when {
            // A non-blank logo replaces the community name in the header; otherwise the name is
            // shown instead.
            StringUtils.isNotBlank(assets.logo) -> {
                // change visibility
                binding.header.menuLogo.visibility = View.VISIBLE
                binding.header.menuBuildingName.visibility = View.GONE

                // load logo
                GlideApp.with(context)
                    .load(GlideUrlNoToken(assets.logo))
                    .apply(RequestOptions().fitCenter())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.header.menuLogo)
            }
            else -> setCommunityTitle(communityName)
        }
    }

    /**
     * A null title leaves the building-name view showing empty text.
     */
    private fun setCommunityTitle(title: String?) {
        binding.header.menuLogo.visibility = View.GONE
        binding.header.menuBuildingName.visibility = View.VISIBLE
        binding.header.menuBuildingName.text = title
    }

    /**
     * Does nothing when detached. The toolbar title passed in is ignored; the profile pager always
     * gets the tmpl_my_profile string.
     */
    override fun openUserProfile(toolbarTitle: String) {
        context?.let { safeContext ->
            startActivity(
                ProfilePagerActivity.newIntent(
                    safeContext,
                    getString(R.string.tmpl_my_profile),
                    false
                )
            )
        }
    }

    /**
     * Of the activity starts here, only this one and openGuests pass the toolbar title on;
     * notification settings and consumption receive no title.
     */
    override fun openManageHome(toolbarTitle: String) {
        context?.let { startActivity(ResidentListActivity.newIntent(it, toolbarTitle)) }
    }

    override fun openNotificationSettings(toolbarTitle: String) {
        context?.let { startActivity(NotificationSettingsActivity.newIntent(it)) }
    }

    override fun openConsumption(toolbarTitle: String) {
        context?.let { startActivity(ConsumptionOverviewActivity.newIntent(it)) }
    }

    override fun openGuests(toolbarTitle: String) {
        context?.let { safeContext ->
            startActivity(
                GuestsPagerActivity.newIntent(
                    safeContext,
                    toolbarTitle
                )
            )
        }
    }

    /**
     * Navigation-graph destinations build their directions, set the tapped item's title as the
     * view title, and hand them to safeNavigateTo.
     */
    override fun openWallet(toolbarTitle: String) {
        HomeScreenFragmentDirections.toWalletGraph()
            .apply { setViewTitle(toolbarTitle) }
            .also(this::safeNavigateTo)
    }

    /**
     * Same pattern as openWallet, targeting the issues graph; openIssueReportV2 below targets a
     * separate issues graph.
     */
    override fun openIssueReportV1(toolbarTitle: String) {
        HomeScreenFragmentDirections.toIssuesGraph()
            .apply { setViewTitle(toolbarTitle) }
            .also(this::safeNavigateTo)
    }

    override fun openIssueReportV2(toolbarTitle: String) {
        HomeScreenFragmentDirections.toIssues2Graph()
            .apply { setViewTitle(toolbarTitle) }
            .also(this::safeNavigateTo)
    }

    override fun openLibrary(toolbarTitle: String) {
        HomeScreenFragmentDirections.toLibraryGraph()
            .apply { setViewTitle(toolbarTitle) }
            .also { safeNavigateTo(it) }
    }

    override fun openContacts(toolbarTitle: String) {
        HomeScreenFragmentDirections.toContactsGraph()
            .apply { setViewTitle(toolbarTitle) }
            .also { safeNavigateTo(it) }
    }

    override fun openFeed(toolbarTitle: String) {
        HomeScreenFragmentDirections.toFeedGraph()
            .apply { setViewTitle(toolbarTitle) }
            .also { safeNavigateTo(it) }
    }

    override fun openECommerce(toolbarTitle: String) {
        HomeScreenFragmentDirections.toEcommerceGraph()
            .apply { setViewTitle(toolbarTitle) }
            .also { safeNavigateTo(it) }
    }

    override fun openResources(toolbarTitle: String) {
        HomeScreenFragmentDirections.toSharingsGraph()
            .apply { setViewTitle(toolbarTitle) }
            .also { safeNavigateTo(it) }
    }

    /**
     * Unlike the other graph actions, the title and URL are given as constructor arguments
     * together with a false flag, not through setViewTitle.
     */
    override fun openPrintableWebView(toolbarTitle: String, url: String) {
        HomeScreenFragmentDirections.toPrintableWebViewGraph(
            toolbarTitle,
            url,
            false
        ).also { safeNavigateTo(it) }
    }

    /**
     * Sends every graph navigation in this fragment through the safeNavigate extension on this
     * fragment's NavController.
     */
    private fun safeNavigateTo(action: NavDirections) {
        findNavController().safeNavigate(action)
    }

    companion object {
        /**
         * Column count for the menu grid; changing it changes the rows per screen, but not the
         * view cache size set in setupRecyclerView.
         */
        private const val NUMBER_OF_COLUMNS = 3
    }
}
