/*
 * Hosts the guest-adding screen, which also serves as a day-pass purchase screen when the day-pass
 * flag is set. Callers build the launch Intent through the companion's newIntent overloads.
 * onCreate reads those extras, lets any saved state overwrite them, titles the toolbar from the
 * flag and hands the values to AddGuestsFragment. onSaveInstanceState writes the same five values
 * under separate keys, so a recreated activity rebuilds the fragment with the same arguments. The
 * ViewModel comes from the injected factory and is scoped to this activity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelActivity
import com.vallevex.multiflavortmpl.databinding.ActivityGuestsAddBinding
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import javax.inject.Inject

class AddGuestsActivity : BaseViewModelActivity<AddGuestsViewModel>() {
    private lateinit var binding: ActivityGuestsAddBinding
    /**
     * Launch values are kept as fields so they can be saved and restored; the two ids are nullable
     * but are stored and passed on as 0 when absent.
     */
    private var sharingBookingExpanded: SharingBookingExpanded? = null
    private var isDayPass = false
    private var dayPassPrice = 0.0
    private var stockRecordId: Int? = null
    private var partnerId: Int? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestsAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.extras != null) {
            sharingBookingExpanded = intent.getParcelableExtra(EXTRA_BOOKING)
            isDayPass = intent.getBooleanExtra(EXTRA_IS_DAY_PASS, false)
            dayPassPrice = intent.getDoubleExtra(EXTRA_DAY_PASS_PRICE, 0.0)
            // getIntExtra yields 0 when newIntent was given a null id, so after this block the ids
            // are never null.
            stockRecordId = intent.getIntExtra(EXTRA_DAY_PASS_STOCK_RECORD_ID, 0)
            partnerId = intent.getIntExtra(EXTRA_DAY_PASS_PARTNER_ID, 0)
        }
        // Runs after the intent block, so restored values take precedence over the launch extras.
        if (savedInstanceState != null) {
            sharingBookingExpanded = savedInstanceState.getParcelable(KEY_BOOKING)
            isDayPass = savedInstanceState.getBoolean(KEY_IS_DAY_PASS)
            dayPassPrice = savedInstanceState.getDouble(KEY_DAY_PASS_PRICE)
            stockRecordId = savedInstanceState.getInt(KEY_DAY_PASS_STOCK_RECORD_ID)
            partnerId = savedInstanceState.getInt(KEY_DAY_PASS_PARTNER_ID)
        }
        initToolbar()
        // Runs on every creation, including restores, and replaces whatever fragment occupies the
        // placeholder with one built from the resolved values.
        val fragment =
            AddGuestsFragment.newInstance(sharingBookingExpanded, isDayPass, dayPassPrice, stockRecordId
                ?: 0, partnerId ?: 0)
        supportFragmentManager.beginTransaction()
            .replace(R.id.guests_add_placeholder, fragment, null).commit()
        // Forces the commit to run now, so the fragment is attached before onCreate returns.
        supportFragmentManager.executePendingTransactions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_BOOKING, sharingBookingExpanded)
        outState.putBoolean(KEY_IS_DAY_PASS, isDayPass)
        outState.putDouble(KEY_DAY_PASS_PRICE, dayPassPrice)
        outState.putInt(KEY_DAY_PASS_STOCK_RECORD_ID, stockRecordId ?: 0)
        outState.putInt(KEY_DAY_PASS_PARTNER_ID, partnerId ?: 0)
    }

    /**
     * Uses the injected factory with this activity as owner, so fragments that request
     * AddGuestsViewModel from this activity share one instance.
     */
    override fun getViewModel(): AddGuestsViewModel {
        return ViewModelProvider(this, viewModelFactory)[AddGuestsViewModel::class.java]
    }

    private fun initToolbar() {
        setSupportActionBar(binding.addGuestToolbar.customToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
            title = getToolBarTitle()
        }
    }

    /**
     * Day-pass mode titles the toolbar as a purchase; otherwise it is titled as an invitation.
     */
    private fun getToolBarTitle() =
        if (isDayPass) getString(R.string.tmpl_buy_day_pass) else getString(R.string.tmpl_invite_guest)

    companion object {

        private const val EXTRA_BOOKING = "com.vallevex.ui.settings.guests.booking"
        private const val EXTRA_IS_DAY_PASS = "com.vallevex.ui.settings.guests.is.day.pass"
        private const val EXTRA_DAY_PASS_PRICE = "com.vallevex.ui.settings.guests.day.pass.price"
        private const val EXTRA_DAY_PASS_STOCK_RECORD_ID =
            "com.vallevex.ui.settings.guests.day.pass.stock.record.id"
        private const val EXTRA_DAY_PASS_PARTNER_ID =
            "com.vallevex.ui.settings.guests.day.pass.partner.id"
        private const val KEY_BOOKING = "key.booking"
        private const val KEY_IS_DAY_PASS = "key.is.day.pass"
        private const val KEY_DAY_PASS_PRICE = "key.day.pass.price"
        private const val KEY_DAY_PASS_STOCK_RECORD_ID = "key.day.pass.stock.record.id"
        private const val KEY_DAY_PASS_PARTNER_ID = "key.day.pass.partner.id"

        // Invite-guest launch for an existing booking, with no day pass, a price of 0.0 and null
        // ids.
        fun newIntent(
            packageContext: Context,
            sharingBookingExpanded: SharingBookingExpanded?
        ) =
            newIntent(packageContext, false, 0.0, null, null, sharingBookingExpanded)

        // Full form of the launcher; null ids are stored as null extras and later read back as 0.
        fun newIntent(
            packageContext: Context,
            isDayPass: Boolean,
            dayPassPrice: Double,
            stockRecordId: Int?,
            partnerId: Int?,
            sharingBookingExpanded: SharingBookingExpanded? = null
        ): Intent {
            return Intent(packageContext, AddGuestsActivity::class.java).apply {
                putExtra(EXTRA_BOOKING, sharingBookingExpanded)
                putExtra(EXTRA_IS_DAY_PASS, isDayPass)
                putExtra(EXTRA_DAY_PASS_PRICE, dayPassPrice)
                putExtra(EXTRA_DAY_PASS_STOCK_RECORD_ID, stockRecordId)
                putExtra(EXTRA_DAY_PASS_PARTNER_ID, partnerId)
            }
        }
        // Plain invite launch with no booking and no day pass.
        fun newIntent(packageContext: Context) = newIntent(packageContext, false, 0.0, null, null)
    }
 }
