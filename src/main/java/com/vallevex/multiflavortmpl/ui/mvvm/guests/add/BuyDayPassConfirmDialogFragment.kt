/*
 * Builds the confirmation dialog shown after a day pass is bought. The price is highlighted inside
 * a sentence, the buyer's email is shown below it, and the action button reports its click to the
 * AddGuestsViewModel shared with the host activity. newInstance packs the email and price into
 * arguments, and onCreateDialog reads them back and inflates the content. The base dialog's title,
 * icon and action are configured only once the dialog is shown.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.add

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelAppDialogFragment
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject

class BuyDayPassConfirmDialogFragment :
    BaseViewModelAppDialogFragment<AddGuestsViewModel>() {
    private var email: String? = null
    private var dayPassPrice = 0.0
    private lateinit var viewModel: AddGuestsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so the click reaches whoever observes that shared instance. It
     * throws if the fragment is not attached, and it also stores the instance that the action
     * listener later uses.
     */
    override fun getViewModel(): AddGuestsViewModel {
        viewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory)[AddGuestsViewModel::class.java]
        } ?: throw Error("Invalid Activity")
        return viewModel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Missing arguments leave email null and the price at 0.0.
        arguments?.let {
            email = it.getString(ARG_EMAIL)
            dayPassPrice = it.getDouble(ARG_PRICE)
        }
        // Without a context nothing is inflated, and the base dialog is returned unconfigured.
        context?.let {
            val contentView =
                LayoutInflater.from(requireContext()).inflate(R.layout.dialog_content_day_pass_bought, null)
            val titleTextView = contentView.findViewById<TextView>(R.id.content_title)
            val emailTextView = contentView.findViewById<TextView>(R.id.content_email)
            val firstPart = getString(R.string.tmpl_day_pass_cost_of) + " "
            val secondPart =
                CommonUtils.getMaxTwoDecimalDouble(dayPassPrice.toString()) + " kr"
            val thirdPart = " " + getString(R.string.tmpl_day_pass_will_be_added)
            val spannable = SpannableStringBuilder("$firstPart${secondPart}$thirdPart")
            // Bold and green both cover exactly the price text: with a first part of length 10 and
            // a price part of length 6, the range runs from 10 to 16.
            spannable.setSpan(StyleSpan(Typeface.BOLD), firstPart.length, firstPart.length + secondPart.length, 0)
            val color = ContextCompat.getColor(it, R.color.green_solid)
            spannable.setSpan(ForegroundColorSpan(color), firstPart.length, firstPart.length + secondPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleTextView.text = spannable
            emailTextView.text = email
            // The base-dialog setup calls are deferred until the dialog is shown.
            dialog.setOnShowListener {
                hideDismissButton()
                setTitle(getString(R.string.tmpl_day_pass_bought))
                setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_48dp_black))
                addContent(contentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                setActionText(getString(R.string.tmpl_ok_thanks))
                setActionTextAppearance(R.style.Paragraph_Button_Text_Light_Stark_Success)
                setActionBackgroundResource(R.drawable.bg_dialog_action_layout_stark_success)
                // Reports the click through the shared ViewModel by passing true.
                setActionBtnOnClickListener { viewModel.setDialogActionBtnClick(true) }
            }
        }
        return dialog
    }

    companion object {
        private const val ARG_EMAIL = "com.vallevex.ui.settings.guests.add.email"
        private const val ARG_PRICE = "com.vallevex.ui.settings.guests.add.price"
        fun newInstance(email: String?, price: Double): BuyDayPassConfirmDialogFragment {
            return BuyDayPassConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EMAIL, email)
                    putDouble(ARG_PRICE, price)
                }
            }
        }
    }
}
