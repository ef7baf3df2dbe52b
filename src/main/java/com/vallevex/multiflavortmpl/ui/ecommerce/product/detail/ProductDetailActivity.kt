/*
 * Shows one product in a ProductDetailFragment, together with its marketplace and the current
 * basket, all taken from the intent or, on recreation, from saved state. It observes the basket in
 * the shared ProductListViewModel and caches each successful value. Errors go to the network error
 * handler. When the fragment does not consume a back press, the cached basket is returned as a
 * RESULT_OK result under ARG_BASKET, which is the same key the caller uses to read it.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelActivity
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.ActivityProductDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.ProductListViewModel
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject
import timber.log.Timber

class ProductDetailActivity : BaseViewModelActivity<ProductListViewModel>() {
	companion object {
		private const val ARG_SERVICE = "ui.ecommerce.product.detail.service"
		private const val ARG_PRODUCT = "ui.ecommerce.product.detail.product"
		/**
		 * Public because it serves as both the incoming extra key and the result key that
		 * ProductActivity reads in onActivityResult.
		 */
		const val ARG_BASKET = "ui.ecommerce.product.detail.basket"
		private const val KEY_SERVICE = "ui.ecommerce.product.detail.service.key"
		private const val KEY_PRODUCT = "ui.ecommerce.product.detail.product.key"
		private const val KEY_BASKET = "ui.ecommerce.product.detail.basket.key"

		/**
		 * Every argument may be null. The null values are stored as extras as they are and passed
		 * on to the fragment.
		 */
		fun newIntent(packageContext: Context, marketPlace: MarketPlace?, product: MarketPlace.Product?, basket: Basket?): Intent {
			return Intent(packageContext, ProductDetailActivity::class.java).apply {
				putExtra(ARG_SERVICE, marketPlace)
				putExtra(ARG_PRODUCT, product)
				putExtra(ARG_BASKET, basket)
			}
		}
	}

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	override fun getViewModel(): ProductListViewModel =
		ViewModelProvider(this, viewModelFactory).get(ProductListViewModel::class.java)

	private val binding: ActivityProductDetailBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityProductDetailBinding.inflate(layoutInflater) }
	@Inject
	lateinit var networkErrorHandler: NetworkErrorHandler

	private var mMarketPlace: MarketPlace? = null
	private var mProduct: MarketPlace.Product? = null
	private var mBasket: Basket? = null
	private var productDetailFragment: ProductDetailFragment? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		intent.extras?.let {
			mMarketPlace = intent.getParcelableExtra(ARG_SERVICE)
			mProduct = intent.getParcelableExtra(ARG_PRODUCT)
			mBasket = intent.getParcelableExtra(ARG_BASKET)
		}
		// Saved values override the intent extras, so each field ends up holding whatever was
		// saved, null included.
		if (savedInstanceState != null) {
			mMarketPlace = savedInstanceState.getParcelable(KEY_SERVICE)
			mProduct = savedInstanceState.getParcelable(KEY_PRODUCT)
			mBasket = savedInstanceState.getParcelable(KEY_BASKET)
		}
		initToolbar()
		// The fragment receives the three values as resolved above, that is, saved state if
		// present, otherwise the intent extras.
		productDetailFragment = ProductDetailFragment.newInstance(mMarketPlace, mProduct, mBasket)
		/* Inject the placeholder fragment on the activity XML container */
		productDetailFragment?.let {
			supportFragmentManager
					.beginTransaction()
					.replace(R.id.product_detail_activity_placeholder, it, null)
					.commit()
			// Runs the transaction immediately so the fragment is attached before the view model
			// observers below are registered.
			supportFragmentManager.executePendingTransactions()
		}

		getViewModel().toolbarTitle().observe(this, { observeToolbarTitle(it) })
		// The observed basket replaces mBasket, and mBasket is what gets returned to the caller on
		// back navigation.
		getViewModel().basket().observe(this, { observeBasket(it) })
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable(KEY_SERVICE, mMarketPlace)
		outState.putParcelable(KEY_PRODUCT, mProduct)
		outState.putParcelable(KEY_BASKET, mBasket)
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		mMarketPlace = savedInstanceState.getParcelable(KEY_SERVICE)
		mProduct = savedInstanceState.getParcelable(KEY_PRODUCT)
		mBasket = savedInstanceState.getParcelable(KEY_BASKET)
	}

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
		productDetailFragment?.let { fragment ->
			fragment.setHasOptionsMenu(true)
			// A true return means the fragment handled the back press itself. Then no result is
			// set here, but super.onBackPressed still runs. If there is no fragment, no result is
			// set either.
			if(!fragment.onBackPressed()) {
				val returnIntent = Intent()
				// setResult must run before super.onBackPressed finishes the activity, or the
				// caller would not receive the basket.
				returnIntent.putExtra(ARG_BASKET, mBasket)
				setResult(Activity.RESULT_OK, returnIntent)
			}
		}
		super.onBackPressed()
	}

	private fun observeToolbarTitle(title: String?){
		supportActionBar?.title = title
	}

	/**
	 * Only SUCCESS with non-null data updates mBasket. ERROR is delegated, and any other status is
	 * ignored.
	 */
	private fun observeBasket(res: Resource<Basket>) {
		when (res.status) {
			ResourceState.SUCCESS -> {
				res.data?.let {
					Timber.i("observeBasket in ProductDetailActivity")
					mBasket = it
				}
			}
			// The anonymous object's enclosing method is observeBasket, so "observeBasket" is
			// passed as the method name along with the throwable.
			ResourceState.ERROR -> {
				/* Pass the error and the current method name to the network error handler */
				networkErrorHandler.handleError(res.throwable, object{}.javaClass.enclosingMethod?.name)
			}
			else -> { }
		}
	}

	/**
	 * Called from both onCreate and onBackPressed, so the toolbar's up arrow and its
	 * marketplace-name title are set again before the screen is left.
	 */
	private fun initToolbar() {
		setSupportActionBar(binding.customToolbarProductDetail.root)
		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			title = getToolBarTitle()
		}
	}
}
