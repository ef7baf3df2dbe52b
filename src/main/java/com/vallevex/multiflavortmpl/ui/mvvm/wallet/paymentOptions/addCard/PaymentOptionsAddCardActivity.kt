/*
 * Hosts the add or edit card screen as a single fragment. An optional CardInformationWrapper
 * travels from the launching intent to the fragment and the toolbar title, and it survives
 * recreation through the saved instance state; null means add mode and non-null means edit mode.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentViewModelActivity

import javax.inject.Inject

class PaymentOptionsAddCardActivity : SingleFragmentViewModelActivity<PaymentOptionAddCardViewModel>() {

    /**
     * Null when adding a new card and non-null when editing one; it is passed to the fragment and
     * decides the title.
     */
    private var cardInformation: CardInformationWrapper? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getViewModel(): PaymentOptionAddCardViewModel =
        ViewModelProvider(this, viewModelFactory).get(PaymentOptionAddCardViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The intent extra is read first and then replaced by the saved state when the activity is
        // recreated. Both reads happen before super.onCreate, so the field is already set when the
        // base class starts its work.
        intent.extras?.let {
            cardInformation =
                it.getParcelable(EXTRA_PAYMENT_OPTIONS_ADD_CARD_INFORMATION)
        }
        savedInstanceState?.let {
            cardInformation =
                it.getParcelable(KEY_PAYMENT_OPTIONS_ADD_CARD_INFORMATION)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written even when it is null, so a recreated activity restores the same mode.
        outState.putParcelable(KEY_PAYMENT_OPTIONS_ADD_CARD_INFORMATION, cardInformation)
    }

    override fun createFragment(): Fragment = PaymentOptionsAddCardFragment.newInstance(cardInformation)

    override fun getToolBarTitle(): String {
        return if (cardInformation == null) {
            getString(R.string.tmpl_payment_option_add_card)
        } else {
            getString(R.string.tmpl_payment_option_edit_card)
        }
    }

    companion object {
        private const val KEY_PAYMENT_OPTIONS_ADD_CARD_INFORMATION = "key.wallet.payment.addCard.uuid"
        private const val EXTRA_PAYMENT_OPTIONS_ADD_CARD_INFORMATION = "com.vallevex.multiflavortmpl.ui.mvvm.wallet.payment.addCard.uuid"

        /**
         * Pass null to open the screen in add mode, or a wrapper to edit that card.
         */
        fun newIntent(packageContext: Context, cardInformation: CardInformationWrapper?): Intent {
            return Intent(packageContext, PaymentOptionsAddCardActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_OPTIONS_ADD_CARD_INFORMATION, cardInformation)
            }
        }
    }
}
