/*
 * Shows issue categories in a three-column grid and reacts to the activity-scoped
 * ReportIssueViewModel. onCreateView inflates the layout and builds the grid and its adapter,
 * onViewCreated sets the toolbar title from the navigation arguments, and onActivityCreated
 * subscribes to the category resource and to two click events. A tapped cell is handed to the view
 * model through onSelectIssueCategory. The fragment then answers the view model's issueTypeClick
 * event by starting ReportAddActivity and its webViewClick event by loading the category's url.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.report.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentReportListBinding
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory
import com.vallevex.multiflavortmpl.ui.mvvm.report.ReportIssueViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.report.list.adapter.IssueCategoryItemsAdapter
import com.vallevex.multiflavortmpl.ui.report.add.ReportAddActivity
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject

class IssueV1CategoriesFragment : BaseViewModelSavedStateFragment<ReportIssueViewModel>() {

    /**
     * activityViewModels ties this instance to the host activity, so it outlives this fragment's
     * view and is shared with other fragments of that activity.
     */
    private val viewModel: ReportIssueViewModel by activityViewModels()

    private val args: IssueV1CategoriesFragmentArgs by navArgs()

    private lateinit var binding: FragmentReportListBinding

    /**
     * Field-injected; it is read only in the ERROR branch of observerIssueCategories.
     */
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Both are assigned in setupRecyclerView during onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewAdapter: IssueCategoryItemsAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentReportListBinding.inflate(inflater)
        // Must follow the binding assignment, since setupRecyclerView reads binding.recyclerView.
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewTitle: String = args.viewTitle
        setToolbar(viewTitle)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed; a
        // null emission fails the is Resource check and is ignored.
        viewModel.issueCategories().observe(viewLifecycleOwner, {
            when (it) {
                is Resource -> observerIssueCategories(it)
            }
        })

        viewModel.issueTypeClick().observe(viewLifecycleOwner, EventObserver {
            openReportIssue(it)
        })

        viewModel.webViewClick().observe(viewLifecycleOwner, EventObserver {
            openWebIntent(it)
        })
    }

    //    ----------------------------------------------------Private functions environment-----------------------------------------------------------

    private fun setToolbar(title: String) {
        // The cast throws if the host is not an AppCompatActivity; without a support action bar
        // the title is left unchanged.
        val activity = activity as AppCompatActivity
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.title = title
        }
    }

    private fun setupRecyclerView() {
        val recyclerView: RecyclerView = binding.recyclerView
        gridLayoutManager = GridLayoutManager(context, NUMBER_OF_COLUMNS)
        // The adapter's first callback argument is ignored, and only the category reaches the view
        // model.
        viewAdapter = IssueCategoryItemsAdapter { _, issueCategory ->
            viewModel.onSelectIssueCategory(issueCategory)
        }
        recyclerView.setHasFixedSize(true)
        // Keeps 18 off-screen item views, which with three columns is six rows.
        recyclerView.setItemViewCacheSize(18)
        recyclerView.setLayoutManager(gridLayoutManager)
        recyclerView.adapter = viewAdapter
    }

    /**
     * Only LOADING shows the progress bar; the other states hide it. SUCCESS with null data
     * submits an empty list and clears the grid, while EMPTY leaves the previous list in place.
     */
    private fun observerIssueCategories(resource: Resource<List<IssueCategory>>?){
        resource?.let {
            when (it.status) {
                ResourceState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ResourceState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    updateAdapter(resource.data ?: emptyList())
                }
                ResourceState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    // The anonymous object's enclosing method name is found by reflection at run
                    // time and passed to the handler together with the throwable.
                    networkErrorHandler.handleError(resource.throwable,object {  }.javaClass.enclosingMethod?.name)
                }
                ResourceState.EMPTY -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun updateAdapter(issueCategories: List<IssueCategory>) {
        viewAdapter.submitList(issueCategories)
    }

    private fun openReportIssue(item: IssueCategory){
       startActivity(ReportAddActivity.newIntent(context, item))
    }

    private fun openWebIntent(item: IssueCategory){
        // requireContext throws if the fragment is no longer attached when the web event arrives.
        val webLauncher = WebIntentLauncher(requireContext())
        webLauncher.loadUrl(item.url)
    }

    companion object {
        private const val NUMBER_OF_COLUMNS = 3

        fun newInstance(): IssueV1CategoriesFragment {
            return IssueV1CategoriesFragment()
        }
    }
}
