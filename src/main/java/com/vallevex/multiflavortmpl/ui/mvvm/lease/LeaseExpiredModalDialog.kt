/*
 * Shows the expired-lease layout in a rounded bottom sheet with one button that dismisses it. The
 * binding is assigned in onCreateView and read in onViewCreated, so that order must hold. The
 * dialog is configured to animate when it is dismissed.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.lease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevex.multiflavortmpl.databinding.ModalDialogExpiredLeaseBinding
import com.vallevex.multiflavortmpl.utils.fragment.RoundedBottomSheetDialogFragment
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared

class LeaseExpiredModalDialog : RoundedBottomSheetDialogFragment() {

    private var binding by autoCleared<ModalDialogExpiredLeaseBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?)
    : View? {
        // Inflated without the container, and the fragment attaches the returned root itself.
        binding = ModalDialogExpiredLeaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(true)

        // The dismiss animates because the sheet dialog was set to dismiss with animation just
        // above.
        binding.button.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the dialog carries no Bundle state.
         */
        fun newInstance(): LeaseExpiredModalDialog = LeaseExpiredModalDialog()
    }
}
