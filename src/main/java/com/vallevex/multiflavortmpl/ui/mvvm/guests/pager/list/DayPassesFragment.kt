/*
 * Shows a swipe-to-refresh list of day-pass guests, backed by a GuestsListViewModel scoped to the
 * host activity. onCreateView inflates the binding and builds the RecyclerView, onViewCreated
 * wires listeners and the empty-state texts, and onActivityCreated starts observing the guest
 * resource before asking the view model to load it. Each Resource status drives the refresh
 * spinner and switches between the list and the empty view, while errors go to the injected
 * NetworkErrorHandler. Tapping a guest opens the detail screen, whose result returns to the host
 * activity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentGuestsListBinding
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.ui.mvvm.guests.detail.GuestsDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsListViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsPagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list.adapter.OrderGuestListAdapter
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject

class DayPassesFragment : BaseViewModelFragment<GuestsListViewModel>() {

    companion object {
        fun newInstance() = DayPassesFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private lateinit var binding: FragmentGuestsListBinding
    /**
     * Assigned only inside getViewModel, so that must run before setUpListeners or
     * onActivityCreated reads it, or a lateinit error is thrown.
     */
    private lateinit var viewModel: GuestsListViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var viewAdapter: OrderGuestListAdapter

    /**
     * Handed to the adapter once at construction; later data reaches the adapter through
     * updateList, not through this field.
     */
    private var guests: MutableList<Guest> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed; null
        // resources are skipped.
        viewModel.orderGuests().observe(viewLifecycleOwner, { resource ->
            resource?.let { observeGuests(it) }
        })
        viewModel.getOrderGuests()
    }

    override fun getViewModel(): GuestsListViewModel {
        // Scoping to the activity means every fragment that asks for GuestsListViewModel this way
        // from the same activity gets one shared instance.
        val activity = activity ?: throw Error("Invalid Activity")
        val ac = activity as ViewModelStoreOwner
        viewModel = ViewModelProvider(ac, viewModelFactory)[GuestsListViewModel::class.java]
        return viewModel
    }

    private fun onClicked(guest: Guest) {
        activity?.also {
            val intent = GuestsDetailActivity.newIntent(it, guest)
            // Started from the activity, so the result arrives in the activity's onActivityResult,
            // not in this fragment.
            it.startActivityForResult(intent, GuestsPagerActivity.REQUEST_GUEST_DELETED)
        }
    }

    private fun setUpListeners() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefreshOrderGuests()
        }

        binding.emptyGuestsContent.emptyTextView.setOnClickListener {
            viewModel.openBottomDialog()
        }
    }

    private fun initUi() {
        // Stays hidden until an EMPTY status arrives.
        binding.emptyGuestsContent.root.isVisible = false
        binding.emptyGuestsContent.emptyTitleTextView.text =
            resources.getString(com.vallevex.multiflavortmpl.R.string.tmpl_buy_day_pass)
        binding.emptyGuestsContent.emptyTextView.text =
            CommonUtils.fromHtml(resources.getString(com.vallevex.multiflavortmpl.R.string.tmpl_day_pass_empty))
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        linearLayoutManager = LinearLayoutManager(activity)
        // The adapter calls back with the tapped guest, which is forwarded to onClicked.
        viewAdapter = OrderGuestListAdapter(guests) { guest -> onClicked(guest) }
        val decoration = VerticalSpaceItemDecoration(context).apply {
            setTopSpaceHeight(1)
        }
        recyclerView.apply {
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // relayout of the parent.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            layoutManager = linearLayoutManager
            addItemDecoration(decoration)
            adapter = viewAdapter
        }
    }

    private fun observeGuests(it: Resource<List<Guest>>) {
        when (it.status) {
            ResourceState.LOADING -> showLoading()
            ResourceState.SUCCESS -> {
                hideLoading()
                showContent()
                // A SUCCESS with null data becomes an empty list but still shows the list, not the
                // empty view; only EMPTY shows that.
                viewAdapter.updateList(it.data ?: emptyList())
            }
            ResourceState.ERROR -> {
                hideLoading()
                val t = it.throwable
                // The anonymous object's enclosing method is observeGuests, so its name is what
                // the error handler receives.
                val methodName = object {}.javaClass.enclosingMethod?.name
                networkErrorHandler.handleError(t, methodName)
            }
            ResourceState.EMPTY -> {
                hideLoading()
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
        // The two visibilities are always set together so exactly one of list and empty view
        // shows.
        binding.recyclerView.isVisible = true
        binding.emptyGuestsContent.root.isVisible = false
    }

    private fun showEmpty() {
        binding.recyclerView.isVisible = false
        binding.emptyGuestsContent.root.isVisible = true
    }
}
