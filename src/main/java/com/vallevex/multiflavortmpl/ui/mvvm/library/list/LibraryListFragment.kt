/*
 * Shows a library screen as a single RecyclerView fed by a ConcatAdapter, and drives a
 * document-signing flow from it. It starts with only a title and the category entries; the view
 * model's LiveData then inserts or removes the signable-documents section and the signed-documents
 * entry. Picking a signable document asks the view model for a URL, which opens in a web view. A
 * true result stored under SIGN_SUCCESS_RESULT triggers getSignatory, whose success opens a
 * confirmation dialog. The adapters are built in onCreateView, so they exist before the observers
 * registered later add or remove them.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentLibraryListBinding
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategoryMini
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.ui.mvvm.library.detail.LibraryDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.library.list.adapters.LibraryCategoryEntriesAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.library.list.adapters.LibraryEntriesTitleAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.library.list.adapters.SignableDocumentsAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.library.list.adapters.SignableDocumentsTitleAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.library.list.adapters.TitleAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getNavigationResultLiveData
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.removeNavigationResult
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject

class LibraryListFragment : BaseViewModelSavedStateFragment<LibraryListViewModel>() {

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    companion object {
        /**
         * Navigation result key written by the signing flow and read back in
         * observerResultFromSigning; it is cleared again in onDestroy.
         */
        const val SIGN_SUCCESS_RESULT = "sign.success.result"
    }

    private val viewModel: LibraryListViewModel by viewModels()

    private var binding by autoCleared<FragmentLibraryListBinding>()

    private val args: LibraryListFragmentArgs by navArgs()

    private var titleAdapter by autoCleared<TitleAdapter>()
    private var signableDocumentsTitleAdapter by autoCleared<SignableDocumentsTitleAdapter>()
    private var signableDocumentsAdapter by autoCleared<SignableDocumentsAdapter>()
    private var libraryEntriesTitleAdapter by autoCleared<LibraryEntriesTitleAdapter>()
    private var libraryEntriesAdapter by autoCleared<LibraryCategoryEntriesAdapter>()
    /**
     * A second instance of the category adapter, holding the single fixed signed-documents row;
     * its click ignores the row and navigates to the signed documents list.
     */
    private var signedDocumentsEntryAdapter by autoCleared<LibraryCategoryEntriesAdapter>()

    /**
     * Final child order once every section is shown: title, signable title, signable documents,
     * library entries title, library entries, signed-documents entry.
     */
    private var viewAdapter by autoCleared<ConcatAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLibraryListBinding.inflate(inflater)

        // Creates every adapter before the view is returned, so the observers registered in
        // onActivityCreated never touch unset adapters.
        setupRecyclerView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is registered on the fragment lifecycle, not the view lifecycle, so it
        // must implement LifecycleObserver.
        lifecycle.addObserver(viewModel)
        setToolbar(args.viewTitle)
        // Registered here rather than in onCreateView because it observes with viewLifecycleOwner.
        observerResultFromSigning()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.run {
            categoryEntries.observe(viewLifecycleOwner, this@LibraryListFragment::observeEntryCategories)
            signableDocuments.observe(viewLifecycleOwner, this@LibraryListFragment::observeSignableDocuments)
            signableDocumentsRequestError.observe(viewLifecycleOwner, this@LibraryListFragment::observeSignableDocumentsError)
            mySignableUrl.observe(viewLifecycleOwner, EventObserver {
                openExternalUrl(it)
            })
            signedAt.observe(viewLifecycleOwner, EventObserver {
                observeSignatory(it)
            })
            //UI
            signableDocumentNoUrlFound.observe(viewLifecycleOwner, EventObserver {
                showOpenUrlError()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        removeNavigationResult(SIGN_SUCCESS_RESULT)
    }

    private fun observeEntryCategories(resource: Resource<List<LibraryCategoryMini>>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                showProgress()
            }
            ResourceState.SUCCESS -> {
                // toMutableList hands the adapter a new list instance; a null data field passes
                // null through.
                libraryEntriesAdapter.submitList(resource.data?.toMutableList())
                hideProgress()
            }
            ResourceState.ERROR -> {
                hideProgress()
                // The anonymous object's enclosingMethod resolves to the method it is created in,
                // here "observeEntryCategories", and that name goes to the error handler as a tag.
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            ResourceState.EMPTY -> {
                libraryEntriesAdapter.submitList(emptyList())
                hideProgress()
            }
        }
    }

    //SIGNING OPERATIONS
    private fun observeSignableDocuments(resource: Resource<List<SignableDocument>>) {
        // LOADING and ERROR do nothing here; failures arrive separately through
        // signableDocumentsRequestError.
        when (resource.status) {
            ResourceState.SUCCESS -> {
                // SUCCESS with null or empty data still falls into the removal branch of
                // enableSignableDocuments, while the signed entry is shown either way.
                enableSignableDocuments(true, resource.data?.toMutableList())
                enableSignedDocuments(true)
            }
            ResourceState.EMPTY -> {
                enableSignableDocuments(true, mutableListOf())
                enableSignedDocuments(true)
            }
            else -> {
                // ignore
            }
        }
    }

    //signable-signed list adjustments
    private fun observeSignableDocumentsError(pair: Pair<Throwable, Boolean>) {
        // The Boolean selects the outcome. With true, the signed-documents entry stays and the
        // error is reported. With false, both signing sections are removed and nothing is
        // reported.
        when (pair.second) {
            true -> {
                enableSignedDocuments(true)

                networkErrorHandler.handleError(pair.first, object {}.javaClass.enclosingMethod?.name)
            }
            false -> {
                enableSignedDocuments(false)
                enableSignableDocuments(false, null)
            }
        }
    }

    //get signatory result
    private fun observeSignatory(resource: Resource<Long>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                showProgress()
            }
            ResourceState.SUCCESS -> {
                hideProgress()
                // A SUCCESS with null data still opens the dialog, and showConfirmationDialog
                // turns the null into 0.
                showConfirmationDialog(resource.data)
            }
            ResourceState.ERROR -> {
                hideProgress()
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> {
                // ignore
            }
        }
    }

    private fun observerResultFromSigning() {
        // If the helper returns null, nothing is observed. A false result is neither acted on nor
        // removed.
        getNavigationResultLiveData<Boolean>(SIGN_SUCCESS_RESULT)?.observe(viewLifecycleOwner) { result ->
            if (result) {
                // The stored result is removed only when it is true, before the signatory request
                // starts.
                removeNavigationResult(result, SIGN_SUCCESS_RESULT)
                viewModel.getSignatory()
            }
        }
    }

    //UI
    private fun enableSignedDocuments(enable : Boolean){
        if (enable)
            // Appends at the current end index, so the signed entry always ends up after whatever
            // sections are present.
            viewAdapter.addAdapter(viewAdapter.adapters.size, signedDocumentsEntryAdapter)
        else
            viewAdapter.removeAdapter(signedDocumentsEntryAdapter)
    }
    private fun enableSignableDocuments(enable : Boolean, signableDocuments: MutableList<SignableDocument>?){
        // Sections appear only for a non-empty list. For example, EMPTY passes mutableListOf(), so
        // this takes the else branch and removes all three adapters.
        if (enable && (signableDocuments != null && signableDocuments.any())) {
            // The fixed indices 1 to 3 assume titleAdapter sits at 0. The category entries adapter
            // is pushed to index 4, and its title is inserted only together with signable
            // documents.
            viewAdapter?.addAdapter(1, signableDocumentsTitleAdapter)
            viewAdapter?.addAdapter(2, signableDocumentsAdapter)
            viewAdapter?.addAdapter(3, libraryEntriesTitleAdapter)

            signableDocumentsAdapter?.submitList(signableDocuments)

        } else {
            viewAdapter?.removeAdapter(signableDocumentsTitleAdapter)
            viewAdapter?.removeAdapter(signableDocumentsAdapter)
            viewAdapter?.removeAdapter(libraryEntriesTitleAdapter)
        }
    }

    private fun setToolbar(title: String) {
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    private fun setupRecyclerView() {
        titleAdapter = TitleAdapter()
        signableDocumentsTitleAdapter = SignableDocumentsTitleAdapter()
        libraryEntriesTitleAdapter = LibraryEntriesTitleAdapter()

        libraryEntriesAdapter = LibraryCategoryEntriesAdapter(clickListener = { _, subCategory ->
            openLibraryDetail(subCategory)
        })

        signedDocumentsEntryAdapter = LibraryCategoryEntriesAdapter(clickListener = { _, _ ->
            openSignedDocuments()
        })

        signableDocumentsAdapter = SignableDocumentsAdapter(clickListener = { _, doc ->
            viewModel.onSignableDocumentSelected(doc)
        })

        // The signed-documents row is built locally from a string resource and a drawable, not
        // loaded from the view model.
        signedDocumentsEntryAdapter.submitList(arrayListOf(
            LibraryCategoryMini("", getString(R.string.tmpl_library_signed_documents), "", R.drawable.ic_folder_signed_24dp_black, "", 0)
        ))

        val concatConfig = ConcatAdapter.Config.Builder().apply {
            // With isolation off, child view types pass through unchanged and views are shared
            // across adapters. That is why the exclusion list below can name layout IDs, and it
            // requires child view types to be distinct.
            setIsolateViewTypes(false)
        }.build()
        // Only the title and category entries exist at first; the signing sections are inserted
        // once the view model reports signable documents.
        val adapters = listOf(
            titleAdapter,
            libraryEntriesAdapter
        )
        viewAdapter = ConcatAdapter(concatConfig, adapters)

        // Custom divider item decoration
        val viewTypesWithoutDecoration = listOf(
            R.layout.list_item_library_title,
            R.layout.list_item_library_documents_to_sign_title,
            R.layout.list_item_library_documents_title
        )

        val divider =
            ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted)
        // The two dp values, 72 and 16, are converted to pixels for the current display density
        // before they reach the decoration.
        val itemDecoration = CustomDividerItemDecoration(
            divider,
            CommonUtils.getPixelsFromDp(
                context,
                72f
            ),
            CommonUtils.getPixelsFromDp(context, 16f),
            excludeViewTypes = viewTypesWithoutDecoration
        )

        with(binding.recyclerView) {
            // Keeps up to 20 off-screen item views attached for reuse before they go to the shared
            // pool.
            setItemViewCacheSize(20)
            addItemDecoration(itemDecoration)
            adapter = viewAdapter
        }
    }

    private fun openLibraryDetail(subCategory: LibraryCategoryMini) {
        startActivity(
            LibraryDetailActivity.newIntent(
                context,
                null,
                subCategory
            )
        )
    }

    private fun showOpenUrlError() {
        Toast.makeText(context, R.string.tmpl_launch_document_sign_failed, Toast.LENGTH_LONG).show()
    }

    //SIGNING OPERATIONS
    private fun openSignedDocuments() {
        findNavController().safeNavigate(LibraryListFragmentDirections.toSignedDocumentsListFragment())
    }
    private fun openExternalUrl(url: String) {
        // The URL is set on the generated directions object before navigating, so the web view
        // fragment receives it as an argument.
        findNavController().safeNavigate(LibraryListFragmentDirections.toWebViewOverrideUrlFragment().also {
            it.url = url
        })
    }

    private fun showConfirmationDialog(signedAt: Long?) {
        // Navigation happens only while the fragment has an activity; otherwise the dialog is
        // skipped.
        activity?.let {
            //mostrar al usuario el diálogo de información
            findNavController().safeNavigate(LibraryListFragmentDirections.toSigningSuccessfulDialog().also {
                // A missing timestamp is sent as 0 rather than omitted.
                it.signedAtDate = signedAt ?: 0
            })
        }
    }

    private fun showProgress() {
        // The category load and the signatory request share this progress bar, so whichever
        // finishes first hides it.
        binding.progressBar.visible()
    }

    private fun hideProgress() {
        binding.progressBar.gone()
    }
}
