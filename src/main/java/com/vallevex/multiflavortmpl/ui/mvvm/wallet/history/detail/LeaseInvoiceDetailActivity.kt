/*
 * Hosts the lease invoice detail screen: newIntent stores the invoice id as an intent extra,
 * onCreate reads it back before calling the base class, and createFragment passes it to
 * LeaseInvoiceDetailFragment.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity

import javax.inject.Inject

class LeaseInvoiceDetailActivity : SingleFragmentActivity() {

    private var invoiceId: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is read before super.onCreate, so it is already set if the base class builds the
        // fragment there.
        if (intent.extras != null) {
            invoiceId = intent.getStringExtra(EXTRA_INVOICE_ID)
        }

        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): Fragment {
        // A missing id is passed on as an empty string.
        return LeaseInvoiceDetailFragment.newInstance(invoiceId ?: "")
    }

    companion object {

        private const val EXTRA_INVOICE_ID = "invoice_id"

        @JvmStatic
        fun newIntent(packageContext: Context, invoiceId: String): Intent {
            val intent = Intent(packageContext, LeaseInvoiceDetailActivity::class.java)
            intent.putExtra(EXTRA_INVOICE_ID, invoiceId)
            return intent
        }
    }
}
