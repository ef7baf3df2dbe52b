/*
 * Shows the details of one signed document and displays its file either as a downloaded PDF or in
 * a web view. The fragment observes the activity-scoped SignedDocumentsViewModel. When a selected
 * document arrives, it fills in the toolbar, status, title and the current user's signing date,
 * then either asks the view model to load the PDF or opens the URL in the web view. The PDF result
 * comes back through pdfPath as a Resource, which is displayed on success or passed to the network
 * error handler on error.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentSignedDocumentDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetMySignedDateUseCase
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentLocalizedStatusUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.SignedDocumentsViewModel
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.capitalize
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject
import android.net.Uri
import org.apache.commons.lang3.StringUtils

class SignedDocumentDetailFragment : BaseViewModelSavedStateFragment<SignedDocumentsViewModel>() {

    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * shares this instance and its selectedSignedDocument.
     */
    private val viewModel: SignedDocumentsViewModel by activityViewModels()

    @Inject
    lateinit var getSignableDocumentLocalizedStatusUseCase: GetSignableDocumentLocalizedStatusUseCase

    @Inject
    lateinit var getUserUuidUseCase: GetUserUuidUseCase

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private var binding by autoCleared<FragmentSignedDocumentDetailBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignedDocumentDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(viewModel) {
            // Registered after onViewCreated and tied to viewLifecycleOwner, so binding is already
            // set when values are delivered and updates stop once the view is destroyed.
            selectedSignedDocument.observe(viewLifecycleOwner, Observer(::observeSelectedSignedDocument))
            pdfPath.observe(viewLifecycleOwner, Observer(::observeLoadedPdf))
        }
    }

    private fun setUpListeners() {
        with(binding) {
            displaySignatories.setOnClickListener { showSignatoriesBottomSheet() }
        }
    }

    private fun showSignatoriesBottomSheet() {
        // Navigation to the signatories bottom sheet only happens while attached to an activity,
        // and is silently skipped if the view is null.
        if (activity != null) {
            val toSignatoriesBottomSheetFragment = SignedDocumentDetailFragmentDirections.toSignatoriesBottomSheetFragment()
            view?.findNavController()
                ?.safeNavigate(toSignatoriesBottomSheetFragment)
        }
    }

    private fun observeSelectedSignedDocument(document: SignableDocument) {
        // A document delivered while the fragment has no context is ignored rather than rendered.
        val context = this.context ?: return

        setToolbar(document.title)

        with(binding) {
            status.setStatusStyle(document.status)
            status.text = getString(getSignableDocumentLocalizedStatusUseCase.execute(GetSignableDocumentLocalizedStatusUseCase.Params(document.status)))
            title.text = document.title

            // Looks up the current user's own signing date among the document's signatories; a
            // blank result leaves the signedDate text unchanged.
            val mySignedDate = GetMySignedDateUseCase().execute(GetMySignedDateUseCase.Params(document.signatories, getUserUuidUseCase.execute(null), context))
            if (mySignedDate.isNotBlank()) {
                signedDate.text = context.getString(R.string.tmpl_documents_signed_at, mySignedDate)
            }

            // PDF files are downloaded and shown natively, anything else is opened in the web view
            if (document.file.contains(".pdf")) {
                // The check is a substring match anywhere in the file string, so a URL such as
                // "x/a.pdf?t=1" also takes this branch; the download goes into the app cache
                // directory.
                viewModel.loadPdf(document.file, document.uuid, context.cacheDir)
            } else {
                binding.webView.visibility = View.VISIBLE
                binding.webView.loadUrl(document.file)
            }
        }
    }

    private fun observeLoadedPdf(resource: Resource<Uri>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                val data = resource.data
                // The PDF is shown only for a non-null URI with a non-empty path; toFile accepts
                // only file-scheme URIs.
                if (data != null && StringUtils.isNotEmpty(data.path)) {
                    binding.pdfView.fromFile(data.toFile()).show()
                    binding.pdfView.visibility = View.VISIBLE
                }
            }
            // Passes the name of the enclosing method, observeLoadedPdf, to the error handler
            // alongside the throwable.
            ResourceState.ERROR -> networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            else -> {
            }
        }
    }

    private fun setToolbar(title: String) {
        with(activity as AppCompatActivity?) {
            // Sets the host action bar title to the capitalized document title; nothing is set
            // when the activity has no support action bar.
            this!!.supportActionBar?.title = title.capitalize()
        }
    }
}
