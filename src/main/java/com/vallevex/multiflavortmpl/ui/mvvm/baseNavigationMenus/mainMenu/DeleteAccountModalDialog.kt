/*
 * Shows a bottom sheet that asks the user to type a confirmation word before an account is
 * deleted. Any text in the field enables the confirm button in danger style, and an empty field
 * disables it in muted style. On click, the trimmed input is compared with the constant. A match
 * stores true under "account.delete.result" in the previous back stack entry's saved state and
 * navigates up; a mismatch shows an error, which the next edit clears.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ModalDialogDeleteAccountBinding
import com.vallevex.multiflavortmpl.utils.fragment.RoundedBottomSheetDialogFragment
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonLightStark
import org.apache.commons.lang3.StringUtils

class DeleteAccountModalDialog: RoundedBottomSheetDialogFragment() {
    companion object {
        /**
         * The comparison is exact and case-sensitive after trimming, so "delete" is rejected while
         * " DELETE " is accepted.
         */
        private const val DELETE_CONFIRMATION_TEXT = "DELETE"
    }

    private var binding by autoCleared<ModalDialogDeleteAccountBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalDialogDeleteAccountBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (requireDialog() as BottomSheetDialog).dismissWithAnimation = true
        // The field starts empty and no text change has fired yet, so the button has to be
        // disabled here explicitly.
        disableButton()

        binding.exit
            .setOnClickListener { dismissAllowingStateLoss() }

        binding.deleteText
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Clears any error from a failed submit as soon as the user edits the text
                    // again.
                    binding.textInputLayout.isErrorEnabled = false
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace counts toward the length, so "  " enables the button but then
                    // fails the trimmed comparison and shows the error.
                    if(binding.deleteText.length() > 0) {
                        enableButton()
                    } else {
                        disableButton()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })

        binding.button
            .setOnClickListener {
            //if dialog is accepted then have the returned value be set
                if(StringUtils.equals(binding.deleteText.text.toString().trim(), DELETE_CONFIRMATION_TEXT)) {
                    if (activity != null) {
                        navigateToParentFragment()
                    }
                } else {
                    binding.textInputLayout.isErrorEnabled = true
                    binding.textInputLayout.error = getString(R.string.tmpl_delete_account_wrong_text)
                }
        }
    }



    private fun enableButton() {
        binding.button.isEnabled = true
        binding.button.setStatusStyle(MaterialButtonLightStark.Companion.Style.DANGER)
    }

    private fun disableButton() {
        binding.button.isEnabled = false
        binding.button.setStatusStyle(MaterialButtonLightStark.Companion.Style.MUTED)
    }

    private fun navigateToParentFragment() {
        // The result must be written before navigateUp so the earlier screen can read it. If there
        // is no previous entry, nothing is stored but navigateUp still runs.
        findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            .apply {
                this?.set("account.delete.result", true)
            }

        findNavController()
            .navigateUp()
    }
}
