/*
 * Hosts a tabbed pager of guest lists and turns view-model LiveData events into screens started
 * for a result. onCreate restores the toolbar title and builds the pager with a single guests tab.
 * It then hides the floating button and subscribes to the view model before asking it for the
 * client configuration and the day-pass product. Those replies show the button, add a day-pass
 * tab, and cache the stock record id, partner id and price that the buy-day-pass launch passes to
 * AddGuestsActivity. Results that return with the refresh extra set make the view model reload
 * host guests, order guests or both.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelActivity
import com.vallevex.multiflavortmpl.databinding.ActivityGuestDaypassBinding
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.AddGuestsActivity
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.hideInCoordinatorLayout
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.initSavedViewDisabled
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.showInCoordinatorLayout
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject

class GuestsPagerActivity : BaseViewModelActivity<GuestsListViewModel>() {

    companion object {
        /**
         * The extra carries the launch title, and the key stores it across recreation; other
         * screens set EXTRA_REFRESH_ITEM_LIST to true on their result intent to ask for a reload.
         */
        private const val EXTRA_TOOLBAR_TITLE = "com.vallevex.ui.settings.guests.pager.toolbar.title"
        const val EXTRA_REFRESH_ITEM_LIST = "com.vallevex.ui.settings.guests.pager.toolbar.title.guest.refresh"
        private const val KEY_TOOLBAR_TITLE = "key.tmpl.ui.settings.guests.pager.toolbar.title"

        /**
         * Request codes given to startActivityForResult and matched again in onActivityResult.
         */
        const val REQUEST_GUEST_ADDED = 7172
        const val REQUEST_DAY_PASS_BOUGHT = 7173
        const val REQUEST_GUEST_DELETED = 7174

        /**
         * The title put here is read in onCreate unless saved state replaces it.
         */
        fun newIntent(packageContext: Context, title: String): Intent =
            Intent(packageContext, GuestsPagerActivity::class.java).apply {
                putExtra(EXTRA_TOOLBAR_TITLE, title)
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ViewModelProvider returns the same instance held for this activity on every call, so the
     * repeated calls in onCreate all reach one view model.
     */
    override fun getViewModel(): GuestsListViewModel =
        ViewModelProvider(this, viewModelFactory).get(GuestsListViewModel::class.java)

    private lateinit var binding: ActivityGuestDaypassBinding

    private lateinit var viewPagerAdapter: GuestsPagerAdapter

    private var toolBarTitle: String? = null

    /**
     * These are filled by observeDayPassProduct; until that succeeds, the buy launch passes nulls
     * and a price of 0.0.
     */
    private var dayPassStockRecordId: Int? = null
    private var dayPassPartnerId: Int? = null
    private var dayPassPrice: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGuestDaypassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.extras != null) {
            toolBarTitle = intent.getStringExtra(EXTRA_TOOLBAR_TITLE)
        }
        // The saved title is read second, so it wins over the intent extra; a null saved title
        // leaves the toolbar blank.
        if (savedInstanceState != null) {
            toolBarTitle = savedInstanceState.getString(KEY_TOOLBAR_TITLE)
        }

        initToolbar()
        // The pager adapter must exist before the observers below, because observeDayPassEnabled
        // calls into viewPagerAdapter.
        initPagerAdapter()
        initUI()
        setUpListeners()
        getViewModel().allowGuestInvitation().observe(this, this::observeAllowGuestInvitation)
        getViewModel().onOpenBottomDialog().observe(this, this::observeOpenBottomDialog)
        getViewModel().inviteGuestClick().observe(this, this::observeClickInviteGuest)
        getViewModel().buyDayPassClick().observe(this, this::observeClickBuyDayPass)
        getViewModel().dayPasEnabled().observe(this, this::observeDayPassEnabled)
        getViewModel().dayPassProducts().observe(this, this::observeDayPassProduct)

        // These start the loads whose replies drive the button, the day-pass tab and the cached
        // purchase fields.
        getViewModel().getClientConfiguration()
        getViewModel().getDayPassProduct()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK with EXTRA_REFRESH_ITEM_LIST set to true triggers a refresh; a deleted
        // guest matches both checks, so it reloads both host guests and order guests.
        when (resultCode) {
            RESULT_OK -> {
                if ((requestCode == REQUEST_GUEST_ADDED || requestCode == REQUEST_GUEST_DELETED)
                    && data?.getBooleanExtra(EXTRA_REFRESH_ITEM_LIST, false) == true
                ) {
                    getViewModel().onRefreshHostGuests()
                }
                if ((requestCode == REQUEST_DAY_PASS_BOUGHT || requestCode == REQUEST_GUEST_DELETED)
                    && data?.getBooleanExtra(EXTRA_REFRESH_ITEM_LIST, false) == true
                ) {
                    getViewModel().onRefreshOrderGuests()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return super.onOptionsItemSelected(item)
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TOOLBAR_TITLE, toolBarTitle)
    }

    /**
     * A false value does nothing, so once the button is shown it stays visible.
     */
    private fun observeAllowGuestInvitation(allowGuestInvitation: Boolean) {
        if (allowGuestInvitation)
            binding.guestDaypassFab.showInCoordinatorLayout()
    }

    private fun observeClickBuyDayPass(click: Boolean) {
        if (click) {
            // The true flag and the fields cached by observeDayPassProduct are passed to
            // AddGuestsActivity.
            startActivityForResult(
                AddGuestsActivity.newIntent(this, true, dayPassPrice, dayPassStockRecordId, dayPassPartnerId),
                REQUEST_DAY_PASS_BOUGHT
            )
        }
    }

    private fun observeClickInviteGuest(click: Boolean) {
        if (click) {
            startActivityForResult(AddGuestsActivity.newIntent(this), REQUEST_GUEST_ADDED)
        }
    }

    private fun observeOpenBottomDialog(click: Boolean) {
        if (click) {
            // Each true value shows a new bottom sheet instance under a fixed tag.
            val fragment = GuestsModalBottomSheetFragment()
            fragment.show(supportFragmentManager, "GuestsModalBottomSheetFragment")
        }
    }

    private fun observeDayPassEnabled(enabled: Boolean) {
        // addTab ignores a title already present, so repeated true values add the day-pass tab
        // only once.
        if (enabled)
            viewPagerAdapter.addTab(R.string.tmpl_day_pass)
    }

    /**
     * Only the first product and its first stock record are used, and any status other than
     * SUCCESS leaves the cached values unchanged. For example, a record priced 12.5 sets
     * dayPassPrice to 12.5, while a product without records resets the price to 0.0 and the record
     * id to null.
     */
    private fun observeDayPassProduct(result: Resource<List<MarketPlace.Product>>) {

        when (result.status) {
            ResourceState.SUCCESS -> {
                // OPERATION WAS SUCCESSFUL
                val product = result.data?.get(0)
                val record = product?.stockRecords?.firstOrNull()
                dayPassStockRecordId = record?.id
                dayPassPartnerId = product?.partner
                dayPassPrice = record?.priceTotal ?: 0.0
            }
            else -> {
            }
        }
    }

    private fun initToolbar() {
        binding.daypassToolbar.run {
            setSupportActionBar(customToolbar)

            supportActionBar?.title = toolBarTitle ?: ""
            // The up arrow is handled by the android.R.id.home branch of onOptionsItemSelected.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initUI() {
        binding.guestDaypassFab.hideInCoordinatorLayout()
    }

    private fun initPagerAdapter() {
        // The pager starts with only the guests title, and the list stays mutable because the
        // adapter appends to it later.
        viewPagerAdapter = createFragmentStateAdapter(
            activity = this,
            tabList = mutableListOf(R.string.tmpl_guests)
        )

        binding.guestDaypassViewpager.initSavedViewDisabled(
            viewAdapter = viewPagerAdapter
        )

        // With autoRefresh set to true, the mediator rebuilds its tabs when the adapter reports an
        // insert, so the day-pass tab also gets its label from getPageTitle.
        TabLayoutMediator(binding.guestDaypassTabs, binding.guestDaypassViewpager, true) { tab, pos ->
            tab.text = viewPagerAdapter.getPageTitle(pos)
        }.attach()
    }

    private fun createFragmentStateAdapter(
        activity: FragmentActivity,
        tabList: MutableList<Int>
    ): GuestsPagerAdapter {
        return GuestsPagerAdapter(
            activity = activity,
            tabTitles = tabList
        )
    }

    private fun setUpListeners() {
        binding.guestDaypassFab.setOnClickListener {
            // The click goes through the view model, which answers on onOpenBottomDialog to show
            // the sheet.
            getViewModel().openBottomDialog()
        }
    }


}
