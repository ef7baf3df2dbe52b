/*
 * Shows sharings as tabs in a ViewPager2, starting with public sharings and my bookings, and
 * reacts to a view model scoped to the activity. When the view model reports private sharings as
 * enabled, a private tab is inserted in the middle and the manage-sharings menu item appears. A
 * separate flowscape pair toggles the other menu item. Both flags are plain fields read in
 * onPrepareOptionsMenu, so each change calls invalidateOptionsMenu to refresh them, and the menu
 * items open the hyperion or manage-sharings activity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayoutMediator
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.databinding.FragmentSharingPagerBinding
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData
import com.vallevex.multiflavortmpl.flowscape.HyperionActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.pager.ManageSharingPagerActivity
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.init

import javax.inject.Inject

class SharingsPagerFragment : BaseViewModelFragment<SharingsPagerViewModel>() {

	private var binding: FragmentSharingPagerBinding by autoCleared()
	private lateinit var viewModel: SharingsPagerViewModel
	private var sharingPagerAdapter: SharingPagerAdapter by autoCleared()
	private val args: SharingsPagerFragmentArgs by navArgs()
	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory
	private var enablePrivateSharings = false
	private var enableFlowscape = false
	private var toolbarTitle = ""
	private var flowscapeData: AuxiliaryData.Flowscape? = null

	companion object {}

	/**
	 * Scopes the view model to the host activity and stores it in viewModel, which
	 * onActivityCreated reads. That lateinit field stays unset until this runs.
	 */
	override fun getViewModel(): SharingsPagerViewModel =
		activity?.let { activity ->
			ViewModelProvider(activity, viewModelFactory).get(SharingsPagerViewModel::class.java)
				.also { viewModel = it }
		} ?: throw Error("Invalid Activity")

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
		translateToolbarItems(R.id.toolbar)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentSharingPagerBinding.inflate(inflater)
		// On first creation toolbarTitle is still empty here. onViewCreated sets it from the
		// navigation args and applies it again.
		setToolbar()
		initPagerAdapter()
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		toolbarTitle = args.viewTitle
		setToolbar()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Null emissions are skipped, and each non-null one updates the flags and the menu.
		viewModel.enablePrivateSharings().observe(viewLifecycleOwner) { enable ->
			enable ?: return@observe
			observeEnablePrivateSharings(enable)
		}
		viewModel.flowscapeData().observe(viewLifecycleOwner) { pair ->
			pair ?: return@observe
			flowscapeData = pair.first
			enableFlowscape = pair.second
			activity?.invalidateOptionsMenu()
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.menu_sharings, menu)
	}

	/**
	 * Both items stay hidden until the view model emits, since the flags start false.
	 */
	override fun onPrepareOptionsMenu(menu: Menu) {
		activity?.let {
			menu.findItem(R.id.hyperion_menu_item).isVisible = enableFlowscape
			menu.findItem(R.id.manage_sharings_menu_item).isVisible = enablePrivateSharings
		}
		super.onPrepareOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// The inner return true leaves the method directly, marking the selection as handled.
			R.id.hyperion_menu_item -> {
				openFlowscape()
				return true
			}
			R.id.manage_sharings_menu_item -> {
				openManageSharing()
				return true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	private fun setToolbar() {
		(activity as AppCompatActivity).supportActionBar?.let { actionBar ->
			actionBar.title = toolbarTitle
		}
	}

	private fun initPagerAdapter() {
		activity ?: return
		sharingPagerAdapter = createFragmentStateAdapter(this)
		binding.sharingsViewPager2.init(sharingPagerAdapter)
		// With autoRefresh true, the mediator re-reads titles when the adapter reports changes, so
		// the tab added by addTab gets its label.
		TabLayoutMediator(
			binding.sharingTabLayout, binding.sharingsViewPager2,
			true,
			{ tab, position -> tab.text = sharingPagerAdapter.getPageTitle(position) }
		).attach()
	}

	private fun createFragmentStateAdapter(fragment: Fragment): SharingPagerAdapter {
		val tabTitles = mutableListOf(R.string.tmpl_public_sharings, R.string.tmpl_my_bookings)
		return SharingPagerAdapter(fragment, tabTitles)
	}

	private fun observeEnablePrivateSharings(enable: Boolean) {
		enablePrivateSharings = enable
		activity?.invalidateOptionsMenu()
		// With two tabs, itemCount-1 is 1, giving public, private, my bookings, which is the order
		// the adapter's three-tab case expects. Repeated true emissions add nothing because addTab
		// skips known ids, and false does not remove the tab.
		if (enable) {
			sharingPagerAdapter.addTab(
				R.string.tmpl_private_sharings,
				sharingPagerAdapter.itemCount-1
			)
		}
	}

	private fun openManageSharing() {
		activity?.apply {
			startActivity(ManageSharingPagerActivity.newIntent(this))
		}
	}

	private fun openFlowscape() {
		startActivity(
			HyperionActivity.newIntent(
				requireContext(), null, toolbarTitle
			)
		)
	}

}
