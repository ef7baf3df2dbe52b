/*
 * Hosts the timed payment screen in a single fragment and passes the payment app's return deep
 * link to the view model. The transaction item arrives as an intent extra, is kept across
 * recreation in saved state, and is handed to the fragment when it is created. Each resume checks
 * the current intent's data URI. A consumed flag, also saved, stops the same link from being
 * processed twice, and a new intent clears that flag.
 */
package com.vallevex.multiflavortmpl.ui.swish.timer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentViewModelActivity
import com.vallevex.tmplcommons.library.models.TransactionItem
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class SwishWithTimerSingleFragmentActivity : SingleFragmentViewModelActivity<SwishWithTimerViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getViewModel(): SwishWithTimerViewModel =
        ViewModelProvider(this, viewModelFactory).get(SwishWithTimerViewModel::class.java)

    /**
     * True once the current intent's URI has been handled. onNewIntent resets it, and it is
     * restored from saved state so that a rotation does not replay the same link.
     */
    private var consumedIntent: Boolean = false

    private var mTransactionItem: TransactionItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        disableOverrideAnimation()

        if (intent.extras != null) {
            mTransactionItem = intent.getSerializableExtra(EXTRA_TRANSACTION_ITEM) as TransactionItem?
        }

        // Saved state is read after the extra and overrides it, so a recreated activity keeps the
        // item it last saved.
        if (savedInstanceState != null) {
            mTransactionItem = savedInstanceState.getSerializable(ARG_TRANSACTION_ITEM) as TransactionItem?
            consumedIntent = savedInstanceState.getBoolean(KEY_CONSUMED_INTENT)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val intentData: Uri? = intent.data
        if (intentData != null) handleIntentData(intentData)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ARG_TRANSACTION_ITEM, mTransactionItem)
        outState.putBoolean(KEY_CONSUMED_INTENT, consumedIntent)
    }

    override fun onNewIntent(intent: Intent) {
        Timber.d("onNewIntent")
        super.onNewIntent(intent)
        // Replaces the stored intent so that onResume, which runs after this, reads the new URI.
        // Clearing the flag lets that URI be handled.
        setIntent(intent)
        consumedIntent = false;
    }

    private fun handleIntentData(uri: Uri) {
        if ( (intent != null && intent.flags and (Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) || consumedIntent ) { //skip when launched from history or the deep link was already handled
            return
        }
        consumedIntent = true
        // The flag is already set before the scheme and host check, so a URI that does not match
        // still counts as handled.
        if (StringUtils.equals(uri.scheme, "com.vallevex.sampleapp") && StringUtils.equals(uri.host, URI_HOST)) {
            getViewModel().handleSwishDataPayload(uri)
        }
    }

    override fun createFragment(): Fragment {
        return SwishWithTimerFragment.newInstance(mTransactionItem)
    }

    override fun getToolBarTitle(): String? {
        return getString(R.string.tmpl_payment)
    }

    override fun getHomeIndicator(): Int {
        return R.drawable.ic_close
    }

    companion object {
        const val URI_HOST = "open.swish.with.timer.receiver"

        private const val KEY_CONSUMED_INTENT = "key.instance.state.consumed"
        private const val ARG_TRANSACTION_ITEM = "key_transaction_item"
        private const val EXTRA_TRANSACTION_ITEM = "com.vallevex.ui.transactions.swish.timer"

        fun newIntent(
            packageContext: Context,
            item: TransactionItem
        ) : Intent {
            return Intent(packageContext, SwishWithTimerSingleFragmentActivity::class.java).apply {
                putExtra(EXTRA_TRANSACTION_ITEM, item)
            }
        }
    }
}
