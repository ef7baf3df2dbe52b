/*
 * Shows the host's guest list in a pull-to-refresh RecyclerView, fed by a GuestsListViewModel
 * scoped to the hosting activity. onCreateView inflates the binding and wires the adapter,
 * onViewCreated attaches listeners and hides the empty-state panel, and onActivityCreated
 * subscribes to hostGuests before asking the view model to load. Each emitted Resource is routed
 * by status to the refresh spinner, the list, the empty panel or the network error handler.
 * Tapping a row opens the guest detail screen through the activity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentGuestsListBinding
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.ui.mvvm.guests.detail.GuestsDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsListViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list.adapter.HostGuestListAdapter
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject

class GuestsFragment : BaseViewModelFragment<GuestsListViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only inside getViewModel, so that call must have happened before the listeners or
     * onActivityCreated touch it.
     */
    private lateinit var viewModel: GuestsListViewModel

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler
    /**
     * Handed to the adapter at construction; later contents arrive through updateList rather than
     * by editing this list here.
     */
    private var guests: MutableList<Guest> = mutableListOf()

    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit private var viewAdapter: HostGuestListAdapter

    private lateinit var binding: FragmentGuestsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Passed to the activity's startActivityForResult, so the result is delivered to the
         * activity rather than to this fragment.
         */
        private const val REQUEST_CODE_GUEST_DETAIL = 7174

        fun newInstance(): GuestsFragment {
            return GuestsFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGuestsListBinding.inflate(inflater)
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        initUi()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; null
        // emissions are ignored. Subscribing before getHostGuests ensures the first states are
        // seen.
        viewModel.hostGuests().observe(viewLifecycleOwner, Observer {
            it?.let {
                observeGuests(it)
            }
        })

        viewModel.getHostGuests()
    }

    override fun getViewModel(): GuestsListViewModel {
        activity?.let {
            // Using the activity as the store means every fragment in that activity gets the same
            // view model instance; with no activity attached an Error is thrown instead.
            viewModel = ViewModelProvider(it, viewModelFactory).get(GuestsListViewModel::class.java)
            return viewModel
        }
            ?: throw Error("Invalid Activity")
    }

    private fun onClicked(guest: Guest) {
        activity?.startActivityForResult(
            GuestsDetailActivity.newIntent(this.activity!!, guest),
            REQUEST_CODE_GUEST_DETAIL
        )
    }

    private fun setUpListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh only notifies the view model; the spinner is cleared again when a
            // non-loading status arrives.
            viewModel.onRefreshHostGuests()
        }

        binding.emptyGuestsContent.emptyTextView.setOnClickListener {
            // The empty-state text doubles as the entry point to the invite dialog.
            viewModel.openBottomDialog()
        }
    }

    private fun initUi() {
        // Kept hidden until an EMPTY status calls showEmpty.
        binding.emptyGuestsContent.root.visibility = View.GONE
        binding.emptyGuestsContent.emptyTitleTextView.text =
            resources.getString(R.string.tmpl_invite_guests)
        binding.emptyGuestsContent.emptyTextView.text =
            CommonUtils.fromHtml(resources.getString(R.string.tmpl_invite_guests_empty))
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            linearLayoutManager = LinearLayoutManager(activity)
            viewAdapter =
                HostGuestListAdapter(guests) {
                    onClicked(it)
                }
            val itemDecoration = VerticalSpaceItemDecoration(this@GuestsFragment.context)
            itemDecoration.setTopSpaceHeight(1)

            // Fixed size tells the RecyclerView that adapter changes never resize it; up to 20
            // off-screen item views are kept without rebinding.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            layoutManager = linearLayoutManager

            addItemDecoration(itemDecoration)

            adapter = viewAdapter
        }

    }

    private fun observeGuests(resourceGuests: Resource<List<Guest>?>) {
        when (resourceGuests.status) {
            ResourceState.LOADING -> {
                showLoading()
            }
            ResourceState.SUCCESS -> {
                hideLoading()
                showContent()
                // Null data becomes an empty list, so a SUCCESS with no data clears the rows but
                // still shows the list, not the empty panel.
                viewAdapter.updateList(resourceGuests.data ?: listOf())
            }
            ResourceState.ERROR -> {
                hideLoading()
                // The anonymous object's enclosing method is observeGuests, so that name is passed
                // as the caller label; visibility of list and panel is left as it was.
                networkErrorHandler.handleError(
                    resourceGuests.throwable,
                    object {}.javaClass.enclosingMethod?.name
                )
            }
            ResourceState.EMPTY -> {
                hideLoading()
                // Any other status falls through to the empty branch below and changes nothing.
                showEmpty()
            }
            else -> {
            }
        }
    }

    private fun hideLoading() {
        binding.refreshLayout.isRefreshing = false
    }

    private fun showLoading() {
        binding.refreshLayout.isRefreshing = true
    }

    private fun showContent() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyGuestsContent.root.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyGuestsContent.root.visibility = View.VISIBLE
    }
}
