/*
 * Shows a marketplace detail screen: a header with photo, name, expandable description, website
 * link, categories and image, and above it a tab pager plus a basket placeholder. The marketplace
 * arrives through the arguments bundle, and onActivityCreated observes an activity-scoped
 * ProductListViewModel before asking it to fetch the service and basket for mMarketPlace.id. A
 * successful marketplace result fills the header and rebuilds the pager. Content-height updates
 * then resize the pager after the next layout. A scroll listener on the nested scroll view tells
 * the view model when the bottom is reached, so the inner list may start scrolling.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentMarketplaceDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.ecommerce.basket.BaseFragmentWithBasket
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.ProductListViewModel
import com.vallevex.multiflavortmpl.ui.ecommerce.product.pager.ProductPagerAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.initSavedViewDisabled
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

class ProductFragment : BaseFragmentWithBasket() {

    companion object {
        /**
         * Builds the fragment with the marketplace stored as a parcelable under a fixed key; a
         * null marketplace is stored as is, and whoever reads the arguments must use the same key
         * string.
         */
        fun newInstance(marketPlace: MarketPlace?): ProductFragment {
            val fragment = ProductFragment()

            val data = Bundle()
            data.putParcelable("com.vallevex.multiflavortmpl.services.basket.service", marketPlace)
            fragment.arguments = data

            return fragment
        }
    }

    private var binding by autoCleared<FragmentMarketplaceDetailBinding>()

    private lateinit var viewModel: ProductListViewModel

    /**
     * Kept in a field so the same instance can be removed and dropped in onDestroyView; it is
     * created in setUpListeners.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the listener is detached while the activity window is
        // still reachable; with no activity the safe calls skip the removal.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(
            scrollChangedListener
        )
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketplaceDetailBinding.inflate(inflater)

        /* Set basket component placeholder */
        setBasketFragmentPlaceholder(R.id.product_list_fragment_placeholder)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. They
        // are registered before the fetches below so the fetched results reach them.
        viewModel.marketPlace().observe(viewLifecycleOwner, { observeMarketPlace(it) })
        viewModel.basket().observe(viewLifecycleOwner, { observeBasket(it) })
        viewModel.contentHeight().observe(viewLifecycleOwner, { observeContentHeight(it) })
        viewModel.basketCount().observe(viewLifecycleOwner, { observeBasketCount(it) })
        viewModel.productAddedMessage().observe(viewLifecycleOwner, { observeProductAdded(it) })

        // With a null id nothing is fetched, and the header and pager stay unfilled.
        mMarketPlace.id?.let {
            viewModel.fetchService(it)
            viewModel.fetchBasket(it)
        }

        // Passes mainContent's current height into the view model; observeContentHeight later uses
        // that value to size the pager.
        viewModel.setContentHeight(binding.mainContent.height)
    }

    /**
     * Also assigns the lateinit viewModel field, which onActivityCreated and enableScrollView
     * depend on, so this must run before them. The view model is scoped to the activity, so
     * fragments in the same activity share it. Throws Error when the fragment has no activity.
     */
    override fun getViewModel(): ProductListViewModel {
        viewModel = activity?.run {
            ViewModelProvider(this, viewModelFactory).get(ProductListViewModel::class.java)
        } ?: throw Error("Invalid Activity")
        return viewModel
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Does nothing without an activity; otherwise creates a new adapter on every call, that is on
     * each successful marketplace emission.
     */
    private fun initPagerAdapter() {
        activity ?: return

        viewPagerAdapter = createFragmentStateAdapter(this)

        with(binding) {

            marketplaceDetailViewPager2.apply {
                initSavedViewDisabled(viewPagerAdapter)
            }

            // The mediator's third argument makes the tabs refresh when the adapter's data
            // changes, and each tab title comes from the adapter's page title for that position.
            TabLayoutMediator(
                marketplaceDetailTabLayout,
                marketplaceDetailViewPager2,
                true
            ) { tab, position ->
                tab.setText(viewPagerAdapter.getPageTitle(position))
            }.attach()
        }
    }

    private fun createFragmentStateAdapter(fragment: Fragment): ProductPagerAdapter {
        // Two tabs, products and more info, when the marketplace has visible products; otherwise
        // only the more-info tab.
        return if (mMarketPlace.hasVisibleProducts()) {
            ProductPagerAdapter(
                fragment,
                listOf(R.string.tmpl_products, R.string.tmpl_more_info),
                mMarketPlace,
                mBasket
            )
        } else {
            ProductPagerAdapter(fragment, listOf(R.string.tmpl_more_info), mMarketPlace, mBasket)
        }
    }

    private fun observeContentHeight(contentHeight: Int) {
        Timber.i("observeContentHeight called with $contentHeight")
        // Waits for the pager's next global layout so the tab layout and placeholder heights are
        // real, then removes itself so the resize runs once per emitted height.
        binding.marketplaceDetailViewPager2.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.marketplaceDetailViewPager2.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                activity?.run {
                    activity?.findViewById<FrameLayout>(R.id.product_list_fragment_placeholder)
                        ?.let { placeHolder ->
                            val layoutParams = binding.marketplaceDetailViewPager2.layoutParams
                            val tabLayoutHeight =
                                binding.marketplaceDetailTabLayout.height

                            // Example: placeholder 1000 px and tabs 100 px. Content of 1200 px
                            // gives a pager of 900 px. Content of 500 px gives 500 + 100 px plus
                            // 42 dp converted to pixels.
                            if (contentHeight >= placeHolder.height) { // Scroll not required on view pager
                                layoutParams.height = placeHolder.height - tabLayoutHeight
                            } else {
                                layoutParams.height = contentHeight + tabLayoutHeight +
                                        CommonUtils.getPixelsFromDp(context, 42f)
                            }
                            binding.marketplaceDetailViewPager2.layoutParams = layoutParams
                        }
                }
            }
        })
    }

    private lateinit var viewPagerAdapter: ProductPagerAdapter

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * On success mMarketPlace takes the emitted data, even when it is null, before the header and
     * pager are built from it. On error the throwable goes to the handler along with this method's
     * name, found through an anonymous object's enclosing method. All other states are ignored.
     */
    private fun observeMarketPlace(it: Resource<MarketPlace>) {
        when (it.status) {
            ResourceState.SUCCESS -> {
                mMarketPlace = it.data
                setUpView(it.data)
                initPagerAdapter()
            }
            ResourceState.ERROR -> {
                val thisFunction = object {}.javaClass.enclosingMethod
                networkErrorHandler.handleError(it.throwable, thisFunction?.name)
            }
            else -> {
            }
        }
    }

    /**
     * Only a success carrying a non-null basket updates the stored basket and the toolbar badge;
     * errors go to the network error handler as in observeMarketPlace.
     */
    private fun observeBasket(it: Resource<Basket>) {
        when (it.status) {
            ResourceState.SUCCESS -> {
                it.data?.let { basket ->
                    Timber.i("observeBasket in ProductFragment")
                    setBasket(basket)
                    setToolbarBasketCount(basket.count)
                }
            }
            ResourceState.ERROR -> {
                val thisFunction = object {}.javaClass.enclosingMethod
                networkErrorHandler.handleError(it.throwable, thisFunction?.name)
            }
            else -> {
            }
        }
    }

    /**
     * Reapplies the current mBasket, and the badge takes the emitted count rather than the
     * basket's own count.
     */
    private fun observeBasketCount(it: Int) {
        Timber.i("Basket is updated in product fragment with count $it")
        setBasket(mBasket)
        setToolbarBasketCount(it)
    }

    private fun observeProductAdded(it: MarketPlace.Product) {
        // Quantity is the basket count for the product's stock-record line, or 1 when the product
        // has no stock record. For example, a count of 3 yields the plural string for 3.
        val quantity = it.stockRecord?.let { record ->
            mBasket.getCount(record.line)
        } ?: 1

        val layoutInflater: LayoutInflater = layoutInflater
        val layout: View = layoutInflater.inflate(
            R.layout.toast_cart_info_notification,
            null
        )

        val toastText = layout.findViewById(R.id.text) as TextView
        // The quantity text is wrapped in bold tags and the product title in underline tags, and
        // the whole string is then parsed as HTML.
        toastText.text = CommonUtils.fromHtml(
            getString(
                R.string.tmpl_basket_product_added,
                "<b>" + resources.getQuantityString(
                    R.plurals.tmpl_plural,
                    quantity,
                    quantity
                ) + "</b>",
                "<u>${it.title}</u>"
            )
        )

        val toast = Toast(context)
        // Shown at the top of the screen, pushed down by 64 dp converted to pixels.
        toast.setGravity(
            Gravity.TOP,
            0,
            CommonUtils.getPixelsFromDp(context, 64f)
        )
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    private fun setUpListeners() {
        binding.marketplaceDetailHeaderLayout.marketplaceHeaderDesc.setOnClickListener {
            expandCollapseDesc()
        }

        // The last child's bottom minus the visible bottom edge is the distance left to scroll.
        // Example: bottom 2000, height 800 and scrollY 1200 give 0, so the inner list is enabled.
        // Only an exact 0 triggers this.
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {

            val view: View =
                binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)

            val diff: Int =
                view.bottom - (binding.nestedScrollView.height + binding.nestedScrollView.scrollY)

            if (diff == 0)
                enableScrollView()
        }
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    private fun enableScrollView() {
        viewModel.setRecyclerViewScrollable(true)
    }

    private fun expandCollapseDesc() {
        // Collapses to three lines when fully expanded; any other maxLines value, including the
        // layout's initial one, expands to unlimited.
        if (binding.marketplaceDetailHeaderLayout.marketplaceHeaderDesc.maxLines == Integer.MAX_VALUE) {
            binding.marketplaceDetailHeaderLayout.marketplaceHeaderDesc.maxLines = 3
        } else {
            binding.marketplaceDetailHeaderLayout.marketplaceHeaderDesc.maxLines = Int.MAX_VALUE
        }
    }

    private fun setUpView(marketPlace: MarketPlace?) {

        // Runs before the null check, so the options menu is requested even when there is no
        // marketplace.
        setHasOptionsMenu(true)
        marketPlace ?: return

        // Clears any earlier load into the header photo before deciding whether to show a new one,
        // so a previous marketplace's photo cannot remain. A blank background hides the view.
        GlideApp.with(requireContext())
            .clear(binding.marketplaceDetailHeaderLayout.marketplaceHeaderPhoto)
        if (StringUtils.isNotBlank(marketPlace.background)) {
            binding.marketplaceDetailHeaderLayout.marketplaceHeaderPhoto.visibility = View.VISIBLE
            GlideApp
                .with(requireContext())
                .load(GlideUrlNoToken(marketPlace.background))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.marketplaceDetailHeaderLayout.marketplaceHeaderPhoto)
        } else {
            binding.marketplaceDetailHeaderLayout.marketplaceHeaderPhoto.visibility = View.GONE
        }

        binding.marketplaceDetailHeaderLayout.marketplaceHeaderName.text = marketPlace.name
        binding.marketplaceDetailHeaderLayout.marketplaceHeaderDesc.text =
            CommonUtils.fromHtml(marketPlace.description)

        // The website label appears only when serviceAddress exists and its url is not blank. Its
        // text is urlTitle, or the default go-to-website string when urlTitle is null. In every
        // other case the label is hidden.
        marketPlace.serviceAddress?.run {
            if (StringUtils.isNotBlank(url)) {
                binding.marketplaceDetailHeaderLayout.marketplaceHeaderWebsite.visible()
                binding.marketplaceDetailHeaderLayout.marketplaceHeaderWebsite.text =
                    marketPlace.serviceAddress?.urlTitle ?: getString(R.string.tmpl_goto_website)
                binding.marketplaceDetailHeaderLayout.marketplaceHeaderWebsite.setOnClickListener {
                    openExternalUrl(marketPlace)
                }
            } else {
                binding.marketplaceDetailHeaderLayout.marketplaceHeaderWebsite.gone()
            }
        } ?: binding.marketplaceDetailHeaderLayout.marketplaceHeaderWebsite.gone()

        // Joins category names with the middle bullet, so A, B and C become "A • B • C" and a
        // single category shows just its name. An empty or null list leaves the earlier text
        // unchanged.
        marketPlace.categories?.run {
            if (isNotEmpty()) {
                val builder = StringBuilder()

                val middleDot = getString(R.string.tmpl_commons_middle_bullet)

                dropLast(1).forEach {
                    builder.append(it.name).append(" ").append(middleDot).append(" ")
                }
                builder.append(last().name)

                binding.marketplaceDetailHeaderLayout.marketplaceHeaderCategories.text =
                    builder.toString()
            }
        }

        // The image view is cleared each time but is made visible and loaded only when the image
        // URL is not blank.
        GlideApp.with(requireContext())
            .clear(binding.marketplaceDetailHeaderLayout.marketplaceHeaderImage)
        if (StringUtils.isNotBlank(marketPlace.image)) {
            binding.marketplaceDetailHeaderLayout.marketplaceHeaderImage.visibility = View.VISIBLE
            GlideApp.with(requireContext())
                .load(GlideUrlNoToken(marketPlace.image))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.marketplaceDetailHeaderLayout.marketplaceHeaderImage)
        }
    }

    private fun openExternalUrl(marketPlace: MarketPlace) {
        // Opens the service address url through WebIntentLauncher with a null external-link
        // pop-up; nothing happens when there is no service address.
        marketPlace.serviceAddress?.run {
            WebIntentLauncher(requireContext())
                .setExternalLinkPopUp(null)
                .loadUrl(this.url)
        }
    }
}
