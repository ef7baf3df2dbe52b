/*
 * Hosts the Klarna payment fragment and starts with values that newIntent puts into the launch
 * Intent. onCreate copies the four extras into fields before calling super.onCreate, so they are
 * filled before any base-class work in that call. createFragment passes them to
 * KlarnaPaymentFragment, and the back button is routed to the view model instead of the default
 * handling.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity

class KlarnaPaymentActivity : SingleFragmentActivity() {

    private val viewModel by viewModels<KlarnaPaymentViewModel>()

    private var paymentMethodCategory: String? = null
    private var clientToken: String? = null
    private var callback: String? = null
    private var paymentId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no extras every field stays null, and the fragment then gets four empty strings.
        if (intent.extras != null) {
            paymentId = intent.getStringExtra(EXTRA_PAYMENT_ID)
            paymentMethodCategory = intent.getStringExtra(EXTRA_PAYMENT_METHOD_CATEGORY)
            clientToken = intent.getStringExtra(EXTRA_TOKEN)
            callback = intent.getStringExtra(EXTRA_CALLBACK)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * super is not called, so a back press alone does not finish the activity.
     */
    override fun onBackPressed() {
        // if we press back here we will to cancel klarna payment
        viewModel.cancelKlarna()
    }

    override fun createFragment() = KlarnaPaymentFragment.newInstance(
        paymentId ?: "",
        paymentMethodCategory ?: "",
        clientToken ?: "",
        callback ?: ""
    )

    companion object {

        private const val EXTRA_PAYMENT_ID = "payment_id"
        private const val EXTRA_PAYMENT_METHOD_CATEGORY = "payment_method_category"
        private const val EXTRA_CALLBACK = "callback"
        private const val EXTRA_TOKEN = "token"

        // Only token may be null; a null token reads back as null and reaches the fragment as "".
        @JvmStatic
        fun newIntent(
            packageContext: Context,
            paymentId: String,
            paymentMethodCategory: String,
            token: String?,
            callback: String,
        ): Intent {
            val intent = Intent(packageContext, KlarnaPaymentActivity::class.java)
            intent.putExtra(EXTRA_PAYMENT_ID, paymentId)
            intent.putExtra(EXTRA_PAYMENT_METHOD_CATEGORY, paymentMethodCategory)
            intent.putExtra(EXTRA_TOKEN, token)
            intent.putExtra(EXTRA_CALLBACK, callback)
            return intent
        }
    }
}
