/*
 * Shows issue categories from an IssuesViewModel shared with the activity and routes the user's
 * pick. A row tap only reports the category to the view model. The fragment then reacts to two
 * view-model event streams: one opens the create-issue screen with the category uuid, and the
 * other opens the category's url. Category data arrives as a Resource whose status decides between
 * showing data, clearing the list, reporting an error or waiting.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentIssueCategorySelectionBinding
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.IssuesViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.adapter.IssueCategoriesV2Adapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject

class IssueCategorySelectionFragment : BaseViewModelSavedStateFragment<IssuesViewModel>() {

    @Inject lateinit var networkErrorHandler: NetworkErrorHandler

    private var binding: FragmentIssueCategorySelectionBinding by autoCleared()
    private var viewAdapter: IssueCategoriesV2Adapter by autoCleared()
    /**
     * Scoped to the activity, so other fragments hosted by the same activity see the same
     * IssuesViewModel instance.
     */
    private val viewModel: IssuesViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = TransitionInflater.from(requireContext())
        // Set in onCreate so the slide-up animation is in place before the fragment's first
        // entrance.
        enterTransition = inflater.inflateTransition(android.R.transition.slide_bottom)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIssueCategorySelectionBinding.inflate(inflater)
        // Must follow the binding assignment because setupRecyclerView reads binding and creates
        // viewAdapter before any observer can call updateList.
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()

        // Observers are tied to the view lifecycle, so a view rebuilt after returning from the
        // back stack registers fresh ones instead of adding duplicates.
        viewModel.issueCategories().observe(viewLifecycleOwner) { updateList(it) }
        viewModel.issueTypeClick().observe(viewLifecycleOwner, EventObserver { openReportIssue(it) })
        viewModel.webViewClick().observe(viewLifecycleOwner, EventObserver { openWebIntent(it) })
    }

    private fun setToolbar() {
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    private fun setupRecyclerView() = with(binding) {
        // The clicked view is ignored, and the view model decides whether the choice leads to the
        // create-issue screen or a web page.
        viewAdapter = IssueCategoriesV2Adapter { view, category ->
            viewModel.onSelectIssueCategory(category)
        }

        recyclerview.setHasFixedSize(false)
        // Keeps up to 20 off-screen rows bound before they go back to the shared pool.
        recyclerview.setItemViewCacheSize(20)
        recyclerview.adapter = viewAdapter
    }

    private fun updateList(resource: Resource<PaginatedList<IssueCategoryV2>>) {
        when (resource.status) {
            // A SUCCESS with null data reaches submitList as null, which clears the list just as
            // EMPTY does. LOADING leaves the current rows on screen.
            ResourceState.SUCCESS -> updateAdapter(resource.data?.data)
            ResourceState.EMPTY -> updateAdapter(listOf())
            // The anonymous object's enclosing method gives the caller name for the error report
            ResourceState.ERROR -> networkErrorHandler.handleError(
                resource.throwable,
                object {}.javaClass.enclosingMethod?.name
            )
            ResourceState.LOADING -> {
            }
        }
    }

    private fun updateAdapter(categories: List<IssueCategoryV2>?) {
        // A copy is submitted, so the adapter never holds the list object that came from the
        // resource.
        viewAdapter.submitList(categories?.let { ArrayList(it) })
    }

    private fun openReportIssue(item: IssueCategoryV2) {
        val action = IssueCategorySelectionFragmentDirections.toCreateIssueFragment()
        // Only the uuid is passed on, and the create-issue screen receives it as its navigation
        // argument.
        action.setIssueCategory(item.uuid)
        findNavController().safeNavigate(action)
    }

    private fun openWebIntent(item: IssueCategoryV2) {
        WebIntentLauncher(requireContext()).loadUrl(item.url)
    }
}
