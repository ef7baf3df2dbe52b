/*
 * Shows a confirmation dialog for cancelling a booking, filled from three LiveData streams of an
 * activity-scoped MyBookingDetailViewModel: the booking (resource name and date range), the refund
 * amounts and the guest list. onCreateDialog inflates the content view and wires the action button
 * in the dialog's show listener. The observers registered in onActivityCreated write into that
 * same customView and do nothing while it is null. The checkbox choice is mirrored in
 * checkBoxState and saved across recreation. Confirming calls deleteBooking with the checkbox
 * state and dismisses the dialog.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelAppDialogFragment
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.DateUtils
import com.vallevex.tmplcommons.library.utils.LocaleUtil
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class CancelBookingDialogFragment(
) : BaseViewModelAppDialogFragment<MyBookingDetailViewModel>() {

    companion object {
        /**
         * Bundle key for checkBoxState, written in onSaveInstanceState and read back in
         * onCreateDialog.
         */
        private const val KEY_CHECKBOX_STATE = "checkboxstate"

        fun newInstance(): CancelBookingDialogFragment =
            CancelBookingDialogFragment()
    }

    /**
     * Only getViewModel assigns this lateinit field, so any use before that call throws.
     */
    private lateinit var viewModel: MyBookingDetailViewModel

    /**
     * Inflated in onCreateDialog; the update methods look up their views inside it and skip all
     * work while it is null.
     */
    private var customView: View? = null
    /**
     * Mirrors the checkbox so the user's choice survives recreation through onSaveInstanceState.
     */
    private var checkBoxState = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Passing the activity rather than the fragment returns the activity-scoped instance, shared
     * with anything in that activity that asks for the same class. Throws Error when the fragment
     * is not attached.
     */
    override fun getViewModel(): MyBookingDetailViewModel {
        viewModel =
            ViewModelProvider(activity ?: throw Error("Invalid Activity"), viewModelFactory).get(
                MyBookingDetailViewModel::class.java
            )

        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // observe(this) ties all three observers to this fragment's lifecycle.
        viewModel.booking().observe(this) { updateSharing(it) }
        viewModel.refundAmount().observe(this) { updateTotalRefund(it) }
        viewModel.guests().observe(this) { updatesGuests(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = super.onCreateDialog(savedInstanceState)

        // Restored before inflation so the checkbox can be set to the saved value right after it
        // is found.
        if (savedInstanceState != null) {
            checkBoxState = savedInstanceState.getBoolean(KEY_CHECKBOX_STATE)
        }

        val inflater = LayoutInflater.from(requireContext())
        // Inflated with no parent; its layout params are supplied later when addContent attaches
        // it.
        customView = inflater.inflate(R.layout.dialog_content_cancel_booking, null)

        val checkBoxDeleteGuests = customView?.findViewById<CheckBox>(R.id.content_checkbox)
        checkBoxDeleteGuests?.isChecked = checkBoxState

        // Title, icon, content and action button are applied only once the dialog is actually
        // shown.
        alertDialog.setOnShowListener {
            setTitle(getString(R.string.tmpl_cancel_booking_new))
            setIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_warning_48dp_red
                )
            )

            customView?.let {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                addContent(it, FrameLayout.LayoutParams(-1, -2))

                // Keeps checkBoxState in step with every click so a rotation restores the current
                // choice.
                checkBoxDeleteGuests?.setOnClickListener {
                    checkBoxState = checkBoxDeleteGuests.isChecked
                }
            }

            setActionText(getString(R.string.tmpl_avboka))
            setActionTextAppearance(R.style.Paragraph_RedDark)
            setActionBackgroundResource(R.drawable.bg_dialog_action_layout_stark_danger)
            setActionBtnOnClickListener {
                // If the layout has no checkbox, the booking is still deleted, with false passed
                // for removing guests.
                checkBoxDeleteGuests?.let { checkbox ->
                    viewModel.deleteBooking(checkbox.isChecked)

                } ?: viewModel.deleteBooking(false)

                dismiss()
            }
        }

        return alertDialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_CHECKBOX_STATE, checkBoxState)
    }

    /**
     * Only SUCCESS updates the views; other states leave them as they were. A missing booking or
     * resource name shows an empty string.
     */
    private fun updateSharing(resource: Resource<SharingBookingExpanded>) {
        customView?.let {
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    val booking = resource.data

                    val contentResourceTextView: TextView? =
                        it.findViewById(R.id.content_resource)

                    val contentTimeTextView: TextView? =
                        it.findViewById(R.id.content_time)

                    contentResourceTextView?.text = booking?.resource?.name ?: ""

                    val startDate = booking?.startDate
                    val endDate = booking?.endDate
                    val formattedDateInterval =
                        DateUtils.getUiDisplayLocalDateRange(startDate, endDate)

                    contentTimeTextView?.text = formattedDateInterval
                }

                else -> Unit
            }
        }
    }

    /**
     * The first value is formatted as the total refund and the second as the per-day refund, both
     * with the currency in the third. If either amount is null, the view keeps its current
     * visibility and text.
     */
    private fun updateTotalRefund(triple: Triple<Double?, Double?, String>) {
        val contentRefundAmountTextView: TextView? =
            customView?.findViewById(R.id.content_refund_amount)

        val totalDays = triple.first
        val refundPerDay = triple.second
        val currency = triple.third

        if (totalDays != null && refundPerDay != null) {
            contentRefundAmountTextView?.visibility = View.VISIBLE

            val totalFormattedRefund =
                LocaleUtil().formatAmount(totalDays, currency, Locale.getDefault())

            val formattedRefundPerDay =
                LocaleUtil().formatAmount(refundPerDay, currency, Locale.getDefault())

            contentRefundAmountTextView?.text =
                resources.getString(
                    R.string.tmpl_refund_booking_dialog_amount,
                    totalFormattedRefund,
                    formattedRefundPerDay
                )
        }
    }

    /**
     * EMPTY and SUCCESS are rendered the same way; null data counts as zero guests, which hides
     * the remove-guests checkbox group.
     */
    private fun updatesGuests(resource: Resource<out List<Guest>>) {
        customView?.let {
            when (resource.status) {
                ResourceState.EMPTY, ResourceState.SUCCESS -> {
                    val guestsList = resource.data
                    val guestsCount = guestsList?.size ?: 0

                    val contentCheckboxGroup: Group? =
                        it.findViewById(R.id.checkbox_remove_guests_group)
                    contentCheckboxGroup?.visibility = if (guestsCount == 0) View.GONE else View.VISIBLE

                    val textCheckboxTextView: TextView? =
                        it.findViewById(R.id.content_text_checkbox)

                    val removeGuestsString =
                        getString(R.string.tmpl_remove_guests_in_booking)

                    val guestCountString = resources.getQuantityString(
                        R.plurals.tmpl_commons_guests_plural,
                        guestsCount,
                        guestsCount
                    )

                    // The bold span is computed by offsets into this string: e.g. if
                    // removeGuestsString has 6 characters, the count starts at index 7, just past
                    // the joining space.
                    val concatenatedString = "$removeGuestsString $guestCountString"
                    val removeGuestsStringLength = removeGuestsString.length
                    val start = removeGuestsStringLength + 1

                    // Bold the guest count, widened by 3 characters when the plural contains " st "
                    val stPadding = if(StringUtils.containsIgnoreCase(guestCountString, " st ")) 3 else 0
                    // Assumes the plural text begins with the digits of guestsCount. Example: 12
                    // guests with no " st " gives length 2, so with start 7 the bold covers
                    // indices 7 to 9.
                    val guestCountStringLength = stPadding + guestsCount.toString().length
                    val end = start + guestCountStringLength

                    val spannableString: Spannable = SpannableString(concatenatedString)
                    // Flags 0 means no span inclusion flags are set.
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        0
                    )

                    textCheckboxTextView?.text = spannableString
                }
                else -> { }
            }
        }
    }
}
