/*
 * Bottom sheet that confirms a booking request was sent, naming the person passed to newInstance.
 * The name travels in the fragment arguments under ARG_RESULT, is read in onCreate, and is
 * inserted into a string resource once the view exists. The OK button dismisses the sheet with an
 * animation.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ModalDialogAcknowledgeBookingRequestBinding
import com.vallevex.multiflavortmpl.utils.fragment.RoundedBottomSheetDialogFragment
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.tmplcommons.library.utils.CommonUtils

/**
 * Dialog to show a message to the user after they have successfully made a booking request
 */
class BookingRequestAcknowledgeDialog : RoundedBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, so it is only used while the view exists.
     */
    private var binding by autoCleared<ModalDialogAcknowledgeBookingRequestBinding>()
    /**
     * Taken from the arguments, which are restored with the fragment, so the name survives
     * re-creation.
     */
    private var fullName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            fullName = getString(ARG_RESULT)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = ModalDialogAcknowledgeBookingRequestBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(requireDialog() as BottomSheetDialog) {
            // With this set, dismiss() animates the sheet down instead of removing it at once.
            this.setDismissWithAnimation(true)
        }
        binding.apply {
            // The name fills the resource's format argument first, and then the whole text goes
            // through CommonUtils.fromHtml before it is shown.
            description.text =
                    CommonUtils.fromHtml(
                            getString(
                                    R.string.tmpl_booking_request_sent,
                                    fullName
                            )
                    )

            okButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val ARG_RESULT = "com.vallevex.ui.mvvm.sharing.sharings.booking.request.owner.name"

        /**
         * The name goes into the arguments bundle rather than a constructor so that onCreate finds
         * it again when the system re-creates the fragment.
         */
        fun newInstance(fullName: String): BookingRequestAcknowledgeDialog {
            val fragment = BookingRequestAcknowledgeDialog()
            val args = Bundle()
            args.putString(ARG_RESULT, fullName)
            fragment.arguments = args

            return fragment
        }
    }
}
