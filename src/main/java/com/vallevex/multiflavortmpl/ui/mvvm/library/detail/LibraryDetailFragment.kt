/*
 * Shows a document library screen in one of two modes: a single entry looked up by its id, or a
 * category's sub-categories followed by its paginated document entries. Both inputs come from the
 * fragment arguments that onCreate reads, and onActivityCreated uses them to pick which view model
 * requests to start. Three LiveData observers feed the results into two adapters joined in one
 * RecyclerView. A scroll listener and the stored next-page URL drive paging, and
 * isLoadingMoreItems keeps a second request from starting while one is still pending.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentLibraryDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategoryMini
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry
import com.vallevex.multiflavortmpl.ui.libraryOld.DocumentPlaceholderFragment
import com.vallevex.multiflavortmpl.ui.mvvm.library.detail.adapter.LibraryDocumentsAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.library.list.adapters.LibraryCategoryEntriesAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class LibraryDetailFragment : BaseViewModelFragment<LibraryViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Assigned only inside getViewModel. That call must run before onActivityCreated, because
     * reading this lateinit earlier throws.
     */
    private lateinit var viewModel: LibraryViewModel

    private var libraryEntriesAdapter: LibraryCategoryEntriesAdapter by autoCleared()
    private var documentsAdapter: LibraryDocumentsAdapter by autoCleared()
    private var viewAdapter: ConcatAdapter by autoCleared()
    private var binding: FragmentLibraryDetailBinding by autoCleared()

    /**
     * Set from the arguments. When entryUuid is null, this category supplies the title and the
     * uuid for the category and entry requests.
     */
    private var mCategory: LibraryCategoryMini? = null
    /**
     * When non-null, the screen shows only this one entry and never requests categories or pages.
     */
    private var entryUuid: String? = null
    private var isLastPage = false
    private var isLoadingMoreItems = false
    /**
     * Next-page URL from the last successful page. It starts null, so the first getLibraryEntries
     * call passes null.
     */
    private var mNextUrl: String? = null

    companion object {

        /**
         * Either argument may be null. onActivityCreated checks entryUuid first, and the category
         * is used only when no entry id was given.
         */
        fun newInstance(
            category: LibraryCategoryMini?,
            entryUuid: String?
        ): LibraryDetailFragment {
            val args = Bundle()
            args.putParcelable("com.vallevex.library.detail.category", category)
            args.putSerializable("com.vallevex.library.detail.file.id", entryUuid)
            val fragment = LibraryDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scopes the view model to the host activity, so other fragments in that activity share one
     * instance. Throws an Error when the fragment is not attached.
     */
    override fun getViewModel(): LibraryViewModel {
        (activity ?: throw Error("Invalid Activity")).run {
            viewModel = ViewModelProvider(this, viewModelFactory)[LibraryViewModel::class.java]
        }
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mCategory = getParcelable("com.vallevex.library.detail.category")
            entryUuid = getString("com.vallevex.library.detail.file.id")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.categoryEntries.observe(viewLifecycleOwner, { observeEntryCategories(it) })
        viewModel.libraryEntries.observe(viewLifecycleOwner, { observeLibraryEntries(it) })
        viewModel.libraryEntry.observe(viewLifecycleOwner, { observeLibraryEntry(it) })
        // An entry id takes priority. Only when it is absent and a category exists are both the
        // sub-category request and the first entry page started. With neither argument, no request
        // is made.
        entryUuid?.let { viewModel.getLibraryEntry(it) }
            ?: run {
                if (mCategory != null) {
                    viewModel.getCategories(mCategory?.uuid)
                    viewModel.getLibraryEntries(mNextUrl, mCategory?.uuid)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLibraryDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is filled in only when a category was passed and a context is attached.
        // Otherwise the layout's own text stays.
        mCategory?.run {
            context?.let { binding.title.text = it.getString(R.string.tmpl_documents_folder, name) }
        }
        setupRecyclerView()
        setUpListeners()
    }

    private fun setUpListeners() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A null or blank URL counts as no next page, so paging stops after the last page
                // and also after onClicked clears the URL.
                val nextPageExists = StringUtils.isNotBlank(mNextUrl)
                // canScrollVertically(1) is false once the list can scroll down no further. The
                // request fires only at the bottom, and only when no earlier page request is still
                // pending.
                if (nextPageExists && !recyclerView.canScrollVertically(1) && !isLoadingMoreItems)
                    loadNextPage()
            }
        })
    }

    //#region Observers

    private fun observeEntryCategories(resource: Resource<List<LibraryCategoryMini>>) {
        when (resource.status) {
            ResourceState.SUCCESS -> libraryEntriesAdapter.submitList(
                resource.data?.toMutableList()
            )
            ResourceState.LOADING -> {
                // ignore
            }
            ResourceState.ERROR -> networkErrorHandler.handleError(
                resource.throwable,
                object : Any() {}::class.java.enclosingMethod?.name
            )
            // An empty result clears the sub-category rows instead of leaving old ones on screen.
            ResourceState.EMPTY -> libraryEntriesAdapter.submitList(emptyList())
        }
    }

    private fun observeLibraryEntries(resource: Resource<PaginatedList<LibraryEntry>>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                binding.progressBar.gone()
                // Clearing the flag in every finished state (success, error, empty) lets the
                // scroll listener ask for the next page again.
                isLoadingMoreItems = false
                mNextUrl = resource.data?.next
                // For example, a page whose next is null makes isLastPage true and leaves mNextUrl
                // null, so the scroll listener makes no further request.
                isLastPage = StringUtils.isBlank(mNextUrl)
                // Submits only the list carried by this resource, so the adapter shows exactly
                // what the view model delivered for this result.
                updateAdapter(resource.data?.data)
            }
            ResourceState.LOADING -> binding.progressBar.visible()
            ResourceState.ERROR -> {
                binding.progressBar.gone()
                isLoadingMoreItems = false
                networkErrorHandler.handleError(
                    resource.throwable,
                    object : Any() {}::class.java.enclosingMethod?.name
                )
            }
            ResourceState.EMPTY -> {
                binding.progressBar.gone()
                isLoadingMoreItems = false
                updateAdapter(emptyList())
            }
        }
    }

    private fun observeLibraryEntry(resource: Resource<LibraryEntry>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                binding.progressBar.gone()
                // The category title is hidden in single-entry mode, and the one entry is shown as
                // a one-item list in the documents adapter.
                binding.title.gone()
                resource.data?.run {
                    updateAdapter(listOf(this))
                }
            }
            ResourceState.LOADING -> binding.progressBar.visible()
            ResourceState.ERROR -> {
                binding.progressBar.gone()
                networkErrorHandler.handleError(
                    resource.throwable,
                    object : Any() {}::class.java.enclosingMethod?.name
                )
            }
            // Empty only hides the spinner and leaves any rows already shown.
            ResourceState.EMPTY -> binding.progressBar.gone()
        }
    }

    //#endregion

    //#region Adapter

    private fun setupRecyclerView() {
        // Clicks on a sub-category open a new detail activity instead of reloading this fragment.
        libraryEntriesAdapter = LibraryCategoryEntriesAdapter { _, category ->
            openLibraryDetail(category)
        }
        documentsAdapter = LibraryDocumentsAdapter { _, libraryEntry ->
            onClicked(libraryEntry)
        }
        val concatConfig = ConcatAdapter.Config.Builder().build()
        // The order of this list puts all sub-category rows above all document rows in the same
        // scrolling list.
        viewAdapter = ConcatAdapter(
            concatConfig,
            listOf(libraryEntriesAdapter, documentsAdapter)
        )

        // Both inset values are given in dp (72 and 16) and converted to pixels for the current
        // screen density before being passed to the divider.
        val dividerItemDecoration =
            CustomDividerItemDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
                CommonUtils.getPixelsFromDp(context, 72f),
                CommonUtils.getPixelsFromDp(context, 16f)
            )
        binding.recyclerView.run {
            setItemViewCacheSize(20)
            addItemDecoration(dividerItemDecoration)
            adapter = viewAdapter
        }
    }

    private fun updateAdapter(libraryEntries: List<LibraryEntry>?) {
        // Copies non-empty input into a new list. Null or empty input submits an empty list, which
        // clears the documents section.
        if (!libraryEntries.isNullOrEmpty()) {
            documentsAdapter.submitList(libraryEntries.toMutableList())
        } else {
            documentsAdapter.submitList(emptyList())
        }
    }

    private fun loadNextPage() {
        // Set before the request so scroll events that arrive while it is pending do not start a
        // duplicate load of the same URL.
        isLoadingMoreItems = true
        viewModel.getLibraryEntries(mNextUrl, mCategory?.uuid)
    }

    //#endregion

    private fun onClicked(libraryEntry: LibraryEntry) {
        // Clearing the URL stops the scroll listener from paging while the document is shown. It
        // stays cleared until another successful page sets it again.
        mNextUrl = null
        val fragment = DocumentPlaceholderFragment.newInstance(
            libraryEntry.url,
            libraryEntry.title,
            libraryEntry.contentType
        )
        // Swaps the document view into the placeholder container through the parent's fragment
        // manager. The back-stack entry lets Back return to this list.
        parentFragmentManager.beginTransaction()
            .replace(R.id.library_detail_placeholder, fragment, null)
            .addToBackStack(null)
            .commit()
    }

    private fun openLibraryDetail(mSubCategory: LibraryCategoryMini) {
        // Passes null for the entry id and the clicked sub-category, so the new screen opens in
        // category mode for that sub-category.
        val intent = LibraryDetailActivity.newIntent(context, null, mSubCategory)
        startActivity(intent)
    }
}
