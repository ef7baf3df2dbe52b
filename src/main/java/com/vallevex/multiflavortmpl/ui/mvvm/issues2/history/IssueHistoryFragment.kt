/*
 * Shows one issue's event history as a paginated list, with a comment box for posting new
 * messages. onCreateView builds the adapters and must run before onViewCreated, because
 * setUpListeners registers on those adapters and on the list's layout manager. onViewCreated takes
 * the issue uuid and title from the navigation args, or from saved state when there is some, and
 * observes the activity-scoped IssuesViewModel. It then passes the uuid to getIssueV2 and
 * readIssueActivities. Page results and posted messages flow into updateAdapter, while the scroll
 * listener asks for further pages through loadNextPage. The flags isLoadingMoreItems, isLastPage,
 * isFirstPage and newMessageMe link these observers to the scroll and insert listeners.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentIssueHistoryBinding
import com.vallevex.multiflavortmpl.domain.entities.IssueMessage
import com.vallevex.multiflavortmpl.domain.entities.IssueV2Expanded
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.IssuesViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.adapters.DataEventItem
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.adapters.FilesAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.adapters.IssueHistoryAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationConcatAdapterListener
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState.EMPTY
import com.vallevex.tmplcommons.library.base.data.ResourceState.ERROR
import com.vallevex.tmplcommons.library.base.data.ResourceState.LOADING
import com.vallevex.tmplcommons.library.base.data.ResourceState.SUCCESS
import com.vallevex.tmplcommons.library.utils.CommonUtils

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class IssueHistoryFragment : BaseViewModelSavedStateFragment<IssuesViewModel>() {

	companion object {

		/**
		 * Bundle keys under which onSaveInstanceState stores the uuid and title, and from which
		 * onViewCreated restores them.
		 */
		private const val KEY_ISSUE_UUID = "key.issue.uuid"
		private const val KEY_ISSUE_TITLE = "key.issue.title"
	}

	private var issueUuid: String? = null
	private var issueTitle: String? = null
	/**
	 * Cursor for the next history page, taken from the last page's next link and passed unchanged
	 * to getIssueHistory.
	 */
	private var nextPage: String? = null
	/**
	 * Read by the scroll listener to hold back duplicate page requests. showLoading and
	 * loadNextPage set it to true, and stopLoadingItems sets it to false.
	 */
	internal var isLoadingMoreItems = false
	internal var isLastPage = false
	/**
	 * True when the last page received had a blank previous link, meaning it was the first page.
	 * New inserts then scroll the list back to the top.
	 */
	private var isFirstPage = false
	/**
	 * Set when a post starts loading and consumed by the first later insert, so only one scroll to
	 * the top follows each sent message.
	 */
	private var newMessageMe = false

	@Inject
	lateinit var networkErrorHandler: NetworkErrorHandler

	@Inject
	lateinit var getUserUuidUseCase: GetUserUuidUseCase

	/**
	 * setupRecyclerView assigns these autoCleared fields again on every onCreateView.
	 */
	private var binding by autoCleared<FragmentIssueHistoryBinding>()
	private val args by navArgs<IssueHistoryFragmentArgs>()
	/**
	 * Scoped to the activity, so its data outlives this fragment's view. onDestroyView therefore
	 * clears the issue history it holds.
	 */
	private val viewModel: IssuesViewModel by activityViewModels()
	private var viewAdapter by autoCleared<ConcatAdapter>()
	private var filesAdapter by autoCleared<FilesAdapter>()
	private var descriptionAsEventAdapter by autoCleared<IssueHistoryAdapter>()
	private var confirmationMessageAsEventAdapter by autoCleared<IssueHistoryAdapter>()
	private var historyEventsAdapter by autoCleared<IssueHistoryAdapter>()

	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		binding = FragmentIssueHistoryBinding.inflate(inflater)
		setHasOptionsMenu(true)
		setupRecyclerView()
		translateToolbarItems(R.id.toolbar)
		return binding.root
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.menu_item_issue_detail, menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.issueDetailFragment -> {
				// Uses the current uuid field, which may have been restored from saved state
				// rather than taken from the args.
				findNavController().safeNavigate(IssueHistoryFragmentDirections.toIssueDetailFragment().apply {
					this.issueUuid = this@IssueHistoryFragment.issueUuid
				})
				true
			}
			else ->
				super.onOptionsItemSelected(item)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		issueTitle = args.issueTitle
		issueUuid = args.issueUuid

		// Values from saved state replace the navigation args, so the issue shown before
		// recreation is kept.
		if (savedInstanceState != null) {
			issueUuid = savedInstanceState.getString(KEY_ISSUE_UUID)
			issueTitle = savedInstanceState.getString(KEY_ISSUE_TITLE)
		}

		setToolbar(issueTitle)
		setUpListeners()

		viewModel.getCommunity().observe(viewLifecycleOwner) {
			historyEventsAdapter.currentCommunity = it
		}

		viewModel.getHandler().observe(viewLifecycleOwner) {
			historyEventsAdapter.handler = it
		}

		with(viewModel) {

			getIssueAsHistoryEvent().observe(viewLifecycleOwner, EventObserver(::observeIssue))

			getConfirmationMessageEvent().observe(viewLifecycleOwner, EventObserver(::addConfirmationMessage))

			issueEvents().observe(viewLifecycleOwner, EventObserver(::updateList))

			issueMessagePost().observe(viewLifecycleOwner, EventObserver(::observerPostMessage))

			// Inside this block `this` is the nullable issueUuid, passed as-is to both calls.
			with(issueUuid) {
				getIssueV2(this)
				readIssueActivities(this)
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString(KEY_ISSUE_UUID, issueUuid)
		outState.putString(KEY_ISSUE_TITLE, issueTitle)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clears the history kept in the shared view model, which would otherwise still hold this
		// issue after the view is gone.
		viewModel.clearIssueHistory()
		CommonUtils.hideKeyboardFrom(context, view)
	}

	private fun setToolbar(toolbarTitle: String?) {
		(activity as AppCompatActivity).supportActionBar?.title = toolbarTitle ?: ""
	}

	private fun setUpListeners() {
		historyEventsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
			// Only inserts into the history adapter trigger this. Position 0 of the combined list
			// is the first history item, because the history adapter is always first in the
			// ConcatAdapter.
			override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
				super.onItemRangeInserted(positionStart, itemCount)
				val layoutManager = binding.recyclerview.layoutManager as LinearLayoutManager
				// Jump to the newest event on the first page or after sending a message
				if (isFirstPage || newMessageMe) {
					layoutManager.scrollToPositionWithOffset(0, 0)
					newMessageMe = false
				}
			}
		})

		binding.recyclerview.addOnScrollListener(object : PaginationConcatAdapterListener(binding.recyclerview.layoutManager as LinearLayoutManager) {
			override fun loadMoreItems() {
				loadNextPage()
			}

			override val isLastPage: Boolean
				get() = this@IssueHistoryFragment.isLastPage

			override val isLoading: Boolean
				get() = isLoadingMoreItems

			// No fixed items are counted before the paginated content.
			override val stableItems: Int
				get() = 0
		})

		binding.sendCommentLayout.sendCommentBtn.setOnClickListener {
			with(binding.sendCommentLayout.sendEditText) {
				// Sends the text as typed, with the current uuid. The outcome arrives through
				// observerPostMessage.
				viewModel.postMessage(issueUuid, text.toString())
			}
		}
	}

	private fun setupRecyclerView() {
		binding.recyclerview.apply {
			filesAdapter = FilesAdapter()
			// Each history adapter receives the uuid returned by getUserUuidUseCase.execute(null).
			descriptionAsEventAdapter = IssueHistoryAdapter(getUserUuidUseCase.execute(null))
			confirmationMessageAsEventAdapter = IssueHistoryAdapter(getUserUuidUseCase.execute(null))
			historyEventsAdapter = IssueHistoryAdapter(getUserUuidUseCase.execute(null))
			val spaceDec = VerticalSpaceItemDecoration(
					this@IssueHistoryFragment.context,
					CommonUtils.getPixelsFromDp(this@IssueHistoryFragment.context, 4f)
			)
			// The list starts with history only. updateAdapter appends the confirmation,
			// description and files adapters once the last page has been reached. Because view
			// types are not isolated, the child adapters share view type ids.
			val adapters = listOf(historyEventsAdapter)
			viewAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), adapters)
			setItemViewCacheSize(20)
			addItemDecoration(spaceDec)
			adapter = viewAdapter
		}
	}

	private fun observerPostMessage(resource: Resource<Pair<IssueMessage, List<DataEventItem>>>) {
		when (resource.status) {
			LOADING -> {
				startSendingMessage()
				// Setting this while the post is still loading lets the insert observer scroll to
				// the top when the updated list arrives.
				newMessageMe = true
			}
			SUCCESS -> {
				stopSendingMessage()
				clearSendEditText()
				// The second element of the pair is the full event list, which replaces the
				// current history.
				updateAdapter(resource.data?.second)
			}
			ERROR -> {
				stopLoadingItems()
				stopSendingMessage()
				newMessageMe = false
				// The anonymous object's enclosing method name is passed to the handler as a tag
				// for the error.
				networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
			}
			else -> {
			}
		}
	}

	private fun observeIssue(resource: Resource<Pair<IssueV2Expanded, DataEventItem?>>) {
		when (resource.status) {
			LOADING -> {
				showLoading()
			}
			SUCCESS -> {
				// A null file list becomes an empty one, so the files section simply shows
				// nothing.
				updateFilesAdapter(resource.data?.first?.files)
				updateDescriptionAsEventAdapter(resource.data?.second)
			}
			ERROR -> {
				stopLoadingItems()
				networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
			}
			else -> {
			}
		}
	}

	private fun addConfirmationMessage(event: DataEventItem) {
		// Holds a single event, and each new confirmation replaces the previous one.
		confirmationMessageAsEventAdapter.submitList(mutableListOf(event))
	}

	private fun updateFilesAdapter(files: List<String>?) {
		val newFiles = files ?: emptyList()
		filesAdapter.submitList(newFiles)
	}

	private fun updateDescriptionAsEventAdapter(item: DataEventItem?) {
		// A null item gives an empty list, which hides the description row.
		val description = if (item == null) emptyList() else mutableListOf(item)
		descriptionAsEventAdapter.submitList(description)
	}

	private fun updateList(resource: Resource<PaginatedList<DataEventItem>>) {
		when (resource.status) {
			LOADING -> {
				showLoading()
			}
			SUCCESS -> {
				stopLoadingItems()
				// Example: a page whose next and previous are both null gives isLastPage true and
				// isFirstPage true. Extras are attached, and the list scrolls to the top on
				// insert.
				isLastPage = StringUtils.isBlank(resource.data?.next)
				isFirstPage = StringUtils.isBlank(resource.data?.previous)
				nextPage = resource.data?.next
				updateAdapter(resource.data?.data)
			}
			ERROR -> {
				stopLoadingItems()
				networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
			}
			// An empty result counts as the last page, so the scroll listener stops asking for
			// more and the extra sections are attached.
			EMPTY -> {
				stopLoadingItems()
				isLastPage = true
				updateAdapter(emptyList())
			}
			else -> {
			}
		}
	}

	/**
	 * Replaces the whole history list with what it is given rather than appending pages. A null or
	 * empty input clears the history.
	 */
	private fun updateAdapter(issues: List<DataEventItem>?) {
		if (!issues.isNullOrEmpty()) {
			historyEventsAdapter.submitList(issues.toMutableList())
		} else {
			historyEventsAdapter.submitList(emptyList())
		}
		// ConcatAdapter ignores adding an adapter that is already present and removing one that is
		// absent, so repeated calls keep one copy of each. Being appended after history, these
		// sections sit below all events.
		with(viewAdapter) {
			if (isLastPage) {
				addAdapter(confirmationMessageAsEventAdapter)
				addAdapter(descriptionAsEventAdapter)
				addAdapter(filesAdapter)
			} else {
				removeAdapter(confirmationMessageAsEventAdapter)
				removeAdapter(descriptionAsEventAdapter)
				removeAdapter(filesAdapter)
			}
		}
	}

	private fun stopLoadingItems() {
		isLoadingMoreItems = false
		binding.progressBar.visibility = View.GONE
	}

	private fun showLoading() {
		isLoadingMoreItems = true
		binding.progressBar.visibility = View.VISIBLE
	}

	private fun clearSendEditText() {
		with(binding.sendCommentLayout) {
			sendEditText.clearFocus()
			sendEditText.text?.clear()
		}
	}

	private fun stopSendingMessage() {
		with(binding.sendCommentLayout) {
			sendMessageProgressBar.visibility = View.GONE
			sendCommentBtn.visibility = View.VISIBLE
			sendEditText.isEnabled = true
		}
	}

	private fun startSendingMessage() {
		with(binding.sendCommentLayout) {
			sendMessageProgressBar.visibility = View.VISIBLE
			sendCommentBtn.visibility = View.GONE
			sendEditText.isEnabled = false
		}
	}

	/**
	 * Resets the paging cursor and flags, empties the history, and clears the view model's copy.
	 */
	private fun clearList() {
		nextPage = null
		isLastPage = false
		isFirstPage = false
		historyEventsAdapter.submitList(emptyList())
		viewModel.clearIssueHistory()
	}

	private fun loadNextPage() {
		// Set before the request so that scroll callbacks arriving before LOADING do not start a
		// second request for the same page.
		isLoadingMoreItems = true
		viewModel.getIssueHistory(nextPage, issueUuid)
	}
}
