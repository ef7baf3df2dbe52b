/*
 * Shows the detail screen for one marketplace product by hosting a single detail fragment.
 * newIntent packs the marketplace and product into the intent extras. onCreate reads them back
 * into fields before calling super.onCreate, so they are already set if the base class calls
 * createFragment or getToolBarTitle during that call. The fragment and the toolbar title are both
 * built from these two fields.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentViewModelActivity
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.MarketPlaceViewModel
import javax.inject.Inject

class MarketWindowDetailActivity : SingleFragmentViewModelActivity<MarketPlaceViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var marketPlace: MarketPlace? = null
    private var product: MarketPlace.Product? = null

    override fun getViewModel(): MarketPlaceViewModel {
        // Scoped to this activity, so the fragment, which asks for the same class with the
        // activity as owner, gets this same view model instance.
        return ViewModelProvider(this, viewModelFactory).get(MarketPlaceViewModel::class.java)
    }

    /* --- LIFE CYCLE --- */
    override fun onCreate(savedInstanceState: Bundle?) {
        // With no extras both fields stay null; the fragment then gets null arguments and the
        // title is empty.
        if (intent.extras != null) {
            marketPlace = intent.getParcelableExtra(ARG_MARKETPLACE)
            product = intent.getParcelableExtra(ARG_PRODUCT)
        }
        super.onCreate(savedInstanceState)
    }

    /* --- CREATED --- */
    override fun createFragment(): Fragment? = MarketWindowDetailFragment.newInstance(marketPlace, product)
    /**
     * A null marketplace or a null name gives an empty title rather than null.
     */
    override fun getToolBarTitle(): String = marketPlace?.name ?: ""

    companion object {
        private const val ARG_MARKETPLACE = "ecommerce.marketwindow.detail.marketplace"
        private const val ARG_PRODUCT = "ecommerce.marketwindow.detail.product"

        /**
         * Either value may be null; the activity then shows an empty title or the fragment skips
         * the matching part of its UI.
         */
        fun newIntent(packageContext: Context?, marketPlace: MarketPlace?, product: MarketPlace.Product?): Intent {
            val intent = Intent(packageContext, MarketWindowDetailActivity::class.java)
            intent.putExtra(ARG_MARKETPLACE, marketPlace)
            intent.putExtra(ARG_PRODUCT, product)
            return intent
        }
    }
}
