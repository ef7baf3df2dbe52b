/*
 * Shows a paginated, searchable list of issues in one RecyclerView. A title row, a search row and
 * the issue rows come from three adapters joined in a ConcatAdapter. onViewCreated requests the
 * first page and observes the view model's issues LiveData. updateList then turns each Resource
 * state into loading flags, a next-page cursor and adapter contents. The scroll listener calls
 * loadNextPage with that cursor while isLoadingMoreItems and isLastPage are both false.
 * Pull-to-refresh and the view model's new-query signal reset pagination through clearList, and
 * search text reaches the view model through a PublishSubject.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.onNavDestinationSelected
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentIssuesListBinding
import com.vallevex.multiflavortmpl.domain.entities.IssueExpandedV2
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.IssuesViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.list.adapters.IssuesAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.list.adapters.SearchQueryAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.list.adapters.TitleAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationConcatAdapterListener
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

/**
 * Fragment listing the issues
 */

class IssuesFragment: BaseViewModelSavedStateFragment<IssuesViewModel>() {
	/**
	 * Read by the scroll listener to stop paging; set after each successful response and reset to
	 * false by clearList.
	 */
	internal var isLastPage = false
	/**
	 * True from startLoading or loadNextPage until a SUCCESS, ERROR or EMPTY result calls
	 * stopLoading; while true, the scroll listener requests no further page.
	 */
	internal var isLoadingMoreItems = false

	@Inject
	lateinit var networkErrorHandler: NetworkErrorHandler

	/**
	 * Cursor from the last successful response that loadNextPage sends to the view model;
	 * clearList sets it back to null.
	 */
	private var nextPage: String? = null

	/*
	UI
	 */
	private var binding by autoCleared<FragmentIssuesListBinding>()

	/*
	Data
	 */
	private val args: IssuesFragmentArgs by navArgs()
	/**
	 * Scoped to the host activity, so this instance is shared with the activity and outlives this
	 * fragment's view.
	 */
	private val viewModel: IssuesViewModel by activityViewModels()
	private var viewAdapter by autoCleared<ConcatAdapter>()
	private var issuesAdapter by autoCleared<IssuesAdapter>()
	/**
	 * These two adapters supply the rows above the issues, and the scroll listener counts them as
	 * stableItems.
	 */
	internal var titleAdapter by autoCleared<TitleAdapter>()
	internal var searchQueryAdapter by autoCleared<SearchQueryAdapter>()
	
	/*
	Initialization
	 */

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentIssuesListBinding.inflate(inflater)

		// Without this call, onCreateOptionsMenu is never invoked for this fragment.
		setHasOptionsMenu(true)

		return binding.root
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.menu_item_issue_add, menu)
		val addItem = menu.findItem(R.id.createIssueSelectType)
		// Clicks on the item's custom action view do not reach onOptionsItemSelected, so this
		// button forwards them to navigation using the same menu item. The `!!` requires the menu
		// item to define an action view.
		addItem.actionView!!.findViewById<Button>(R.id.add_button).setOnClickListener {
			addItem.onNavDestinationSelected(findNavController())
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Navigates when the item id matches a destination in the nav graph; otherwise the base
		// class handles the item.
		return item.onNavDestinationSelected(findNavController()) || super.onOptionsItemSelected(item)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		lifecycle.addObserver(viewModel)
		val toolbarTitle = args.viewTitle
		setToolbar(toolbarTitle)
		setupRecyclerView()
		setUpListeners()
		// Loads the first page; the result arrives through the issues() observer registered below.
		viewModel.getIssuesV2()

		viewModel.issues().observe(viewLifecycleOwner) {
			if (it != null) {
				updateList(it)
			}
		}


		// On a new search query, clears the list and the pagination state before the new results
		// arrive.
		viewModel.newQueryRequest().observe(viewLifecycleOwner) {
			if (it) {
				clearList()
			}
		}
	}

	private fun setToolbar(toolbarTitle: String) {
		//set toolbar title
		val appCompatActivity = activity as AppCompatActivity
		// Null when the activity sets no action bar, in which case the title is left unchanged.
		val supportActionBar = appCompatActivity.supportActionBar
		supportActionBar?.setTitle(toolbarTitle)

	}

	private fun setUpListeners() {
		// Pull-to-refresh resets pagination first, so the reload starts again from the first page.
		binding.refreshLayout.setOnRefreshListener {
			clearList()
			viewModel.getIssuesV2()
		}

		//Custom listener of pagination for scrolling list
		binding.recyclerview.addOnScrollListener(object : PaginationConcatAdapterListener(
			binding.recyclerview.layoutManager as LinearLayoutManager
		) {
			override fun loadMoreItems() {
				loadNextPage()
			}

			override val isLastPage: Boolean
				get() = this@IssuesFragment.isLastPage
			override val isLoading: Boolean
				get() = isLoadingMoreItems

			// Number of rows ahead of the issues, for example 1 title row plus 1 search row gives
			// 2.
			override val stableItems: Int
				get() = titleAdapter.itemCount + searchQueryAdapter.itemCount
		})
	}

	private fun setupRecyclerView() {
		val recyclerview = binding.recyclerview

		titleAdapter = TitleAdapter()
		//Every time the list recycles on a search form, it should keep the current search and inform the parent
		val textChangeSubject = PublishSubject.create<String>()
		// Both callbacks return false, so SearchView keeps its default behaviour after the query
		// is forwarded.
		val onQueryTextListener = object : SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(query: String): Boolean {
				emitQuery(textChangeSubject, query)
				return false
			}

			override fun onQueryTextChange(newText: String): Boolean {
				emitQuery(textChangeSubject, newText)
				return false
			}
		}
		val emptyClickListener: (Unit) -> Unit = {}
		val cancelCloseListener: (Unit) -> Unit = {}
		val searchHint = getString(R.string.tmpl_issues_query_hint)
		searchQueryAdapter = SearchQueryAdapter(
			onQueryTextListener,
			emptyClickListener,
			cancelCloseListener,
			searchHint
		)

		// Menu Messages
		val callIssueMessages: (IssueExpandedV2) -> Unit = { navigateToMessages(it) }

		issuesAdapter = IssuesAdapter(callIssueMessages)

		// Compared against view types; with isolateViewTypes false below, ConcatAdapter keeps each
		// child adapter's own view type values instead of remapping them.
		val dividerExcludePositions = listOf(
			R.layout.list_item_issues_v2_title,
			R.layout.list_item_cancelable_search
		)
		//Custom divider
		val divider = ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted)
		val size = CommonUtils.getPixelsFromDp(context, 40f)
		val padding = CommonUtils.getPixelsFromDp(context, 16f)
		val customDivider = CustomDividerItemDecoration(
			divider,
			size,
			padding,
			excludeViewTypes = dividerExcludePositions
		)

		//Concat Adapters
		val config = ConcatAdapter.Config.Builder()
			.setIsolateViewTypes(/* isolateViewTypes= */ false)
			.build()
		// List order sets row order: the title comes first, then the search row, then the issues.
		val adapterList = listOf(titleAdapter, searchQueryAdapter, issuesAdapter)
		viewAdapter = ConcatAdapter(config, adapterList)

		//Adds view caching
		recyclerview.setItemViewCacheSize(20)

		recyclerview.addItemDecoration(customDivider)
		recyclerview.adapter = viewAdapter

		// Every keystroke and every submit from the search row is pushed into this subject.
		viewModel.observeSearchView(textChangeSubject)
	}

	private fun emitQuery(
		textChangeSubject: PublishSubject<String>,
		query: String
	) {
		// Sends the text to the view model, then rebinds row 0 of the search adapter with the
		// query as payload, so a recycled search row shows the current text.
		textChangeSubject.onNext(query)
		//If the list recycles, this prevents the search keywords from being lost.
		//Updates without changing the hint
		searchQueryAdapter.notifyItemChanged(0, query)
	}

	/*
	Data
	 */
	private fun updateList(resource: Resource<PaginatedList<IssueExpandedV2>>) {

		when (resource.status) {
			ResourceState.LOADING -> startLoading()
			ResourceState.SUCCESS -> {
				stopLoading()

				// A null, empty or whitespace-only next cursor marks the last page. For example,
				// next = null gives isLastPage = true and nextPage = null.
				isLastPage = StringUtils.isBlank(resource.data?.next)
				nextPage = resource.data?.next

				// A null data list is accepted here; updateAdapter turns it into an empty list.
				updateAdapter(resource.data?.data)
			}
			ResourceState.ERROR -> {
				stopLoading()
				val exception = resource.throwable
				// The anonymous object is declared inside updateList, so enclosingMethod resolves
				// to the name "updateList".
				networkErrorHandler.handleError(
					exception,
					object {}.javaClass.enclosingMethod?.name
				)
			}
			ResourceState.EMPTY -> {
				stopLoading()
				updateAdapter(emptyList())
			}
		}
	}

	private fun updateAdapter(issues: List<IssueExpandedV2>?) {
		// Both null and empty input submit an empty list; otherwise the adapter receives a fresh
		// mutable copy.
		if (!issues.isNullOrEmpty()) {
			issuesAdapter.submitList(issues.toMutableList())
		} else {
			issuesAdapter.submitList(emptyList())
		}
	}


	/*
	Router
	 */
	private fun navigateToMessages(issue: IssueExpandedV2) {
		// The issue's uuid and title go to the history screen as navigation arguments.
		findNavController().safeNavigate(
			IssuesFragmentDirections.toIssueHistoryFragment().apply {
				issueUuid = issue.uuid
				issueTitle = issue.title
			}
		)
	}

	/*
	Aux
	 */
	internal fun loadNextPage() {
		// Set before the request so the scroll listener cannot start a second request for the same
		// page.
		isLoadingMoreItems = true
		viewModel.getIssuesV2(this.nextPage)
	}

	private fun stopLoading() {
		isLoadingMoreItems = false
		// The refresh spinner follows the loading flag in both directions.
		binding.refreshLayout.isRefreshing = false
	}

	private fun startLoading() {
		isLoadingMoreItems = true
		binding.refreshLayout.isRefreshing = true
	}

	/**
	 * Clears the cursor and the last-page flag so the next response is treated as a first page,
	 * then empties both the adapter and the view model's issues.
	 */
	private fun clearList() {
		nextPage = null
		isLastPage = false
		issuesAdapter.submitList(emptyList())
		viewModel.clearIssues()
	}
}
