/*
 * Shows a rounded bottom sheet that confirms an issue was posted, using the issue passed as a
 * navigation argument. onCreateView inflates the binding, then onViewCreated makes dismissal
 * animated, wires the OK button and fills the texts. If no issue arrives, the sheet closes itself.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ModalDialogAlertConfirmNewIssueBinding
import com.vallevex.multiflavortmpl.domain.entities.IssueV2
import com.vallevex.multiflavortmpl.utils.fragment.RoundedBottomSheetDialogFragment
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.tmplcommons.library.utils.CommonUtils

class IssueCreatedConfirmationDialog : RoundedBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it is read only after that point.
     */
    private var binding by autoCleared<ModalDialogAlertConfirmNewIssueBinding>()

    private val args: IssueCreatedConfirmationDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalDialogAlertConfirmNewIssueBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireDialog() as BottomSheetDialog).dismissWithAnimation = true

        setUpListeners()
        updateContent(args.postedIssue)
    }

    private fun setUpListeners() {
        binding.okButton.setOnClickListener {
            // Leaves for the issues screen through safeNavigate rather than calling navigate
            // directly.
            findNavController().safeNavigate(IssueCreatedConfirmationDialogDirections.toIssuesFragment())
        }
    }

    private fun updateContent(postedIssue: IssueV2?) {
        if (postedIssue != null) {
            // The title goes into the string resource, and the result is passed through
            // CommonUtils.fromHtml before display.
            binding.description.text = CommonUtils.fromHtml(resources.getString(R.string.tmpl_your_issue_is_sent, postedIssue.title))
            binding.reference.text = resources.getString(R.string.tmpl_issue_number, postedIssue.reference)
        } else {
            // With no issue there is nothing to confirm, so the sheet closes without throwing even
            // if state was already saved.
            dismissAllowingStateLoss()
        }
    }
}
