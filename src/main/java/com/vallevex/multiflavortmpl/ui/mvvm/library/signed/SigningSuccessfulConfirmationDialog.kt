/*
 * Shows a rounded bottom sheet confirming that a document was signed, with the signing time taken
 * from the navigation arguments. The time is epoch milliseconds, formatted with DateUtils into the
 * date field. A value of 0 counts as missing: the dialog logs an error and closes itself instead
 * of showing a date.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevex.multiflavortmpl.databinding.ModalDialogDocumentSigningSuccessBinding
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.fragment.RoundedBottomSheetDialogFragment
import com.vallevex.tmplcommons.library.utils.DateUtils

import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 *  Dialog to confirm signing of a document.
 */
class SigningSuccessfulConfirmationDialog : RoundedBottomSheetDialogFragment() {

    /**
     * autoCleared ties the binding to the view, so it is only valid between onCreateView and the
     * view's destruction.
     */
    private var binding: ModalDialogDocumentSigningSuccessBinding by autoCleared()

    private val args by navArgs<SigningSuccessfulConfirmationDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ModalDialogDocumentSigningSuccessBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(true)
        setUpListeners()
        // Listeners are set before the content because updateContent may dismiss the dialog
        // straight away.
        updateContent(args.signedAtDate)
    }

    private fun setUpListeners() {
        binding.okButton.setOnClickListener {
            // The OK button allows state loss, so it can close even after state is saved. The exit
            // button uses a plain dismiss.
            dismissAllowingStateLoss()
        }

        binding.exit.setOnClickListener {
            dismiss()
        }
    }

    private fun updateContent(signedAt: Long) {
        // Only 0 is treated as absent; any other value, including a negative one, is formatted.
        if (signedAt != 0L) {
            binding.date.text = DateUtils.formatEpochMillis(
                signedAt,
                DateTimeFormatter.ofPattern(
                    DateUtils.ALT_STANDARD_DATE_TIME_FORMAT
                )
            )
        } else {
            Timber.e("Received no 'signed_at' date when signing a document.")
            dismissAllowingStateLoss()
        }
    }
}
