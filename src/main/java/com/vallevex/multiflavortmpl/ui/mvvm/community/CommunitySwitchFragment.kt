/*
 * Lists the user's communities and forwards a tapped community to the view model shared with the
 * host activity. onCreateView inflates the binding and builds the adapter. onActivityCreated then
 * observes the stored community UUID, which becomes the adapter's initial selection, and the
 * loaded list resource, which updateList turns into rows or an error report. The viewModel field
 * is set only inside getViewModel. That call must happen before onActivityCreated runs and before
 * any tap, or the lateinit field throws.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentCommunitySwitchBinding
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.ui.mvvm.community.adapter.CommunityItemsAdapter
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils

import javax.inject.Inject

/**
 * Class that displays a list of communities
 * (MVVM recipe)
 */
class CommunitySwitchFragment : BaseViewModelFragment<CommunitySwitchViewModel>() {

    companion object {
        fun newInstance(): CommunitySwitchFragment = CommunitySwitchFragment()
    }

    // UI interactors
    private lateinit var binding: FragmentCommunitySwitchBinding
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    // Adapter
    private lateinit var viewAdapter: CommunityItemsAdapter

    // ViewModel
    private lateinit var viewModel: CommunitySwitchViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getViewModel(): CommunitySwitchViewModel {
        // The owner is the host activity rather than this fragment, so both get the same view
        // model. A detached fragment throws here.
        viewModel = ViewModelProvider(activity ?: throw Error("Invalid Activity"),
            viewModelFactory)[CommunitySwitchViewModel::class.java]
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding has to exist before setupRecyclerView, which reads binding.recyclerView.
        binding = FragmentCommunitySwitchBinding.inflate(inflater)
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and re-attach with a new view.
        viewModel.selectedCommunityUuid().observe(viewLifecycleOwner) {
            viewAdapter.initialSelectedCommunity = it
        }

        viewModel.communities().observe(viewLifecycleOwner) {
            // A null resource is ignored, and the current rows stay as they were.
            if (it != null) updateList(it)
        }
    }

    /** Setup UI for the RecyclerView
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // The lambda reads viewModel only when a row is tapped, not when the adapter is built.
            viewAdapter = CommunityItemsAdapter {
                viewModel.setSelectedCommunity(it)
            }

            // The dp values 70 and 16 are converted to pixels for the current display density
            // before the divider decoration is built.
            val dividerItemDecoration = CustomDividerItemDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
                CommonUtils.getPixelsFromDp(this@CommunitySwitchFragment.context, 70F),
                CommonUtils.getPixelsFromDp(this@CommunitySwitchFragment.context, 16F))
            // A fixed size lets list updates skip relayout of the RecyclerView itself. Up to 20
            // off-screen item views are kept for reuse.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            addItemDecoration(dividerItemDecoration)
            adapter = viewAdapter
        }
    }

    /** Imports a new list of communities
     */
    private fun updateList(communityListResource: Resource<List<Community>?>) {
        // Any state other than SUCCESS or ERROR, such as loading, falls to the empty branch and
        // changes nothing.
        when (communityListResource.status) {
            ResourceState.SUCCESS -> {
                // Makes list visible when the data is successful loaded
                binding.recyclerView.visibility = View.VISIBLE
                // A null data list is submitted as empty, which clears the rows instead of keeping
                // stale ones.
                viewAdapter.submitList(communityListResource.data ?: listOf())
            }
            ResourceState.ERROR -> {
                // The anonymous object's enclosing method resolves to updateList, and its name is
                // passed as a label with the throwable. It is null-safe in case no enclosing
                // method is found.
                networkErrorHandler.handleError(communityListResource.throwable,
                    object{}.javaClass.enclosingMethod?.name)
            }
            else -> {}
        }
    }

}
