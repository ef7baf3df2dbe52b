/*
 * Shows the user's signed documents in a paginated, pull-to-refresh list and opens a detail screen
 * when a row is tapped. The view model is scoped to the activity, so other fragments of the same
 * activity share its state. onViewCreated builds the adapter and scroll listener, starts observing
 * the view model's document resource, and then asks for the first page. Each resource state
 * updates the refresh spinner and the loading flag, and a success also stores the next-page token
 * and fills the adapter. Pull-to-refresh resets the paging state and clears both the adapter and
 * the view model before it loads again.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentSignedDocumentsListBinding
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.SignedDocumentsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.list.adapter.SignedDocumentsAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationListener
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class SignedDocumentsListFragment : BaseViewModelSavedStateFragment<SignedDocumentsViewModel>() {

    @Inject lateinit var networkErrorHandler: NetworkErrorHandler
    @Inject lateinit var getUserUuidUseCase: GetUserUuidUseCase

    // PAGINATION:
    private var nextPage: String? = null
    /**
     * Set from the last successful response: a null or blank next token makes it true, and then
     * PaginationListener stops asking for more pages.
     */
    private var isLastPage: Boolean = false
    /**
     * Read by PaginationListener through isLoading() so that a page already in flight is not
     * requested a second time.
     */
    private var isLoadingMoreItems: Boolean = false

    // BINDING VARIABLES:
    private var binding by autoCleared<FragmentSignedDocumentsListBinding>()
    private var mSignedCategoryListAdapter by autoCleared<SignedDocumentsAdapter>()

    // VIEW MODEL:
    private val viewModel by activityViewModels<SignedDocumentsViewModel>()

    // LIFE-CYCLE METHODS:
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSignedDocumentsListBinding.inflate(inflater).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupListeners()

        // The observer is registered before the request, so the LOADING emission and the result
        // both reach it.
        viewModel.signedDocuments.observe(viewLifecycleOwner) { observeSignedDocuments(it) }
        viewModel.getSignedDocuments()
    }

    // SETUPS:
    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // Paging state and old rows are cleared first, so the reload starts from the first
            // page rather than from a leftover token.
            clearList()
            viewModel.getSignedDocuments()
        }
    }

    private fun setupRecyclerView() {
        // The user UUID is read once, when the adapter is built. The click callback ignores the
        // position and passes on only the document.
        mSignedCategoryListAdapter = SignedDocumentsAdapter(getUserUuidUseCase.execute(null)) { _, document ->
            openSignedDocumentDetail(document)
        }

        // The dp values are converted to pixels for the current screen density.
        val dividerItemDecorator = CustomDividerItemDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
            CommonUtils.getPixelsFromDp(context, 72.0f),
            CommonUtils.getPixelsFromDp(context, 16.0f)
        )

        binding.recyclerView.apply {
            setItemViewCacheSize(18)
            addItemDecoration(dividerItemDecorator)
            adapter = mSignedCategoryListAdapter
        }

        // The cast needs the RecyclerView's layout manager to be a LinearLayoutManager set before
        // this line. Without one, the cast throws.
        binding.recyclerView.addOnScrollListener(object : PaginationListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() = loadNextPage()
            override fun isLastPage(): Boolean = this@SignedDocumentsListFragment.isLastPage
            override fun isLoading(): Boolean = isLoadingMoreItems
        })
    }

    // OBSERVERS:
    private fun observeSignedDocuments(resource: Resource<PaginatedList<SignableDocument>>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                stopLoading()
                nextPage = resource.data?.next
                isLastPage = StringUtils.isBlank(resource.data?.next)
                // The list is copied with toMutableList, so the adapter always gets a new list
                // reference. When data is null, null is submitted.
                mSignedCategoryListAdapter.submitList(resource.data?.data?.toMutableList())
            }

            ResourceState.ERROR -> {
                stopLoading()
                // The anonymous object's enclosing method is observeSignedDocuments, so that name
                // is passed to the error handler.
                networkErrorHandler.handleError(resource.throwable, object{}.javaClass.enclosingMethod?.name)
            }

            ResourceState.LOADING -> {
                startLoading()
            }

            ResourceState.EMPTY -> {
                mSignedCategoryListAdapter.submitList(emptyList())
                stopLoading()
            }
        }
    }

    // FUNCTIONALITY:
    private fun stopLoading() {
        isLoadingMoreItems = false
        binding.refreshLayout.isRefreshing = false
    }

    private fun startLoading() {
        isLoadingMoreItems = true
        binding.refreshLayout.isRefreshing = true
    }

    private fun loadNextPage() {
        // The flag is set at once, because scroll events that arrive before the LOADING emission
        // would otherwise start another request.
        isLoadingMoreItems = true
        viewModel.getSignedDocuments(nextPage)
    }

    private fun clearList() {
        nextPage = null
        isLastPage = false
        mSignedCategoryListAdapter.submitList(emptyList())
        viewModel.clearSignableDocuments()
    }

    // NAVIGATION:
    private fun openSignedDocumentDetail(document: SignableDocument) {
        // The document is stored in the shared view model before navigating, since the navigation
        // directions carry no arguments.
        viewModel.setSelectedDocument(document)
        navigateToSignedDocument()
    }

    private fun navigateToSignedDocument() = findNavController().safeNavigate(
        SignedDocumentsListFragmentDirections.toSignedDocumentsDetailFragment()
    )
}
