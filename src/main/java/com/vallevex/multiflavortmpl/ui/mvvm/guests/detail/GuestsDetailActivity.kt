/*
 * Hosts the detail screen of one guest as a single fragment, taking the Guest from its launch
 * intent. newIntent puts the guest in the extras, and onCreate reads it back. createFragment and
 * getToolBarTitle both derive from that guest, with ORDER guests titled as day passes.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentViewModelActivity
import com.vallevex.multiflavortmpl.domain.entities.Guest
import javax.inject.Inject

class GuestsDetailActivity : SingleFragmentViewModelActivity<GuestsDetailViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var guest: Guest? = null

    override fun getViewModel(): GuestsDetailViewModel {
        return ViewModelProvider(this, viewModelFactory).get(GuestsDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so guest is already set if the base class's onCreate calls
        // createFragment or getToolBarTitle.
        if (intent.extras != null) {
            guest = intent.getParcelableExtra(ARG_GUEST)
        }

        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): Fragment {
        // guest may be null, e.g. when the intent had no extras; it is passed on unchanged.
        return GuestsDetailFragment.newInstance(guest)
    }

    override fun getToolBarTitle(): String {
        return when (guest?.sourceType) {
            Guest.SourceType.ORDER ->
                getString(R.string.tmpl_day_pass)
            else -> getString(R.string.tmpl_guest)
        }
    }

    companion object {

        private const val ARG_GUEST = "com.vallevex.ui.settings.guests.detail.guest"

        fun newIntent(packageContext: Context, guest: Guest?): Intent {
            val intent = Intent(packageContext, GuestsDetailActivity::class.java)
            // A null guest still adds the key, so onCreate finds non-null extras and reads back
            // null.
            intent.putExtra(ARG_GUEST, guest)
            return intent
        }
    }
}
