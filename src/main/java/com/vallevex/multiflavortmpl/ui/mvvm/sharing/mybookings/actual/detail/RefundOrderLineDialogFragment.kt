/*
 * Shows a confirmation dialog for refunding a single order line. newInstance stores the OrderLine
 * as a Parcelable argument, and onCreateDialog reads it back to build the content: the line's
 * title in bold and, when the line has a refund status, the formatted amount that will be
 * refunded. On confirm it calls refundOrderLine on the activity-scoped MyBookingDetailViewModel
 * with the line and that same amount, or 0.0 without a refund status, then dismisses.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelAppDialogFragment
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.LocaleUtil
import java.util.Locale
import javax.inject.Inject

class RefundOrderLineDialogFragment(
) : BaseViewModelAppDialogFragment<MyBookingDetailViewModel>() {
    /**
     * Read from the fragment arguments in onCreateDialog; stays null if no line was passed.
     */
    private var orderLine: OrderLine? = null

    private lateinit var viewModel: MyBookingDetailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Uses the activity as scope, so this dialog works on the same view model instance as the
     * booking detail it was opened from within that activity; throws Error when not attached.
     */
    override fun getViewModel(): MyBookingDetailViewModel {
        viewModel =
            ViewModelProvider(activity ?: throw Error("Invalid Activity"), viewModelFactory).get(
                MyBookingDetailViewModel::class.java
            )

        return viewModel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = super.onCreateDialog(savedInstanceState)

        arguments?.let {
            orderLine =
                it.getParcelable(ARG_ORDER_LINE)
        }

        // With no order line there is nothing to refund, so the dialog is dismissed.
        if (orderLine == null) {
            dismiss()
        }

        val customView: View =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_content_refund_order_line, null)

        val contentTitleTextView = customView.findViewById<TextView>(R.id.content_title)
        val refundAmountTextView = customView.findViewById<TextView>(R.id.content_refund_amount)

        // The title is wrapped in <b> tags and passed through fromHtml so it appears bold inside
        // the localized sentence.
        contentTitleTextView.text =
            CommonUtils.fromHtml(
                resources.getString(
                    R.string.tmpl_refund_order_line_dialog_content,
                    "<b>${orderLine?.title}</b>"
                )
            )

        // The amount view is only filled when the line has a refund status; otherwise it keeps the
        // layout's own text.
        orderLine?.let { line ->
            line.refundStatus?.let { refundStatus ->
                val currency = line.stockRecord.currency
                val formattedRefundAmount = LocaleUtil().formatAmount(
                    refundStatus.linePriceAfterCancellationInclTax,
                    currency,
                    Locale.getDefault()
                )

                val totalCreditRefundString = resources.getString(
                    R.string.tmpl_refund_order_line_dialog_amount,
                    "<b>$formattedRefundAmount</b>"
                )

                refundAmountTextView.text = CommonUtils.fromHtml(totalCreditRefundString)
            }
        }

        alertDialog.setOnShowListener {
            setTitle(getString(R.string.tmpl_sure_refund_order_line))
            setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_question))

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            addContent(customView, FrameLayout.LayoutParams(-1, -2))

            setActionText(getString(R.string.tmpl_yes_delete))
            setActionTextAppearance(R.style.Paragraph_RedDark)
            setActionBackgroundResource(R.drawable.bg_dialog_action_layout_stark_danger)
            setActionBtnOnClickListener {
                // Sends the same linePriceAfterCancellationInclTax that was shown to the user, or
                // 0.0 when the refund status is null.
                orderLine?.let {
                    viewModel.refundOrderLine(
                        it,
                        it.refundStatus?.linePriceAfterCancellationInclTax ?: 0.0
                    )
                }

                dismiss()
            }
        }

        return alertDialog
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the order line.
         */
        private const val ARG_ORDER_LINE = "com.vallevex.ui.sharing.mybookings.detail.dialog.line"

        /**
         * Passes the line through the arguments Bundle, which the fragment framework restores when
         * the dialog is recreated.
         */
        fun newInstance(orderLine: OrderLine): RefundOrderLineDialogFragment =
            RefundOrderLineDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ORDER_LINE, orderLine)
                }
            }
    }
}
