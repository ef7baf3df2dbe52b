/*
 * Shows a paginated RecyclerView list in two phases, first contact categories and then contacts,
 * below a search header row. onViewCreated gives the shared ContactListViewModel the parent
 * category, builds a ConcatAdapter of the search header and the contact adapter, and attaches a
 * scroll listener that calls loadNextPage. updateList handles each Resource from
 * contactCategories(), flips the two end-of-phase flags and keeps the next-page token. Search text
 * goes through a PublishSubject to the view model. A true newQueryRequest resets the pagination
 * state. Tapping a row opens either a contact's detail or a nested list for a category.
 */
package com.vallevex.multiflavortmpl.ui.contacts.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentContactListBinding
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.ui.contacts.detail.ContactDetailActivity
import com.vallevex.multiflavortmpl.ui.contacts.list.adapter.ContactListAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.list.adapters.SearchQueryAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationConcatAdapterListener
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.models.Contact
import com.vallevex.tmplcommons.library.models.ContactCategory
import com.vallevex.tmplcommons.library.utils.CommonUtils
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.StringUtils

class ContactListFragment : BaseViewModelSavedStateFragment<ContactListViewModel>() {

    private val bindingDelegate = autoCleared<FragmentContactListBinding>()
    private var binding by bindingDelegate
    /**
     * newInstance stores either a menu item or a category. When both are present, onViewCreated
     * prefers the menu item.
     */
    private var mMenuItem: MenuItem? = null
    private var mCategory: ContactCategory? = null
    /**
     * Holds the "next" value of the last successful page, or null when that value is empty or
     * missing. loadNextPage passes it on unchanged, whichever phase is active.
     */
    private var nextPage: String? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Paging runs categories first and then contacts. The scroll listener reports the end of the
     * list only when both flags are true.
     */
    var isLastCategoryPage = false
        internal set
    var isLastContactPage = false
        internal set
    /**
     * Set while a request is running, so that scrolling does not start a second load.
     */
    var isLoadingMoreItems = false
        internal set

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler
    /**
     * Scoped to the activity, so this fragment shares the view model's state with the activity's
     * other users of it.
     */
    private val viewModelDelegate = activityViewModels<ContactListViewModel>()
    private val viewModel by viewModelDelegate

    private val viewAdapterDelegate = autoCleared<ConcatAdapter>()
    private var viewAdapter by viewAdapterDelegate

    private val mContactListAdapterDelegate = autoCleared<ContactListAdapter>()
    private var mContactListAdapter by mContactListAdapterDelegate

    private val searchQueryAdapterDelegate = autoCleared<SearchQueryAdapter>()
    internal var searchQueryAdapter by searchQueryAdapterDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mMenuItem = requireArguments().getParcelable(ARG_MENU_ITEM)
            mCategory = requireArguments().getParcelable(ARG_CONTACT_CATEGORY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If neither a menu item nor a category is present, no parent category is set.
        val categoryUid = mMenuItem?.identifier ?: mCategory?.uuid
        categoryUid?.let {
            // The "contact_external" identifier is sent as "external". Every other identifier is
            // passed through unchanged.
            if (it == "contact_external") {
                viewModel.setParentCategory("external")
            } else {
                viewModel.setParentCategory(it)
            }
        }
        // setupRecyclerView must run before setUpListeners, which casts the layout manager
        // installed there.
        setupRecyclerView()
        initUI()
        setUpListeners()
    }

    /**
     * Runs after onViewCreated, so values restored here are not seen by setParentCategory. They
     * only feed the next onSaveInstanceState.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // The saved category is read only when no menu item was saved, because the let on the left
        // yields a non-null Unit whenever a menu item exists.
        savedInstanceState?.getParcelable<MenuItem?>(KEY_MENU_ITEM)?.let {
            mMenuItem = it
        } ?: savedInstanceState?.getParcelable<ContactCategory?>(KEY_CONTACT_CATEGORY)?.let {
            mCategory = it
        }
    }

    /**
     * Both keys are written, and either value may be null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_MENU_ITEM, mMenuItem)
        outState.putParcelable(KEY_CONTACT_CATEGORY, mCategory)
    }

    private fun initUI() {
        // Requests the first category page, with no token, before observing the results.
        viewModel.getCategories()
        viewModel.contactCategories().observe(viewLifecycleOwner,
            Observer { paginatedListResource: Resource<out PaginatedList<out Any>>? ->
                paginatedListResource?.also { updateList(it) }
            })

        // A true value restarts paging from the category phase with an empty list.
        viewModel.newQueryRequest().observe(viewLifecycleOwner, Observer { newQueryRequest: Boolean ->
            if (newQueryRequest) {
                clearList()
            }
        })
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.contactListRecyclerView
        // Each typed or submitted query is pushed here and given to observeSearchView at the end
        // of setup.
        val textChangeSubject = PublishSubject.create<String>()
        val searchViewListener = object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                emitQuery(textChangeSubject, query)
                // Returning false leaves the SearchView's default handling in place.
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                emitQuery(textChangeSubject, query)
                return false
            }
        }

        // A layout manager is created only when none is set yet.
        if (recyclerView.layoutManager == null) {
            mLinearLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.contactListRecyclerView.layoutManager = mLinearLayoutManager
        }

        val hintText = getString(R.string.tmpl_user_list_hint_title)
        searchQueryAdapter = SearchQueryAdapter(searchViewListener, {}, {}, hintText)
        mContactListAdapter = ContactListAdapter { openContactDetail(it) }

        // The search row's layout gets no divider.
        val cachingExcludeLayout = listOf(R.layout.list_item_cancelable_search)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted)
        // Dividers are inset 72dp at the start and 16dp at the end, both converted to pixels.
        val startItemPadding = CommonUtils.getPixelsFromDp(context, 72f)
        val endItemPadding = CommonUtils.getPixelsFromDp(context, 16f)
        val listDivider = CustomDividerItemDecoration(drawable, startItemPadding, endItemPadding,
            excludeViewTypes = cachingExcludeLayout)
        // With view types not isolated, both adapters share one view-type space, so their view
        // type values must not collide.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        viewAdapter = ConcatAdapter(config, listOf<RecyclerView.Adapter<*>>(searchQueryAdapter, mContactListAdapter))
        // Keeps up to 20 off-screen views bound and ready for reuse.
        recyclerView.setItemViewCacheSize(20)
        recyclerView.addItemDecoration(listDivider)
        recyclerView.adapter = viewAdapter

        viewModel.observeSearchView(textChangeSubject)
    }

    private fun emitQuery(textChangeSubject: PublishSubject<String>, query: String) {
        textChangeSubject.onNext(query)
        // Position 0 is the search header. The query is sent as a payload so that row can update
        // its text without a full rebind.
        searchQueryAdapter.notifyItemChanged(0, query)
    }

    private fun setUpListeners() {
        // Assumes setupRecyclerView installed a LinearLayoutManager.
        val linearLayoutManager: LinearLayoutManager =
            binding.contactListRecyclerView.layoutManager as LinearLayoutManager
        binding.contactListRecyclerView.addOnScrollListener(
            object : PaginationConcatAdapterListener(linearLayoutManager) {
                override fun loadMoreItems() {
                    this@ContactListFragment.loadNextPage()
                }

                override val isLastPage: Boolean
                    get() = isLastCategoryPage && isLastContactPage

                override val isLoading: Boolean
                    get() = isLoadingMoreItems

                override val stableItems: Int
                    // Items of the search header placed before the paginated list
                    get() = searchQueryAdapter.itemCount
            })
    }

    /**
     * Picks the request by phase. Example: a category page whose next is "" sets
     * isLastCategoryPage to true and nextPage to null, so the next scroll calls getContacts(null).
     */
    internal fun loadNextPage() {
        isLoadingMoreItems = true
        if (isLastCategoryPage) {
            viewModel.getContacts(nextPage)
        } else {
            viewModel.getCategories(nextPage)
        }
    }

    private fun updateList(resource: Resource<out PaginatedList<out Any>>) {
        when (resource.status) {
            ResourceState.LOADING -> startLoading()

            ResourceState.SUCCESS -> {
                stopLoading()
                // A successful page marks the end of whichever phase is running when its next
                // value is blank.
                if (isLastCategoryPage) {
                    isLastContactPage = StringUtils.isBlank(resource.data?.next)
                } else {
                    isLastCategoryPage = StringUtils.isBlank(resource.data?.next)
                }
                // The token is kept only when next is non-empty.
                nextPage = if (StringUtils.isNotEmpty(resource.data?.next)) resource.data?.next else null
                updateAdapter(resource.data?.data)
            }

            ResourceState.ERROR -> {
                stopLoading()
                // The anonymous object's enclosing method is updateList, so its name is passed as
                // the label.
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }

            // On an empty result, if contacts are not finished, both flags are set to true and
            // contacts are requested at once. A second empty result sees isLastContactPage as true
            // and stops.
            ResourceState.EMPTY -> {
                stopLoading()
                updateAdapter(listOf<Any>())
                if (!isLastContactPage) {
                    isLastCategoryPage = true
                    isLastContactPage = true
                    loadNextPage()
                }
            }

            else -> {}
        }
    }

    /**
     * A null or empty input submits a new empty list. Otherwise the items are copied into a new
     * mutable list before submitting.
     */
    private fun updateAdapter(listItems: List<Any>?) {
        if (listItems.isNullOrEmpty()) {
            mContactListAdapter.submitList(listOf())
        } else {
            mContactListAdapter.submitList(listItems.toMutableList())
        }
    }

    /**
     * Contacts open ContactDetailActivity and categories open a nested ContactListActivity. Any
     * other type yields a null intent.
     */
    private fun openContactDetail(item: Any) {
        val intent = when (item) {
            is Contact -> ContactDetailActivity.newIntent(context, item)
            is ContactCategory -> ContactListActivity.newIntent(context, item)
            else -> null
        }
        startActivity(intent)
    }

    /**
     * Resets the token, both phase flags, the shown rows and the view model's items, so the next
     * load starts again with categories.
     */
    private fun clearList() {
        nextPage = null
        isLastCategoryPage = false
        isLastContactPage = false
        mContactListAdapter.submitList(listOf())
        viewModel.clearItems()
    }

    /**
     * The loading flag and the refresh spinner are always changed together.
     */
    private fun stopLoading() {
        isLoadingMoreItems = false
        binding.refreshLayout.isRefreshing = false
    }

    private fun startLoading() {
        isLoadingMoreItems = true
        binding.refreshLayout.isRefreshing = true
    }

    companion object {
        private const val ARG_MENU_ITEM = "com.vallevex.multiflavortmpl.contacts.menu_item"
        private const val ARG_CONTACT_CATEGORY = "com.vallevex.multiflavortmpl.contacts.contact_category"
        /**
         * Saved-state keys are the argument keys with ".key" appended.
         */
        private const val KEY_MENU_ITEM = "$ARG_MENU_ITEM.key"
        private const val KEY_CONTACT_CATEGORY = "$ARG_CONTACT_CATEGORY.key"

        @JvmStatic
        fun newInstance(category: Any?): ContactListFragment {
            val args = Bundle()
            val fragment = ContactListFragment()
            when (category) {
                is MenuItem -> args.putParcelable(ARG_MENU_ITEM, category)
                is ContactCategory -> args.putParcelable(ARG_CONTACT_CATEGORY, category)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
