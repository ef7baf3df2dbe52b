/*
 * Shows the detail screen for one marketplace: the id comes from the fragment arguments, the data
 * comes from a MarketPlaceViewModel scoped to the host activity, and a successful load fills a
 * header and builds a tabbed ViewPager2. onCreate stores the id, onCreateView inflates the
 * binding, onViewCreated wires the description toggle, and onActivityCreated registers both
 * observers and then asks the view model to load. A second stream of content heights resizes the
 * pager once a layout pass has measured the views. The tab set depends on whether the loaded
 * marketplace has visible products.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentMarketplaceDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.MarketPlaceViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.pager.MarketWindowPagerAdapter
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

class MarketWindowFragment : BaseViewModelFragment<MarketPlaceViewModel>() {

    /**
     * Assigned in onCreateView, and every view access in this class goes through it, so those
     * methods only work while the fragment has a view.
     */
    private var binding: FragmentMarketplaceDetailBinding by autoCleared()

    /**
     * Built again on each successful load by initPagerAdapter; being lateinit, reading it before
     * the first SUCCESS throws.
     */
    private lateinit var viewPagerAdapter: MarketWindowPagerAdapter
    /**
     * Read from arguments and may be null; it is passed as-is to getMarketPlace but replaced with
     * an empty string for the pager adapter.
     */
    private var marketPlaceId: String? = null
    /**
     * Holds the last successfully loaded marketplace and stays null until then;
     * createFragmentStateAdapter uses it to pick the tabs.
     */
    private var marketPlace: MarketPlace? = null

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set only as a side effect of getViewModel; onActivityCreated reads it, so getViewModel must
     * have run before then.
     */
    private lateinit var viewModel: MarketPlaceViewModel

    companion object {
        private const val ARG_MARKETPLACE_ID = "ecommerce.marketwindow.marketplace.id"

        /**
         * The id goes into the arguments Bundle rather than a field, so the framework restores it
         * when it recreates the fragment; a null id is stored as null.
         */
        fun newInstance(marketPlaceId: String?): MarketWindowFragment {
            val fragment = MarketWindowFragment()
            val args = Bundle()
            args.putString(ARG_MARKETPLACE_ID, marketPlaceId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            marketPlaceId = it.getString(ARG_MARKETPLACE_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.fetchMarketPlace().observe(viewLifecycleOwner, Observer(::observeMarketWindow))
        viewModel.contentHeight().observe(viewLifecycleOwner, Observer(::observeContentHeight))
        // Only starts the request; the result reaches the screen through observeMarketWindow.
        viewModel.getMarketPlace(marketPlaceId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMarketplaceDetailBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Fetches the instance from the host activity's ViewModelProvider, so fragments of the same
     * activity share it; throws Error when not attached to an activity.
     */
    override fun getViewModel(): MarketPlaceViewModel {
        return (activity?.let { ViewModelProvider(it, viewModelFactory).get(MarketPlaceViewModel::class.java) }
                ?: throw Error("Invalid Activity"))
                .also { viewModel = it }
    }

    private fun setUpListeners() {
        binding.marketplaceDetailHeaderLayout.marketplaceHeaderDesc.setOnClickListener {
            expandCollapseDesc()
        }
    }

    /**
     * Any maxLines other than Integer.MAX_VALUE counts as collapsed, so a first tap on a 3-line
     * description expands it fully and a second tap collapses it to 3 again.
     */
    private fun expandCollapseDesc() {
        if (binding.marketplaceDetailHeaderLayout.marketplaceHeaderDesc.maxLines == Integer.MAX_VALUE) {
            binding.marketplaceDetailHeaderLayout.marketplaceHeaderDesc.maxLines = 3
        } else {
            binding.marketplaceDetailHeaderLayout.marketplaceHeaderDesc.maxLines = Integer.MAX_VALUE
        }
    }

    /******************************************************************************/
    /************************** UI Initializations ********************************/
    /******************************************************************************/


    private fun initPagerAdapter() {
        // Does nothing when detached; otherwise it creates a new adapter with this fragment as
        // host and attaches it to the pager.
        activity?.let {
            viewPagerAdapter = createFragmentStateAdapter(this).apply {
                binding.marketplaceDetailViewPager2.initSavedViewDisabled(this)
            }

            // Passing true makes the mediator rebuild the tabs when the adapter's data changes;
            // each tab title comes from the adapter's getPageTitle.
            TabLayoutMediator(binding.marketplaceDetailTabLayout, binding.marketplaceDetailViewPager2, true) { tab, position ->
                tab.text = viewPagerAdapter.getPageTitle(position)
            }.attach()
        }
    }

    private fun createFragmentStateAdapter(fragment: Fragment): MarketWindowPagerAdapter {
        // A loaded marketplace with visible products gets two pages, products and more info; a
        // null marketplace or one without visible products gets only more info.
        return if (marketPlace != null && marketPlace!!.hasVisibleProducts()) {
            MarketWindowPagerAdapter(fragment, listOf(R.string.tmpl_products, R.string.tmpl_more_info), marketPlaceId
                    ?: "", marketPlace)
        } else {
            MarketWindowPagerAdapter(fragment, listOf(R.string.tmpl_more_info), marketPlaceId ?: "", marketPlace)
        }
    }

    /**
     * Waits for the next layout pass so the tab layout and container have real heights, and
     * removes the listener first so each emitted height resizes the pager once.
     */
    private fun observeContentHeight(contentHeight: Int) {
        binding.marketplaceDetailViewPager2.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.marketplaceDetailViewPager2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                activity?.let {
                    it.findViewById<FrameLayout>(R.id.fragment_container)?.let { container ->
                        val layoutParams = binding.marketplaceDetailViewPager2.layoutParams
                        val tabHeight = binding.marketplaceDetailTabLayout.height
                        // With a container of 1200px, content of 1500px sets the pager to 1200
                        // minus the tab height; content of 800px with 100px tabs sets 800 + 100 +
                        // 42dp converted to pixels.
                        if (contentHeight >= container.height) {
                            layoutParams.height = container.height - tabHeight
                        } else {
                            layoutParams.height = contentHeight + tabHeight + CommonUtils.getPixelsFromDp(context, 42f)
                        }
                        binding.marketplaceDetailViewPager2.layoutParams = layoutParams
                    }
                }
            }

        })
    }

    /******************************************************************************/
    /************************** Observers *****************************************/
    /******************************************************************************/

    private fun observeMarketWindow(resource: Resource<MarketPlace>) {
        // On SUCCESS the data is stored before initPagerAdapter runs, because the adapter choice
        // reads marketPlace; LOADING and other states change nothing.
        when (resource.status) {

            ResourceState.SUCCESS -> {
                marketPlace = resource.data
                initUI(resource.data)
                initPagerAdapter()
            }

            // The anonymous object is used to pass this method's name to the error handler
            ResourceState.ERROR -> networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)

            ResourceState.LOADING -> {
            }
            else -> {}
        }
    }

    /**
     * A null marketplace leaves the header untouched. Each image's earlier Glide request is
     * cleared before loading, so an old image does not land after a new one.
     */
    private fun initUI(marketplace: MarketPlace?) {
        marketplace?.let {
            GlideApp.with(requireContext()).clear(binding.marketplaceDetailHeaderLayout.marketplaceHeaderPhoto)
            if (StringUtils.isNotBlank(marketplace.background)) {
                binding.marketplaceDetailHeaderLayout.marketplaceHeaderPhoto.visibility = View.VISIBLE
                GlideApp.with(requireContext())
                        .load(GlideUrlNoToken(marketplace.background))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.marketplaceDetailHeaderLayout.marketplaceHeaderPhoto)
            } else {
                binding.marketplaceDetailHeaderLayout.marketplaceHeaderPhoto.visibility = View.GONE
            }

            binding.marketplaceDetailHeaderLayout.marketplaceHeaderName.text = marketplace.name
            binding.marketplaceDetailHeaderLayout.marketplaceHeaderDesc.text = CommonUtils.fromHtml(marketplace.description)
            // The website row shows only when serviceAddress exists and its url is not blank; its
            // label falls back to a default string when urlTitle is null.
            marketplace.serviceAddress?.let {
                if (StringUtils.isNotBlank(it.url)) {
                    binding.marketplaceDetailHeaderLayout.marketplaceHeaderWebsite.visible()
                    binding.marketplaceDetailHeaderLayout.marketplaceHeaderWebsite.text = marketplace.serviceAddress?.urlTitle ?: getString(R.string.tmpl_goto_website)
                    binding.marketplaceDetailHeaderLayout.marketplaceHeaderWebsite.setOnClickListener {
                        openExternalUrl(marketplace)
                    }
                } else {
                    binding.marketplaceDetailHeaderLayout.marketplaceHeaderWebsite.gone()
                }
            } ?: binding.marketplaceDetailHeaderLayout.marketplaceHeaderWebsite.gone()


            // Categories are joined with the bullet string: [A, B, C] gives "A • B • C" and a
            // single category gives just its name. A null or empty list leaves the old text.
            if (marketplace.categories != null && marketplace.categories!!.isNotEmpty()) {
                val categoriesText = StringBuilder()
                val bullet = getString(R.string.tmpl_commons_middle_bullet)
                marketplace.categories!!.dropLast(1).forEach {
                    categoriesText.append(it.name).append(" ").append(bullet).append(" ")
                }
                categoriesText.append(marketplace.categories!!.last().name)
                binding.marketplaceDetailHeaderLayout.marketplaceHeaderCategories.text = categoriesText.toString()
            }

            // Unlike the header photo, a blank image does not hide the view; it keeps its current
            // visibility.
            GlideApp.with(requireContext()).clear(binding.marketplaceDetailHeaderLayout.marketplaceHeaderImage)
            if (StringUtils.isNotBlank(marketplace.image)) {
                binding.marketplaceDetailHeaderLayout.marketplaceHeaderImage.visibility = View.VISIBLE
                GlideApp.with(requireContext())
                        .load(GlideUrlNoToken(marketplace.image))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.marketplaceDetailHeaderLayout.marketplaceHeaderImage)
            }
        }
    }

    /**
     * Opens serviceAddress.url through WebIntentLauncher with no pop-up, and does nothing when
     * serviceAddress is null.
     */
    private fun openExternalUrl(marketPlace: MarketPlace) {
        marketPlace.serviceAddress?.let {
            WebIntentLauncher(requireContext())
                    .setExternalLinkPopUp(null)
                    .loadUrl(it.url)
        }

    }


}
