/*
 * Opens a single-fragment screen that shows a ToPayDetailFragment for one Folio. Callers pass the
 * Folio through newIntent, and the activity reads it back from its Intent in onCreate.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity
import com.vallevex.multiflavortmpl.domain.entities.Folio
import javax.inject.Inject

class ToPayDetailActivity: SingleFragmentActivity() {

    companion object {
        private const val ARG_FOLIO = "com.vallevex.multiflavortmpl.ui.mvvm.wallet.topay.detail.folio"

        fun newIntent(packageContext: Context, guest: Folio?): Intent {
            val intent = Intent(packageContext, ToPayDetailActivity::class.java)
            // A null guest is stored as a null extra, so the fragment is then created with null.
            intent.putExtra(ARG_FOLIO, guest)
            return intent
        }
    }

    private var guest: Folio? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.extras != null)
            guest = intent.getParcelableExtra(ARG_FOLIO)

        // Called after guest is read, so guest is already set if the base class asks for the
        // fragment during its own onCreate.
        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): Fragment = ToPayDetailFragment.newInstance(guest)

    override fun getToolBarTitle(): String {
        return ""
    }
}
