/*
 * Shows the main menu as a list and turns the user's choices into screen changes, using a view
 * model taken from the host activity. Its LiveData streams feed the list items, the footer's
 * version and debugging controls, and one-shot click events. Each click event either starts an
 * activity or navigates to a nav graph with the item's title. The view must be inflated in
 * onCreateView before onViewCreated adds the listeners and onActivityCreated subscribes to the
 * view model, and getViewModel must have run before any of these touch viewModel. Log-out and
 * account deletion both go through a dialog whose answer is passed back to the view model.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentMainMenuListBinding
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionOverviewActivity
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.SharedNavigationFragment
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu.adapter.MainMenuDataItem
import com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu.adapter.MainMenuListAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsPagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.NotificationSettingsActivity
import com.vallevex.multiflavortmpl.ui.settings.residents.list.ResidentListActivity
import com.vallevex.multiflavortmpl.utils.common.CommonUtils
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject

class MainMenuListFragment  : SharedNavigationFragment<MainMenuListViewModel>() {
    /**
     * Set in onCreateView; every listener and observer below reads it, so none of them may run
     * before the view is inflated.
     */
    private var binding: FragmentMainMenuListBinding by autoCleared()

    /**
     * Created in setupRecyclerView; updateAdapter assumes it already exists when the first list
     * arrives.
     */
    private var viewAdapter: MainMenuListAdapter by autoCleared()
    private lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler
    /**
     * Only getViewModel assigns this; listeners, observers and adapter clicks all throw if they
     * run before that call.
     */
    private lateinit var viewModel: MainMenuListViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    companion object {
        /**
         * Key shared with the delete-account dialog, which writes its answer under it in this
         * entry's SavedStateHandle.
         */
        const val ACCOUNT_DELETE_RESULT = "account.delete.result"
    }

    /**
     * Scoped to the host activity, so every request made through the same activity and factory
     * returns the same instance; a detached fragment has a null activity and gets an Error
     * instead.
     */
    override fun getViewModel(): MainMenuListViewModel {
        viewModel =
            activity?.run {
                ViewModelProvider(this, viewModelFactory).get(MainMenuListViewModel::class.java)
            } ?: throw Error("Invalid Activity")

        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainMenuListBinding.inflate(inflater)
        // Must come before observeViewModel, because mainMenuItemsData updates go straight to
        // viewAdapter.
        setupRecyclerView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        observeDeleteAccountDialogResult()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's, so it outlives view
        // recreation.
        lifecycle.addObserver(viewModel)
        // setup viewModel
        observeViewModel()
    }

        /**
         * Every subscription is tied to viewLifecycleOwner, so it stops when the view is destroyed
         * and is added again with the next view. Click streams are handled through EventObserver,
         * and each passes the chosen item's title as the toolbar title of the next screen.
         */
        private fun observeViewModel() {
        viewModel.mainMenuItemsData.observe(viewLifecycleOwner) { updateAdapter(it) }
        viewModel.deleteAccount.observe(viewLifecycleOwner, EventObserver { observeDeleteAccount(it) })
        viewModel.userLogout.observe(viewLifecycleOwner, EventObserver { if (it) reLaunchApp() })
        viewModel.enablePoweredBy.observe(viewLifecycleOwner) {
            binding.settingsPoweredByImageView.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.appVersion.observe(viewLifecycleOwner) { binding.menuFooter.settingsFooterVersion.text = it }
        // Only shows the debugging options; false never hides them again, so once revealed they
        // stay visible for this view.
        viewModel.debugLayout.observe(viewLifecycleOwner) {
            if (it) binding.menuFooter.settingsFooterDebuggingOptions.root.visibility = View.VISIBLE
        }
        viewModel.enableLogger.observe(viewLifecycleOwner) {
            binding.menuFooter.settingsFooterDebuggingOptions.itemLogger.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        viewModel.isDebugMode.observe(viewLifecycleOwner) {
            binding.menuFooter.settingsFooterDebuggingOptions.debuggingSwitch.isChecked = it
        }
        viewModel.secretText.observe(viewLifecycleOwner) {
            binding.menuFooter.settingsFooterDebuggingOptions.debuggingInputEdittext.setText(it)
        }
        // A menu item the view model cannot route ends here and only shows a toast asking for an
        // update.
        viewModel.unknownMenuItemClick.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(context, R.string.tmpl_update_to_latest, Toast.LENGTH_SHORT).show()
        })
        viewModel.logoutClick.observe(viewLifecycleOwner, EventObserver {
            openLogoutDialog()
        })
        viewModel.userProfileClick.observe(viewLifecycleOwner, EventObserver {
            openUserProfile(it.title)
        })
        viewModel.manageHomeClick.observe(viewLifecycleOwner, EventObserver {
            openManageHome(it.title)
        })
        viewModel.notificationSettingsClick.observe(viewLifecycleOwner, EventObserver {
            openNotificationSettings(it.title)
        })
        viewModel.consumptionClick.observe(viewLifecycleOwner, EventObserver {
            openConsumption(it.title)
        })
        viewModel.guestsClick.observe(viewLifecycleOwner, EventObserver {
            openGuests(it.title)
        })
        viewModel.walletClick.observe(viewLifecycleOwner, EventObserver {
            openWallet(it.title)
        })
    }

    private fun setUpListeners() {
        with(binding.menuFooter) {
            settingsFooterDeleteLayout.setOnClickListener { openDeleteAccountModalDialog() }
            // Tapping the version only asks the view model to show the debugging options; the
            // result comes back through debugLayout.
            settingsFooterVersionLayout.setOnClickListener { viewModel.showDebugLayout() }
            with(settingsFooterDebuggingOptions) {
                itemLibraries.setOnClickListener { openSourceLibraries() }
                itemLogger.setOnClickListener { openLogger() }
            }
        }


    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        linearLayoutManager = LinearLayoutManager(activity)
        // The adapter hands the tapped item to onSelectMenuItem; the view model picks which click
        // event to fire, and observeViewModel turns that event into navigation.
        viewAdapter = MainMenuListAdapter { _: View, menuItem: MenuItem ->
            viewModel.onSelectMenuItem(menuItem)
        }
        val itemDecoration = CustomDividerItemDecoration(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.list_item_divider_muted
            )
        )

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = viewAdapter
    }

    private fun updateAdapter(items: List<MainMenuDataItem>) {
        // Copies the items into a new list, so the adapter gets a different instance from the one
        // held by the view model.
        viewAdapter.submitList(items.toMutableList())
    }

    /**
     * Only LOADING and ERROR change the screen; any other state leaves the progress bar as it is.
     * The anonymous object's enclosing method name, here observeDeleteAccount, is passed to the
     * error handler with the throwable.
     */
    private fun observeDeleteAccount(resource: Resource<Unit>){
        when(resource.status){
            ResourceState.LOADING -> binding.progressBar.visible()
            ResourceState.ERROR -> {
                binding.progressBar.gone()
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> {}
        }
    }


    /**
     * The delete-account dialog reports its answer through this back stack entry's
     * SavedStateHandle under ACCOUNT_DELETE_RESULT. The observer is bound to the view's
     * lifecycle; a result written while the view is not shown is delivered when it is shown
     * again. Only true starts the deletion, and it is reset to false once handled; false is ignored.
     */
    private fun observeDeleteAccountDialogResult() {
        val currentBackStackEntry = findNavController().currentBackStackEntry
        currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            ACCOUNT_DELETE_RESULT
        )
            ?.observe(viewLifecycleOwner as LifecycleOwner) {
                if (it) {
                    // The SavedStateHandle LiveData keeps its last value and gives it to each new
                    // observer, so without this reset every recreated view would start the
                    // deletion again.
                    currentBackStackEntry.savedStateHandle.set(ACCOUNT_DELETE_RESULT, false)
                    viewModel.deleteAccount()
                }
            }
    }

    private fun reLaunchApp() {
        // Skips the relaunch when the fragment is detached or its activity is already finishing.
        if (activity != null && !activity!!.isFinishing) {
            CommonUtils.reLaunchApp(requireActivity())
        }
    }

    /**
     * On OK, the debugging switch state and the debug text are read at the moment of the tap and
     * handed to onLogOutConfirmed; a true userLogout event from the view model then relaunches the
     * app.
     */
    private fun openLogoutDialog(){
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tmpl_log_out)
            .setMessage(R.string.tmpl_log_out_dialog)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val logMessage =
                    binding.menuFooter.settingsFooterDebuggingOptions.debuggingSwitch.isChecked
                val customLogMessage =
                    binding.menuFooter.settingsFooterDebuggingOptions.debuggingInputEdittext.text.toString()

                viewModel.onLogOutConfirmed(logMessage, customLogMessage)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                if (activity != null && !requireActivity().isDestroyed) {
                    dialog.dismiss()
                }
            }
            .show()

    }

    private fun openDeleteAccountModalDialog() {
        // Navigation is attempted only while the fragment is attached.
        if (activity != null) {
            safeNavigate(
                findNavController(),
                MainMenuListFragmentDirections.toDeleteAccountModalDialog()
            )
        }
    }
    // ================================================================
    // ITEM NAVIGATION
    // ================================================================
    override fun openUserProfile(toolbarTitle: String) {
        // The toolbarTitle argument is not used; the title always comes from the my-profile
        // string, and false is passed as the third argument.
        context?.let {
            startActivity(
                ProfilePagerActivity.newIntent(
                    it,
                    getString(R.string.tmpl_my_profile),
                    false
                )
            )
        }
    }

    override fun openManageHome(toolbarTitle: String) {
        context?.let {
            startActivity(ResidentListActivity.newIntent(it, toolbarTitle))
        }
    }
    /**
     * No title is passed on; the activity is started with the context alone.
     */
    override fun openNotificationSettings(toolbarTitle: String) {
        context?.let {
            startActivity(NotificationSettingsActivity.newIntent(it))
        }
    }

    /**
     * Like notification settings, this ignores toolbarTitle.
     */
    override fun openConsumption(toolbarTitle: String) {
        context?.let {
            startActivity(ConsumptionOverviewActivity.newIntent(it))
        }
    }

    override fun openGuests(toolbarTitle: String) {
        context?.let {
            startActivity(GuestsPagerActivity.newIntent(it, toolbarTitle))
        }
    }

    /**
     * Each graph route below builds its generated directions, sets the viewTitle argument to the
     * item's title and navigates through safeNavigateTo.
     */
    override fun openWallet(toolbarTitle: String) {
        val action = MainMenuListFragmentDirections.toWalletGraph()
        action.viewTitle = toolbarTitle
        safeNavigateTo(action)
    }

    override fun openIssueReportV1(toolbarTitle: String) {
        val action = MainMenuListFragmentDirections.toIssuesGraph()
        action.viewTitle = toolbarTitle
        safeNavigateTo(action)
    }

    override fun openIssueReportV2(toolbarTitle: String) {
        val action = MainMenuListFragmentDirections.toIssues2Graph()
        action.viewTitle = toolbarTitle
        safeNavigateTo(action)
    }

    override fun openLibrary(toolbarTitle: String) {
        val action = MainMenuListFragmentDirections.toLibraryGraph()
        action.viewTitle = toolbarTitle
        safeNavigateTo(action)
    }

    override fun openContacts(toolbarTitle: String) {
        val action = MainMenuListFragmentDirections.toContactsGraph()
        action.viewTitle = toolbarTitle
        safeNavigateTo(action)
    }

    override fun openFeed(toolbarTitle: String) {
        val action = MainMenuListFragmentDirections.toFeedGraph()
        action.viewTitle = toolbarTitle
        safeNavigateTo(action)
    }

    override fun openECommerce(toolbarTitle: String) {
        val action = MainMenuListFragmentDirections.toEcommerceGraph()
        action.viewTitle = toolbarTitle
        safeNavigateTo(action)
    }
    override fun openResources(toolbarTitle: String) {
        val action = MainMenuListFragmentDirections.toSharingsGraph()
        action.viewTitle = toolbarTitle
        safeNavigateTo(action)
    }

    /**
     * Title and URL go in as direction arguments together with a fixed false, instead of through
     * viewTitle.
     */
    override fun openPrintableWebView(toolbarTitle: String, url: String) {
        val action =  MainMenuListFragmentDirections.toPrintableWebViewGraph(
            toolbarTitle, url, false
        )
        safeNavigateTo(action)
    }

    /**
     * Reached only from the debugging footer, so its title is a fixed string instead of a menu
     * item title.
     */
    private fun openLogger() {
        val action = MainMenuListFragmentDirections.toLoggerGraph()
        action.viewTitle = getString(R.string.tmpl_logger)
        safeNavigateTo(action)
    }

    private fun openSourceLibraries() {
        // The libraries entry only shows this toast; no screen is opened.
        Toast.makeText(context, "This feature is temporarily disabled.", Toast.LENGTH_LONG).show()
    }
    /**
     * Every graph navigation goes through safeNavigate with this fragment's nav controller.
     */
    private fun safeNavigateTo(directions: NavDirections) {
        safeNavigate(findNavController(), directions)
    }
}
