/*
 * Shows the user's sharings in a pull-to-refresh list and opens a sharing's detail list when an
 * item is tapped. The view model is scoped to the host activity and also observes this fragment's
 * lifecycle. Its mySharings stream delivers a Resource whose status sets the refresh spinner,
 * picks the list or the empty text, and feeds the adapter. Views are built in onCreateView, the
 * refresh listener is set in onViewCreated, and observation starts in onActivityCreated.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentMyResourcesBinding
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.list.MySharingDetailListActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.adapter.DataItem
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.adapter.MyResourcesAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState

import javax.inject.Inject

class MySharingsFragment : BaseViewModelSavedStateFragment<MySharingsListViewModel>() {

    private var binding: FragmentMyResourcesBinding by autoCleared()

    private val viewModel: MySharingsListViewModel by activityViewModels()

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var viewAdapter: MyResourcesAdapter
    /**
     * Starts empty and is handed to the adapter as its first data; later results reach the adapter
     * through updateList.
     */
    private var sharings: MutableList<DataItem> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentMyResourcesBinding.inflate(inflater)

        setupRecyclerView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        lifecycle.addObserver(viewModel)

        // With viewLifecycleOwner, results are only delivered while the fragment's view exists, so
        // the binding is not touched after the view is gone; null resources are ignored.
        viewModel.mySharings().observe(viewLifecycleOwner) { resource ->
            resource?.let {
                observeMySharings(resource)
            }
        }
    }

    /**
     * The item and its sharing may be null, so a null sharing and a null uuid can be passed on to
     * the detail list intent.
     */
    private fun onClicked(sharingsDataItem: DataItem?) {
        startActivity(MySharingDetailListActivity.newIntent(context, sharingsDataItem?.sharing, sharingsDataItem?.sharing?.uuid))
    }

    private fun setUpListeners() {
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
    }

    private fun setupRecyclerView() {
        val recyclerview = binding.recyclerview
        linearLayoutManager = LinearLayoutManager(activity)
        viewAdapter = MyResourcesAdapter(sharings) { sharingsDataItem ->
            onClicked(sharingsDataItem)
        }

        val decoration = VerticalSpaceItemDecoration(context)
        decoration.setHasSpaceTopBottom(true)

        recyclerview.setHasFixedSize(true)
        // Keeps up to 20 off-screen rows cached before they are recycled.
        recyclerview.setItemViewCacheSize(20)
        recyclerview.layoutManager = linearLayoutManager
        recyclerview.addItemDecoration(decoration)
        recyclerview.adapter = viewAdapter
    }

    private fun observeMySharings(resource: Resource<List<DataItem>>) {
        // The spinner is cleared first and only LOADING turns it back on, so after any other
        // status it ends up off.
        hideLoading()

        when (resource.status) {
            ResourceState.LOADING -> showLoading()
            // The anonymous object's enclosing method is this one, so the name observeMySharings
            // labels the error; list and empty-text visibility stay as they were.
            ResourceState.ERROR -> networkErrorHandler.handleError(resource.throwable, object : Any() {}.javaClass.enclosingMethod?.name)
            ResourceState.SUCCESS -> {
                binding.recyclerview.visibility = View.VISIBLE
                binding.emptyTextView.visibility = View.GONE

                // A SUCCESS with null data still shows the list, now empty, instead of the empty
                // text.
                viewAdapter.updateList(resource.data ?: emptyList())
            }

            ResourceState.EMPTY -> {
                binding.recyclerview.visibility = View.GONE
                binding.emptyTextView.visibility = View.VISIBLE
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

    companion object {

        fun newInstance(): MySharingsFragment {
            return MySharingsFragment()
        }
    }
}
