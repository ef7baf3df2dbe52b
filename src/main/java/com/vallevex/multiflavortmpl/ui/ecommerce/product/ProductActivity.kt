/*
 * Shows a marketplace's product list by placing a ProductFragment in the layout container, with a
 * toolbar whose title is the marketplace name. The marketplace comes from the launching intent,
 * and saved instance state replaces it on recreation. The shared ProductListViewModel feeds the
 * toolbar title and the basket count. A basket returned by ProductDetailActivity is handed to the
 * view model, and on back navigation the last observed basket count is written back to it.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelActivity
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.ActivityProductListBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.ecommerce.product.detail.ProductDetailActivity
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.ProductListViewModel
import javax.inject.Inject
import timber.log.Timber

class ProductActivity : BaseViewModelActivity<ProductListViewModel>() {
	companion object {
		/**
		 * Only results that arrive with this request code, RESULT_OK and non-null data are read as
		 * basket updates in onActivityResult.
		 */
		const val UPDATE_BASKET_REQUEST = 6001
		private const val ARG_MARKETPLACE = "ui.ecommerce.product.marketplace"
		private const val ARG_BASKET = "ui.ecommerce.product.basket"
		private const val KEY_MARKETPLACE = "ui.ecommerce.product.marketplace.key"
		private const val KEY_BASKET = "ui.ecommerce.product.basket.key"

		/**
		 * The marketplace may be null. In that case the fragment gets a null marketplace and the
		 * toolbar title falls back to an empty string.
		 */
		fun newIntent(packageContext: Context, marketPlace: MarketPlace?): Intent {
			return Intent(packageContext, ProductActivity::class.java).apply {
				putExtra(ARG_MARKETPLACE, marketPlace)
			}
		}
	}

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	override fun getViewModel(): ProductListViewModel =
		ViewModelProvider(this, viewModelFactory).get(ProductListViewModel::class.java)

	private val binding: ActivityProductListBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityProductListBinding.inflate(layoutInflater) }
	@Inject
	lateinit var networkErrorHandler: NetworkErrorHandler

	private var mMarketPlace: MarketPlace? = null
	/**
	 * Written from activity results and saved state. It is not read back in onCreate, only in
	 * onRestoreInstanceState, which runs after onCreate on recreation.
	 */
	private var mBasket: Basket? = null
	/**
	 * Caches the latest value observed from basketCount() so that onBackPressed can send it back
	 * to the view model.
	 */
	private var mBasketCount: Int = 0
	private var productFragment: ProductFragment? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		intent.extras?.let {
			mMarketPlace = intent.getParcelableExtra(ARG_MARKETPLACE)
		}
		// The saved state is read after the intent extra, so on recreation the saved marketplace
		// overrides the intent value, even if it is null.
		if (savedInstanceState != null) {
			mMarketPlace = savedInstanceState.getParcelable(KEY_MARKETPLACE)
		}
		// Runs before the fragment is created so the action bar exists when the fragment or the
		// title observer sets options or a title.
		initToolbar()
		productFragment = ProductFragment.newInstance(mMarketPlace)
		/* Inject the placeholder fragment on the activity XML container */
		productFragment?.let {
			supportFragmentManager
					.beginTransaction()
					.replace(R.id.product_list_fragment_placeholder, it, null)
					.commit()
			// Forces the replace transaction to run now, so the fragment is attached before
			// onCreate goes on to register observers.
			supportFragmentManager.executePendingTransactions()
		}
		// Both observers are tied to this activity's lifecycle, so they stop delivering updates
		// once it is destroyed.
		getViewModel().toolbarTitle().observe(this, { observeToolbarTitle(it) })
		getViewModel().basketCount().observe(this, { observeBasketCount(it) })
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable(KEY_MARKETPLACE, mMarketPlace)
		outState.putParcelable(KEY_BASKET, mBasket)
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		mMarketPlace = savedInstanceState.getParcelable(KEY_MARKETPLACE)
		mBasket = savedInstanceState.getParcelable(KEY_BASKET)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if(resultCode == Activity.RESULT_OK && requestCode == UPDATE_BASKET_REQUEST && data != null) {
			// ProductDetailActivity puts its current basket under its own ARG_BASKET key when it
			// sets RESULT_OK on back navigation.
			mBasket = data.getParcelableExtra<Parcelable>(ProductDetailActivity.ARG_BASKET) as Basket
			mBasket?.let {
				Timber.i("Setting basket to : $it from activityResult")
				getViewModel().setBasket(it)
			}
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * Returns an empty string, never null, when no marketplace is set, for example "" when the
	 * activity was launched with a null marketplace.
	 */
	fun getToolBarTitle(): String = mMarketPlace?.name ?: ""

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		Timber.i("onOptionsItemSelected: $item")
		when(item.itemId) {
			android.R.id.home -> {
				onBackPressed()
				return true
			}
			else -> {
				return super.onOptionsItemSelected(item)
			}
		}
	}

	override fun onBackPressed() {
		initToolbar()
		// Re-enables the fragment's options menu, and re-running initToolbar restores this
		// screen's title and up arrow.
		productFragment?.setHasOptionsMenu(true)
		Timber.i("On back pressed, setting count to : $mBasketCount")
		// Pushes the cached count back to the view model before the default back handling finishes
		// or pops the screen.
		getViewModel().updateBasketCount(mBasketCount)
		super.onBackPressed()
	}

	private fun observeToolbarTitle(title: String?){
		supportActionBar?.title = title
	}

	private fun observeBasketCount(count: Int) {
		Timber.i("observeBasketCount $count")
		mBasketCount = count
	}

	private fun initToolbar() {
		setSupportActionBar(binding.customToolbarProductList.root)
		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			title = getToolBarTitle()
		}
	}
}
