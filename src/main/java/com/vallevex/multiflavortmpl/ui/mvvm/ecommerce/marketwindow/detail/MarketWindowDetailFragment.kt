/*
 * Shows a product's image, texts and its marketplace, and opens the product's offsite purchase
 * link when the buy button is tapped. onCreate reads the marketplace and product from the
 * arguments. onViewCreated wires the button and fills the views. onActivityCreated then observes
 * the activity-scoped view model's offsite URL and asks it for the URL of this product's id. A
 * successful result is stored in productOffsiteUrl, which buyProduct reads, so a tap before that
 * result arrives does nothing.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentMarketwindowProductDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.MarketPlaceViewModel
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils.fromHtml
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class MarketWindowDetailFragment : BaseViewModelFragment<MarketPlaceViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler
    /**
     * Assigned only in getViewModel; onActivityCreated reads it, so getViewModel must have run
     * first or access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MarketPlaceViewModel
    private lateinit var binding: FragmentMarketwindowProductDetailBinding

    private var marketPlace: MarketPlace? = null
    private var product: MarketPlace.Product? = null
    private var productOffsiteUrl: MarketPlace.ProductOffsiteUrl? = null

    override fun getViewModel(): MarketPlaceViewModel {
        // Fails with an Error when the fragment is not attached to an activity.
        val activity: FragmentActivity = activity ?: throw Error("Invalid Activity")
        viewModel = ViewModelProvider(activity, viewModelFactory)[MarketPlaceViewModel::class.java]
        return viewModel
    }

    /* --- LIFE CYCLE --- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            marketPlace = arguments!!.getParcelable(ARG_MARKETPLACE)
            product = arguments!!.getParcelable(ARG_PRODUCT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so layout params declared on the root are not resolved
        // against the container.
        binding = FragmentMarketwindowProductDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        initUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and is
        // not added twice when the view is recreated.
        viewModel.fetchOffsiteClickUrl().observe(viewLifecycleOwner, Observer { res ->
            observeProductUrl(res)
        })
        // Without a product no request is made, productOffsiteUrl stays null and the buy button
        // does nothing.
        if (product != null) {
            viewModel.getOffsiteClickUrl(product!!.id)
        }
    }

    /* --- OBSERVE LISTENER --- */
    private fun observeProductUrl(resource: Resource<MarketPlace.ProductOffsiteUrl>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                // Stored even if data is null; buyProduct then treats it as having no link.
                productOffsiteUrl = resource.data
            }
            ResourceState.ERROR -> {
                // The anonymous object's enclosing method gives the name of this method as the
                // context label passed to the handler.
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> {
            }
        }
    }

    private fun setUpListeners() {
        binding.marketwindowProductBuy.setOnClickListener { v: View? -> buyProduct() }
    }

    private fun buyProduct() {
        if (productOffsiteUrl != null) {
            val e = productOffsiteUrl!!.url
            // A null or empty URL means the tap is ignored.
            if (!e.isNullOrEmpty()) {
                var url = e
                if (!url.startsWith("http")) {
                    url = "http://$url"
                }
                WebIntentLauncher(context).loadUrl(url)
            }
        }
    }

    /* --- UI --- */
    private fun initUI() {
        if (product != null) {
            // Cancel any pending load on the view before loading a new image
            GlideApp.with(requireContext()).clear(binding.marketwindowProductImage)
            // Only the first image's original URL is loaded; with no images the view stays
            // cleared.
            val productImages = product!!.productImages
            if (!productImages.isNullOrEmpty()) {
                GlideApp.with(requireContext())
                        .load(GlideUrlNoToken(productImages[0].original))
                        .transition(withCrossFade())
                        .into(binding.marketwindowProductImage)
            }
            binding.marketwindowProductName.text = product!!.title
            // The short and full descriptions are rendered as HTML, while the title and itemInfo
            // are set as plain text.
            binding.marketwindowProductInfo.text = fromHtml(product!!.shortDescription)
            binding.marketwindowProductPrice.text = product!!.itemInfo
            binding.marketwindowProductDesc.text = fromHtml(product!!.description)
        }

        // Without a marketplace, its image and name views keep their layout defaults.
        if (marketPlace == null) {
            return
        }
        GlideApp.with(requireContext()).clear(binding.marketwindowProductMarketplaceImage)
        // A null, empty or whitespace-only image hides the view with GONE, so it takes no space.
        if (StringUtils.isNotBlank(marketPlace!!.image)) {
            binding.marketwindowProductMarketplaceImage.visibility = View.VISIBLE
            GlideApp.with(requireContext())
                    .load(GlideUrlNoToken(marketPlace!!.image))
                    .transition(withCrossFade())
                    .into(binding.marketwindowProductMarketplaceImage)
        } else {
            binding.marketwindowProductMarketplaceImage.visibility = View.GONE
        }
        binding.marketwindowProductMarketplaceName.text = marketPlace!!.name
    }

    companion object {

        private const val ARG_MARKETPLACE = "ecommerce.marketwindow.detail.marketplace"
        private const val ARG_PRODUCT = "ecommerce.marketwindow.detail.product"

        /**
         * Both values may be null; onCreate then leaves the matching field null.
         */
        fun newInstance(marketPlace: MarketPlace?, product: MarketPlace.Product?): MarketWindowDetailFragment {
            val fragment = MarketWindowDetailFragment()
            val args = Bundle()
            args.putParcelable(ARG_MARKETPLACE, marketPlace)
            args.putParcelable(ARG_PRODUCT, product)
            fragment.arguments = args
            return fragment
        }
    }
}
