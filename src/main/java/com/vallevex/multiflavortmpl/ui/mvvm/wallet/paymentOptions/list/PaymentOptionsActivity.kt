/*
 * Hosts the payment options screen as a single fragment built from a partner id, a basket and a
 * total summary. newIntent packs these three values into intent extras, and onCreate reads them
 * back. Values found in a saved instance state then replace them, and onSaveInstanceState writes
 * them under separate keys for the next restore. createFragment passes the current three values to
 * PaymentOptionFragment.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.TotalSummary
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.PaymentOptionsViewModel

class PaymentOptionsActivity: SingleFragmentActivity() {

  companion object {
    const val ADD_CARD_RESULT = 2023
    private const val KEY_PAYMENT_OPTIONS_PARTNER_ID =
      "key.wallet.payment.list.partnerId"
    private const val KEY_PAYMENT_OPTIONS_BASKET =
      "key.wallet.payment.list.basket"
    private const val KEY_PAYMENT_OPTIONS_SUMMARY =
      "key.wallet.payment.list.summary"

    private const val EXTRA_PAYMENT_OPTIONS_PARTNER_ID =
      "com.vallevex.multiflavortmpl.ui.mvvm.wallet.payment.partnerId"
    private const val EXTRA_PAYMENT_OPTIONS_BASKET =
      "com.vallevex.multiflavortmpl.ui.mvvm.wallet.payment.basket"
    private const val EXTRA_PAYMENT_OPTIONS_SUMMARY =
      "com.vallevex.multiflavortmpl.ui.mvvm.wallet.payment.summary"


    /**
     * Builds the launch intent. Basket and TotalSummary travel as Parcelable extras, and onCreate
     * reads them back under the same EXTRA keys.
     */
    fun newIntent(packageContext: Context, partnerId: String, basket: Basket,
                  summary: TotalSummary): Intent =
      Intent(packageContext, PaymentOptionsActivity::class.java)
        .putExtra(EXTRA_PAYMENT_OPTIONS_PARTNER_ID, partnerId)
        .putExtra(EXTRA_PAYMENT_OPTIONS_BASKET, basket)
        .putExtra(EXTRA_PAYMENT_OPTIONS_SUMMARY, summary)
  }


  private val viewModel by viewModels<PaymentOptionsViewModel>()

  private lateinit var partnerId: String
  private var basket: Basket? = null
  private var totalSummary: TotalSummary? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // The fields are filled before super.onCreate, so a createFragment call made from there
    // already sees them. partnerId must arrive from the intent or the saved state; if it is
    // missing from the one that is read, the !! throws.
    if (intent.extras != null) {
      partnerId = intent.getStringExtra(EXTRA_PAYMENT_OPTIONS_PARTNER_ID)!!
      basket =
        intent.getParcelableExtra<Basket>(EXTRA_PAYMENT_OPTIONS_BASKET)
      totalSummary =
        intent.getParcelableExtra<TotalSummary>(EXTRA_PAYMENT_OPTIONS_SUMMARY)
    }

    // Saved state is read after the intent, so restored values win over the launch extras when
    // both exist.
    if (savedInstanceState != null) {
      partnerId = savedInstanceState.getString(KEY_PAYMENT_OPTIONS_PARTNER_ID)!!
      basket =
        savedInstanceState.getParcelable(KEY_PAYMENT_OPTIONS_BASKET)!!
      totalSummary =
        savedInstanceState.getParcelable(KEY_PAYMENT_OPTIONS_SUMMARY)
    }

    super.onCreate(savedInstanceState)
  }

  /**
   * Uses the KEY constants, not the EXTRA ones; onCreate reads these back from savedInstanceState.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(KEY_PAYMENT_OPTIONS_PARTNER_ID, partnerId)
    outState.putParcelable(KEY_PAYMENT_OPTIONS_BASKET, basket)
    outState.putParcelable(KEY_PAYMENT_OPTIONS_SUMMARY, totalSummary)
  }

  override fun createFragment() =
    PaymentOptionFragment.newInstance(partnerId, basket, totalSummary)

  override fun getToolBarTitle() = getString(R.string.tmpl_payment_option_pay)
}
