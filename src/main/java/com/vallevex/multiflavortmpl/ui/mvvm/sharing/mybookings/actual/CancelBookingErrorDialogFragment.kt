/*
 * Shows an error dialog when a booking can't be cancelled, listing the titles of order lines
 * passed in through the arguments. newInstance stores the lines in a Bundle, and onCreateDialog
 * reads them back, picks a message and inflates the content view. The title, icon, content and
 * single dismiss action are applied in the show listener, once the base dialog exists.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.multiflavortmpl.utils.fragment.dialogs.AppMaterialDialogFragment

class CancelBookingErrorDialogFragment : AppMaterialDialogFragment() {

    private var orderLines: List<OrderLine>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        arguments?.apply {
            // Reading from arguments rather than a constructor lets the list come back when the
            // system recreates the fragment.
            orderLines = this.getParcelableArrayList(ARG_ORDER_LINES)
        }

        if (orderLines == null) {
            dismiss()
        }

        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_content_cancel_booking_error, null)
        val titleView = contentView.findViewById<TextView>(R.id.content_title)
        val itemsView = contentView.findViewById<TextView>(R.id.content_products)
        // Any order line present selects the "cancel items separately" message; an empty list
        // selects the "not possible" one.
        val stringRes = if (orderLines?.any() == true) R.string.tmpl_cancel_booking_items_separately
        else R.string.tmpl_cancel_booking_not_possible
        // One title per line, e.g. lines titled A and B show A above B; an empty list leaves the
        // text empty.
        itemsView.text = orderLines?.joinToString(separator = System.getProperty("line.separator")) { it.title }
        titleView.text = getString(stringRes)

        dialog.setOnShowListener {
            setTitle(getString(R.string.tmpl_cancel_booking_error))
            setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning_48dp_red))
            addContent(contentView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            setActionText(getString(R.string.tmpl_cancel))
            setActionTextAppearance(R.style.Paragraph_RedDark)
            setActionBackgroundResource(R.drawable.bg_dialog_action_layout_stark_danger)
            setActionBtnOnClickListener {
                dismiss()
            }
        }
        return dialog
    }

    companion object {
        private const val ARG_ORDER_LINES = "com.vallevex.ui.mvvm.sharing.mybookings.detail.dialog.orderlines"

        fun newInstance(orderLines: List<OrderLine>): CancelBookingErrorDialogFragment {
            return CancelBookingErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because the Bundle method takes that type.
                    putParcelableArrayList(ARG_ORDER_LINES, ArrayList(orderLines))
                }
            }
        }
    }

}
