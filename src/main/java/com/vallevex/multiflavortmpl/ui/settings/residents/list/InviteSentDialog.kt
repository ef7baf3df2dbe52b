/*
 * Shows a bottom sheet confirming that a guest invitation was sent to an email address.
 * `newInstance` puts the email in the fragment arguments under `ARG_RESULT`, `onCreate` reads it
 * back, and `onViewCreated` formats it into the description text. The OK button dismisses the
 * sheet with an animation.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ModalDialogInviteSentBinding
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.fragment.RoundedBottomSheetDialogFragment

import kotlin.jvm.JvmStatic

class InviteSentDialog : RoundedBottomSheetDialogFragment() {

    /**
     * Stays null when the fragment was created without arguments, for example through the no-arg
     * constructor instead of `newInstance`.
     */
    private var _email: String? = null
    private var binding: ModalDialogInviteSentBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            _email = it.getString(ARG_RESULT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here before `onViewCreated` reads it.
        binding = ModalDialogInviteSentBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(true)

        binding.description.text =
            getString(R.string.tmpl_guest_invitation_is_sent_to_email, _email)

        binding.okButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The same key is used for writing in `newInstance` and reading in `onCreate`.
         */
        const val ARG_RESULT = "com.vallevex.ui.settings.residents.list.emails"

        @JvmStatic
        fun newInstance(email: String) = InviteSentDialog().apply {
            arguments = bundleOf(
                ARG_RESULT to email
            )
        }
    }

}
