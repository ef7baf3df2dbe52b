/*
 * Shows the app's notification settings: a list of settings that can be switched, plus a banner
 * that opens the system notification screen for this app. The ViewModel comes from the host
 * activity's scope, so this fragment and its activity share one instance. LiveData observers added
 * in onActivityCreated feed the list, the banner visibility and error handling. Toggles in the
 * adapter flow back to the ViewModel, and onResume asks the ViewModel to check the banner's
 * visibility again.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentNotificationSettingsBinding
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction
import com.vallevex.multiflavortmpl.domain.entities.NotificationSetting
import com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration.GetNavBarSortedItemsUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.adapter.NotificationSettingsAdapter
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils

import javax.inject.Inject

class NotificationSettingFragment : BaseViewModelFragment<NotificationViewModel>() {
    /**
     * Set only by getViewModel, so that must run before onActivityCreated or any click listener
     * reads it, or they throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NotificationViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var getNavBarSortedItemsUseCase: GetNavBarSortedItemsUseCase

    private lateinit var binding : FragmentNotificationSettingsBinding
    private lateinit var viewAdapter : NotificationSettingsAdapter

    override fun getViewModel(): NotificationViewModel {
        // Scoped to the activity rather than the fragment, so it gets the same instance
        // NotificationSettingsActivity creates with the same factory. Throws if the fragment is
        // not attached.
        viewModel = ViewModelProvider(activity ?: throw Error("Invalid Activity"),viewModelFactory)[NotificationViewModel::class.java]
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationSettingsBinding.inflate(inflater)
        binding.apply {
            // Must come first, because it creates viewAdapter, which observeNotificationSettings
            // later submits into.
            setupRecyclerView()
            setUpBannerView()
        }
        return binding.root
    }

    private fun FragmentNotificationSettingsBinding.setUpBannerView() {
        banner.bannerText.text = CommonUtils.fromHtml(getString(R.string.tmpl_notification_banner_text))
        banner.bannerButton.text = getString(R.string.tmpl_notification_banner_button_text)
        banner.bannerButton.setOnClickListener {
            openNotificationSettings()
        }
        // Same binding as the receiver; closing asks the ViewModel, and the result comes back
        // through observeHideBanner.
        binding.banner.bannerClose.setOnClickListener {
            viewModel.bannerClosePressed()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.notificationSettings().observe(viewLifecycleOwner,::observeNotificationSettings)
        viewModel.notificationAction().observe(viewLifecycleOwner,::observeNotificationActions)
        viewModel.updateNotificationStatus().observe(viewLifecycleOwner,::observeUpdateNotificationStatus)
        viewModel.hideBanner().observe(viewLifecycleOwner,::observeHideBanner)
        // Runs after the observers are registered, so the fetch result has a subscriber waiting.
        viewModel.fetchNotificationActions()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner is updated after the user returns from the system
        // notification screen opened by the banner button.
        viewModel.bannerVisibilityCheck()
    }

    private fun observeNotificationActions(resource: Resource<List<NotificationAction>>) {
        // Only failures are handled here; loading and success states are ignored.
        when (resource.status) {
            ResourceState.ERROR -> {
                // The anonymous object's enclosing method names the error source
                networkErrorHandler.handleError(
                    resource.throwable,
                    object {}::class.java.enclosingMethod?.name
                )
            }
            else -> {}
        }
    }
    private fun observeUpdateNotificationStatus(resource: Resource<NotificationAction>) {
        when (resource.status) {
            ResourceState.ERROR -> {
                networkErrorHandler.handleError(
                    resource.throwable,
                    object {}::class.java.enclosingMethod?.name
                )
            }
            else -> {}
        }
    }
    private fun observeHideBanner(isHideBanner: Boolean) {
        // GONE rather than INVISIBLE, so the banner takes no space in the layout.
        if(isHideBanner){
            binding.banner.componentNotificationBannerSchedule.visibility = View.GONE

        }else{
            binding.banner.componentNotificationBannerSchedule.visibility = View.VISIBLE
        }
    }

    private fun observeNotificationSettings(notificationSettings: ArrayList<NotificationSetting>) {
        binding.recyclerView.visibility = View.VISIBLE
        // Showing the list is tied to the first settings emission, so it appears only after data
        // arrives.
        viewAdapter.submitList(notificationSettings)
    }

    private fun openNotificationSettings() {
        // Opens the system screen for this package's notification permissions. NEW_TASK starts it
        // in its own task.
        Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
            .let { startActivity(it) }
    }

    private fun setupRecyclerView() {
        binding.apply {
            with(recyclerView) {
                // The adapter reports a nullable list of changed actions. Each one is sent to the
                // ViewModel separately, and a null list sends nothing.
                viewAdapter = NotificationSettingsAdapter { notificationActionList ->
                    notificationActionList?.forEach { notificationAction ->
                        viewModel.updateNotificationAction(notificationAction)
                    }
                }
                // The two dp values are converted to pixels for the current display; the divider
                // receives them after the drawable.
                val divider = CustomDividerItemDecoration(
                    ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
                    CommonUtils.getPixelsFromDp(this@NotificationSettingFragment.context, 70f),
                    CommonUtils.getPixelsFromDp(this@NotificationSettingFragment.context, 16f)
                )
                // The RecyclerView's own size will not change as the adapter's contents change.
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                addItemDecoration(divider)
                adapter = viewAdapter
                // Assigned after the adapter is attached to the RecyclerView.
                viewAdapter.navBarMenuItems = getNavBarSortedItemsUseCase.execute()

            }
        }
    }

    companion object {
        fun newInstance(): NotificationSettingFragment {
            return NotificationSettingFragment()
        }
    }
}
