/*
 * Shows a marketplace detail screen as a single fragment, passing a marketplace id to the fragment
 * and a name to the toolbar. newIntent packs both values as intent extras. onCreate reads them and
 * lets saved state override them, and only then calls super.onCreate, so both fields are set
 * before the superclass's setup runs. onSaveInstanceState writes them under separate keys so they
 * survive activity recreation.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentViewModelActivity
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.MarketPlaceViewModel
import javax.inject.Inject

class MarketWindowActivity : SingleFragmentViewModelActivity<MarketPlaceViewModel>() {

    companion object {
        private const val ARG_MARKETPLACE_ID = "ui.mvvm.ecommerce.marketwindow.marketplace.id"
        private const val ARG_MARKETPLACE_NAME = "ui.mvvm.ecommerce.marketwindow.marketplace.name"

        private const val KEY_MARKETPLACE_ID = "ui.mvvm.ecommerce.marketwindow.marketplace.id.key"
        private const val KEY_MARKETPLACE_NAME = "ui.mvvm.ecommerce.marketwindow.marketplace.name.key"

        /**
         * The id may be null; a null id extra reads back as null in onCreate.
         */
        fun newIntent(packageContext: Context?, marketPlaceId: String?, marketPlaceName: String): Intent {
            val i = Intent(packageContext, MarketWindowActivity::class.java)
            i.putExtra(ARG_MARKETPLACE_ID, marketPlaceId)
            i.putExtra(ARG_MARKETPLACE_NAME, marketPlaceName)
            return i
        }
    }

    private var marketPlaceId: String? = null
    private var marketPlaceName: String? = null

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The ViewModel comes from a provider scoped to this activity and built with the injected
     * factory, so viewModelFactory must be injected before this is called.
     */
    override fun getViewModel(): MarketPlaceViewModel =
            ViewModelProvider(this, viewModelFactory).get(MarketPlaceViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {

        setContentView(R.layout.fragment_marketplace_detail)

        if (intent.extras != null) {
            marketPlaceId = intent.getStringExtra(ARG_MARKETPLACE_ID)
            marketPlaceName = intent.getStringExtra(ARG_MARKETPLACE_NAME)
        }

        // Saved state is read after the intent extras so it wins on recreation; a key missing from
        // the bundle yields null and overwrites the intent value.
        if (savedInstanceState != null) {
            // get state params
            marketPlaceId = savedInstanceState.getString(KEY_MARKETPLACE_ID)
            marketPlaceName = savedInstanceState.getString(KEY_MARKETPLACE_NAME)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // save the fragment params
        outState.putString(KEY_MARKETPLACE_ID, marketPlaceId)
        outState.putString(KEY_MARKETPLACE_NAME, marketPlaceName)
    }

    override fun createFragment(): Fragment {
        // Only the id goes to the fragment; the name is used just for the toolbar title.
        return MarketWindowFragment.newInstance(marketPlaceId)
    }

    /**
     * A null name gives an empty title instead of null.
     */
    override fun getToolBarTitle(): String = marketPlaceName ?: ""
}
