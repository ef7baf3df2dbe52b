/*
 * Shows the signatories of the selected document in a bottom sheet, split into a signed section
 * and a not-signed section, each led by a title row. The view model is fetched from the host
 * activity, so the selected document and both signatory lists come from that shared instance.
 * onViewCreated builds the section adapters and an empty ConcatAdapter first. onActivityCreated
 * then observes the LiveData, inserting each section only when its list has entries. Tapping the
 * close icon or text dismisses the sheet.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelBottomSheetDialogFragment
import com.vallevex.multiflavortmpl.databinding.ModalBottomSheetSignedDocumentBinding
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.entities.Signatories
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.SignedDocumentsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail.adapter.NotSignedTitleAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail.adapter.SignedDocumentAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail.adapter.SignedTitleAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject

class SignatoriesModalBottomSheetFragment : BaseViewModelBottomSheetDialogFragment<SignedDocumentsViewModel>() {

    // <editor-fold desc="Fields">

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SignedDocumentsViewModel

    /**
     * Sets the lateinit field as well as returning it, so the viewModel reads in onActivityCreated
     * rely on this having run first; it throws an Error when no activity is attached.
     */
    override fun getViewModel(): SignedDocumentsViewModel {
        viewModel = this.activity?.run {
            ViewModelProvider(this, viewModelFactory).get(SignedDocumentsViewModel::class.java)
        } ?: throw Error("Invalid Activity")
        return viewModel
    }

    private var binding: ModalBottomSheetSignedDocumentBinding by autoCleared()

    private var signedTitleAdapter: SignedTitleAdapter by autoCleared()
    private var signedAdapter: SignedDocumentAdapter by autoCleared()
    private var nonSignedTitleAdapter: NotSignedTitleAdapter by autoCleared()
    /**
     * Same adapter class as the signed list, but a separate instance, so each section keeps its
     * own list and due date.
     */
    private var nonSignedAdapter: SignedDocumentAdapter by autoCleared()

    private var viewAdapter: ConcatAdapter by autoCleared()

    // </editor-fold>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModalBottomSheetSignedDocumentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws ClassCastException if the dialog is not a BottomSheetDialog.
        val signatoriesBottomSheetDialog = requireDialog() as BottomSheetDialog
        signatoriesBottomSheetDialog.setDismissWithAnimation(true)

        viewModel.apply {
            selectedSignedDocument.observe(viewLifecycleOwner) { signableDocument ->
                observeSelectedSignedDocument(signableDocument = signableDocument)
            }
            getSignatoriesSigned().observe(viewLifecycleOwner) { list ->
                addSignatoriesSigned(list)
            }
            getSignatoriesNotSigned().observe(viewLifecycleOwner) { list ->
                addSignatoriesNotSigned(list)
            }
        }
    }

    private fun observeSelectedSignedDocument(signableDocument: SignableDocument) {
        // Both item adapters get the same due date from the selected document.
        signedAdapter.signableDueDate = signableDocument.signDueDate
        nonSignedAdapter.signableDueDate = signableDocument.signDueDate
    }

    private fun addSignatoriesSigned(list: List<Signatories>) {
        // An empty list adds nothing, so a section with no signatories shows no title row either.
        if (list.any()) {
            // Inserting at positions 0 and 1 keeps the signed section on top whichever LiveData
            // emits first; if the not-signed pair already sits at 0 and 1, it shifts to 2 and 3.
            viewAdapter.addAdapter(0, signedTitleAdapter)
            viewAdapter.addAdapter(1, signedAdapter)
            signedAdapter.submitList(list)
        }
    }

    private fun addSignatoriesNotSigned(list: List<Signatories>) {
        if (list.any()) {
            // The offset is the current number of child adapters, so the not-signed pair is
            // appended after the others: with the signed pair present it goes to 2 and 3, without
            // it to 0 and 1.
            val offset = viewAdapter.adapters.size
            viewAdapter.addAdapter(offset, nonSignedTitleAdapter)
            viewAdapter.addAdapter(offset + 1, nonSignedAdapter)
            nonSignedAdapter.submitList(list)
        }
    }

    // <editor-fold desc="Listener">

    private fun setUpListeners() {
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.closeTxt.setOnClickListener {
            dismiss()
        }
    }

    // </editor-fold>

    // <editor-fold desc="Recycler View">

    private fun setupRecyclerView() {
        signedTitleAdapter = SignedTitleAdapter()
        signedAdapter = SignedDocumentAdapter()
        nonSignedTitleAdapter = NotSignedTitleAdapter()
        nonSignedAdapter = SignedDocumentAdapter()

        // Custom divider that takes the header layout into account
        val customDividerForSignedBy: RecyclerView.ItemDecoration = CustomDividerItemDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
            CommonUtils.getPixelsFromDp(context, 72f),
            CommonUtils.getPixelsFromDp(context, 16f),
            excludeViewTypes = listOf(R.layout.list_item_header_signed_by)
        )

        // With view types not isolated, child view type ids pass through unchanged. This lets the
        // divider's excluded header layout id match, and lets both SignedDocumentAdapter instances
        // share view holders.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        // Starts with no children; the sections are added from the observers once data arrives.
        val adapters = emptyList<RecyclerView.Adapter<RecyclerView.ViewHolder>>()
        viewAdapter = ConcatAdapter(config, adapters)

        binding.recyclerView.apply {
            setItemViewCacheSize(8)

            this.addItemDecoration(customDividerForSignedBy)

            this.adapter = viewAdapter
        }
    }

    // </editor-fold>
}
