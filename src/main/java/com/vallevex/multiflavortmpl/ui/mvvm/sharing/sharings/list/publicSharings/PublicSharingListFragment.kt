/*
 * Shows a filterable, paginated list of public sharings in one RecyclerView. A ConcatAdapter
 * stacks header rows (title, search query, chips, divider, empty text) above the sharing cards.
 * Taps on headers and chips change filters in the view model. Each new filteringParams value
 * clears the list and requests a first page, and results arrive through publicSharings to be
 * submitted to the sharings adapter. Scrolling near the end requests the next page using the
 * stored `next` cursor, while isLoadingMoreItems and isLastPage keep the scroll listener from
 * firing duplicate or useless requests.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentPublicSharingListBinding
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.ECommerceModule
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.SharingFilterParams
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookSharingActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.SharingDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.adapters.ChipData
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.adapters.ChipsAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.adapters.DividerAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.adapters.PublicSharingsAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.adapters.TitleAdapter
import com.vallevex.multiflavortmpl.utils.concatAdapters.EmptyDataTextAdapter
import com.vallevex.multiflavortmpl.utils.concatAdapters.SearchNoInputQueryAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationConcatAdapterListener
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.threeten.bp.ZonedDateTime

class PublicSharingListFragment : BaseViewModelFragment<PublicSharingsViewModel>() {

    private var binding by autoCleared<FragmentPublicSharingListBinding>()
    @Inject lateinit var networkErrorHandler: NetworkErrorHandler
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewAdapter by autoCleared<ConcatAdapter>()
    internal var titleAdapter by autoCleared<TitleAdapter>()
    internal var searchQueryAdapter by autoCleared<SearchNoInputQueryAdapter>()
    internal var chipsAdapter by autoCleared<ChipsAdapter>()
    internal var dividerAdapter by autoCleared<DividerAdapter>()
    internal var emptyDataAdapter by autoCleared<EmptyDataTextAdapter>()
    private var sharingsAdapter by autoCleared<PublicSharingsAdapter>()
    private lateinit var viewModelPublic: PublicSharingsViewModel
    /**
     * Cursor taken from the last successful page's `next`; null asks for the first page, and
     * clearList resets it to null whenever the filters change.
     */
    private var nextPage: String? = null
    /**
     * Read by the scroll listener to stop requesting pages; set from the blankness of `next` on
     * each successful load.
     */
    internal var isLastPage = false
    /**
     * True from startLoading or loadNextPage until stopLoading, so initial and refresh loads also
     * block scroll-triggered loads.
     */
    internal var isLoadingMoreItems = false

    companion object {
        fun newInstance(): PublicSharingListFragment {
            return PublicSharingListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPublicSharingListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // SwipeRefreshLayout takes this distance in raw pixels, not dp, so the drag needed varies
        // with screen density.
        binding.refreshLayout.setDistanceToTriggerSync(300)
        this.setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner so they go away with the view; viewModelPublic is only
        // assigned in getViewModel, which must have run before this point or the lateinit access
        // throws.
        viewModelPublic.getClientConfiguration().observe(viewLifecycleOwner, { observeClientConfiguration(it) })
        // Null emissions are skipped, so a null value never clears the list on its own.
        viewModelPublic.publicSharings().observe(viewLifecycleOwner, {
            it?.let {
                observeSharings(it)
            }
        })
        viewModelPublic.hasFilteringParams().observe(viewLifecycleOwner, { observeHasFilteringParams(it) })
        // LiveData redelivers its latest value to a new observer, so recreating the view with
        // existing params clears and refetches the list.
        viewModelPublic.filteringParams().observe(viewLifecycleOwner, { observeFilteringParams(it) })
    }

    override fun getViewModel(): PublicSharingsViewModel {
        activity?.let {
            // Scoped to the activity, so any other fragment of this activity asking for
            // PublicSharingsViewModel gets this same instance and the same filters; without an
            // activity this throws an Error.
            val newViewModel = ViewModelProvider(it, viewModelFactory).get(PublicSharingsViewModel::class.java)
            viewModelPublic = newViewModel
            return newViewModel
        } ?: throw Error("Invalid Activity")
    }

    /**
     * The analytics event is logged before navigation; a null sharing passes a null uuid to the
     * detail screen.
     */
    private fun onCardClicked(sharing: Sharing?) {
        viewModelPublic.logAnalyticsEvent(sharing = sharing)
        startActivity(SharingDetailActivity.newIntent(packageContext = context, sharingId = sharing?.uuid))
    }

    private fun onDirectBookClicked(sharing: Sharing?) {
        // Passes both the uuid and the whole Sharing object to the booking screen.
        startActivity(BookSharingActivity.newIntent(packageContext = context, sharingId = sharing?.uuid, sharing = sharing))
    }

    private fun setUpListeners() {
        // A pull-to-refresh goes through the view model's filtering rather than fetching directly,
        // so it reuses the same params path as chip and search changes.
        binding.refreshLayout.setOnRefreshListener { this.performNewFiltering() }
        val layoutManager = binding.recyclerview.layoutManager as LinearLayoutManager
        binding.recyclerview.addOnScrollListener(object : PaginationConcatAdapterListener(layoutManager) {
            override fun loadMoreItems() {
                this@PublicSharingListFragment.loadNextPage()
            }

            // Rows ahead of the sharing cards, so the listener can tell header rows from paged
            // items; e.g. title, search, divider and chips at one row each with empty text hidden
            // gives 4.
            override val stableItems: Int
                get() = titleAdapter.itemCount +
                    searchQueryAdapter.itemCount +
                    dividerAdapter.itemCount +
                    emptyDataAdapter.itemCount +
                    chipsAdapter.itemCount

            override val isLastPage: Boolean
                get() = this@PublicSharingListFragment.isLastPage

            override val isLoading: Boolean
                get() = this@PublicSharingListFragment.isLoadingMoreItems
        })
    }

    private fun observeClientConfiguration(resource: Resource<ClientConfiguration?>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                val clientConfiguration = resource.data
                // Any null along the chain leaves the adapter with a null module.
                val eCommerceModule: ECommerceModule? = clientConfiguration?.modules?.eCommerce
                sharingsAdapter.eCommerceModule = eCommerceModule
            }
            ResourceState.ERROR -> {
                val throwable = resource.throwable
                // The anonymous object's enclosing method resolves to this function's name, which
                // is passed to the error handler; unlike the sharings error path, this one asks
                // for UI feedback.
                val methodName = object : Any() {}.javaClass.enclosingMethod?.name
                networkErrorHandler.handleError(throwable = throwable, methodName = methodName, showUiFeedback = true)
            }
            else -> {
            }
        }
    }

    private fun setupRecyclerView() {
        val recyclerview = binding.recyclerview

        //Title Label displayed as a list item
        val currentApp = (activity as AppCompatActivity).supportActionBar?.title.toString()
        val titleMsg = this.resources.getString(R.string.tmpl_book_and_share, currentApp)
        titleAdapter = TitleAdapter(titleMsg)

        //QueryStringAdapter
        searchQueryAdapter =
            SearchNoInputQueryAdapter(
                onClearQueryStringClicked = {
                    viewModelPublic.setQueryString(null)
                    performNewFiltering()
                },
                onCancelFiltering = {
                    viewModelPublic.resetAllFilters()
                    performNewFiltering()
                },
                onSearchClicked = {
                    this@PublicSharingListFragment.findNavController().navigate(R.id.to_publicSharingSearchFragment)
                }
            )

        //Chips Adapters for Dates and Categories
        chipsAdapter =
            ChipsAdapter(
                dateTimeCloseListener = {
                    viewModelPublic.resetDateTime()
                    performNewFiltering()
                },
                categoryCloseListener = {
                    viewModelPublic.setSharingCategory(null)
                    performNewFiltering()
                }
            )
        dividerAdapter = DividerAdapter()
        emptyDataAdapter = EmptyDataTextAdapter(R.string.tmpl_no_resources_available)

        //Sharings Adapter
        sharingsAdapter = PublicSharingsAdapter(
            cardClickListener = {
                onCardClicked(it)
            },
            directBookingClickListener = {
                onDirectBookClicked(it)
            }
        )

        //Recycler view setup
        val concatConfig = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        // Adapter order sets row order: headers first, then the empty-state text, then the sharing
        // cards last, which stableItems relies on.
        viewAdapter = ConcatAdapter(
            concatConfig,
            listOf(titleAdapter, searchQueryAdapter, chipsAdapter, dividerAdapter, emptyDataAdapter, sharingsAdapter)
        )
        // Inset sizes are converted from dp to pixels for this device; the layout list names the
        // row layouts of the non-sharing adapters above.
        val dividerItemDecoration = CustomDividerItemDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
            CommonUtils.getPixelsFromDp(context, 98f),
            CommonUtils.getPixelsFromDp(context, 16f),
            false,
            listOf(
                R.layout.list_item_public_sharing_title,
                R.layout.list_item_header_divider,
                R.layout.list_item_cancelable_search,
                R.layout.list_item_public_sharing_chip_group,
                R.layout.list_item_empty_text
            )
        )
        val itemAnimator: DefaultItemAnimator = object : DefaultItemAnimator() {
            // Returning true makes change animations rebind the same ViewHolder instead of
            // crossfading a copy, so updating rows such as the chips does not flicker.
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
        // Keeps up to 20 off-screen holders bound so scrolling back does not rebind them.
        recyclerview.setItemViewCacheSize(20)
        recyclerview.addItemDecoration(dividerItemDecoration)
        recyclerview.adapter = viewAdapter
        recyclerview.itemAnimator = itemAnimator
    }

    internal fun loadNextPage() {
        // Set before the request so scroll callbacks arriving while it is pending do not start a
        // second load for the same cursor.
        isLoadingMoreItems = true
        viewModelPublic.getPaginatedPublicSharings(nextPage = nextPage)
    }

    private fun observeSharings(resource: Resource<PaginatedList<Sharing>?>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                startLoading()
            }
            ResourceState.EMPTY -> {
                stopLoading()
                setAdapterData(emptyList())
            }
            ResourceState.SUCCESS -> {
                stopLoading()
                val paginatedList = resource.data
                // isBlank treats null, empty and whitespace alike; e.g. `next` = "" marks the last
                // page, and later scrolling stops requesting.
                isLastPage = StringUtils.isBlank(paginatedList?.next)
                nextPage = paginatedList?.next
                // submitList replaces the adapter's contents with exactly this page data, so what
                // is shown is whatever list the view model emits.
                setAdapterData(data = paginatedList?.data)
            }
            ResourceState.ERROR -> {
                stopLoading()
                val throwable = resource.throwable
                val methodName = object : Any() {}.javaClass.enclosingMethod?.name
                // No showUiFeedback argument here, so the handler's default applies, unlike the
                // configuration error path.
                networkErrorHandler.handleError(throwable = throwable, methodName = methodName)
            }
            else -> {
            }
        }
    }

    /**
     * The two branches cover both Boolean values, so every emission either sets both header flags
     * or clears them.
     */
    private fun observeHasFilteringParams(hasFilteringParams: Boolean) {
        when {
            hasFilteringParams -> {
                titleAdapter.hasFilteringParams = true
                searchQueryAdapter.hasParams = true
            }
            !hasFilteringParams -> {
                resetFilteringComponents()
            }
        }
    }

    private fun observeFilteringParams(sharingFilterParams: SharingFilterParams?) {
        // Clearing first drops the old cursor and rows before the new request, so a late scroll
        // cannot append a page from the previous filter.
        clearList()
        this.viewModelPublic.getPublicSharings(sharingFilterParams)
        // Runs after the fetch request; null params stop inside updateFilteringComponents and
        // leave the chips unchanged.
        updateFilteringComponents(sharingFilterParams)
    }

    private fun setAdapterData(data: List<Sharing>?) {
        when {
            // Null and empty data both take the else branch; e.g. a SUCCESS with data = null shows
            // the empty text.
            data.orEmpty().isNotEmpty() -> {
                // toMutableList hands the adapter a new list instance rather than the one held by
                // the resource.
                sharingsAdapter.submitList(data?.toMutableList())
                emptyDataAdapter.empty = false
            }
            else -> {
                sharingsAdapter.submitList(emptyList())
                emptyDataAdapter.empty = true
            }
        }
    }

    private fun updateFilteringComponents(filterParams: SharingFilterParams?) {
        filterParams ?: return
        searchQueryAdapter.searchQuery = filterParams.searchQuery.orEmpty()
        // The date chip shows only when both start and end are set; a range with just a start
        // hides it.
        val chipDateTimeVisible: Boolean = filterParams.dateTime?.startTimeRep != null && filterParams.dateTime?.endTimeRep != null
        val chipDateText: String? = if (chipDateTimeVisible) {
            // Display values come from the view model, not from filterParams, and are formatted in
            // the device's current zone.
            DateUtils.getUiDisplayLocalDateRange(
                viewModelPublic.getStartDateTimeDisplay(),
                viewModelPublic.getEndDateTimeDisplay(),
                ZonedDateTime.now().zone
            )
        } else {
            null
        }
        // A null category gives null chip text, the same as the date chip when it is hidden.
        val chipCategoryText: String? = filterParams.category?.label
        chipsAdapter.chipData = ChipData(dateTime = chipDateText, category = chipCategoryText)
    }

    private fun performNewFiltering() {
        this.viewModelPublic.performFiltering(false)
    }

    private fun resetFilteringComponents() {
        titleAdapter.hasFilteringParams = false
        searchQueryAdapter.hasParams = false
    }

    private fun stopLoading() {
        isLoadingMoreItems = false
        binding.refreshLayout.isRefreshing = false
    }

    private fun startLoading() {
        // Also drives the refresh spinner, so LOADING from any source, first page or next page,
        // shows it.
        isLoadingMoreItems = true
        binding.refreshLayout.isRefreshing = true
    }

    private fun clearList() {
        nextPage = null
        isLastPage = false
        // Empties both the visible adapter and the sharings kept by the view model, so the next
        // page request starts from nothing.
        sharingsAdapter.submitList(emptyList())
        viewModelPublic.clearSharings()
    }
}
