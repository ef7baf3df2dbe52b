/*
 * Runs a single payment inside an embedded KlarnaPaymentView and then hands the outcome back
 * through a callback URI. Payment id, category, client token and callback arrive as fragment
 * arguments. The view is initialized with the token and callback, and its callbacks then drive the
 * flow: initialized, then load, then the continue button appears, then authorize, with finalize
 * when needed. A resulting token goes to the activity-scoped view model for server authorization.
 * A success, an error or a cancellation ends in finishView, which opens the callback URI with a
 * result parameter and finishes the host activity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.model.network.NetworkAuthorizeKlarnaPaymentToken
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import timber.log.Timber

class KlarnaPaymentFragment :
    BaseViewModelSavedStateFragment<KlarnaPaymentViewModel>(),
    KlarnaPaymentViewCallback {

    /**
     * Filled from the arguments in onCreate and null when a key is absent; later uses fall back
     * with orEmpty or a null check.
     */
    private var paymentId: String? = null
    private var paymentMethodCategory: String? = null
    private var callback: String? = null
    private var clientToken: String? = null

    /**
     * Scoped to the host activity, so anyone holding the same instance can set klarnaCancelled and
     * this fragment reacts to it.
     */
    private val viewModel: KlarnaPaymentViewModel by activityViewModels()

    private lateinit var klarnaPaymentView: KlarnaPaymentView

    private lateinit var progressBar: ProgressBar

    private lateinit var continueButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paymentId = it.getString(ARG_KLARNA_PAYMENT_PAYMENT_ID)
            paymentMethodCategory = it.getString(ARG_KLARNA_PAYMENT_METHOD_CATEGORY)
            clientToken = it.getString(ARG_KLARNA_PAYMENT_CLIENT_TOKEN)
            callback = it.getString(ARG_KLARNA_PAYMENT_CALLBACK)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_klarna_payment, container, false)
        klarnaPaymentView = view.findViewById(R.id.klarna_payment_view)
        // The category is set before initialize is called below.
        klarnaPaymentView.setCategory(paymentMethodCategory)

        progressBar = view.findViewById(R.id.klarna_payment_progress_bar)
        continueButton = view.findViewById(R.id.continue_button)
        // The button is hidden on click and only shown again by onLoaded, which keeps authorize
        // from being started a second time from the same screen.
        continueButton.setOnClickListener {
            continueButton.visibility = View.GONE
            klarnaPaymentView.authorize(true, null)
        }
        // Missing token or callback become empty strings. This call happens in onCreateView,
        // before this fragment registers itself as callback in onResume.
        klarnaPaymentView.initialize(clientToken.orEmpty(), callback.orEmpty())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the fragment lifecycle, not the view lifecycle, so the view model observes from
        // creation to destruction of the fragment.
        lifecycle.addObserver(viewModel)

        // LiveData hands its latest value to each new observer, so a recreated view acts again on
        // a stored cancellation or authorization result.
        viewModel.klarnaCancelled.observe(viewLifecycleOwner) {
            observeKlarnaCancelled(it)
        }
        viewModel.authorizeKlarnaPaymentResponse().observe(viewLifecycleOwner) { response ->
            response?.let { observeAuthorizePaymentResponse(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so callbacks only reach this fragment while it is resumed.
        klarnaPaymentView.registerPaymentViewCallback(this)
    }

    override fun onPause() {
        super.onPause()
        klarnaPaymentView.unregisterPaymentViewCallback(this)
    }

    override fun onInitialized(view: KlarnaPaymentView) {
        // Load the view to show the payment content
        view.load(null)
    }

    override fun onLoaded(view: KlarnaPaymentView) {
        continueButton.visibility = View.VISIBLE
    }

    override fun onLoadPaymentReview(view: KlarnaPaymentView, showForm: Boolean) {
    }

    override fun onAuthorized(
        view: KlarnaPaymentView,
        approved: Boolean,
        authToken: String?,
        finalizedRequired: Boolean?
    ) {
        // When finalization is required, the token is not sent here; it arrives later through
        // onFinalized. Only the token being null or not decides the outcome; approved is not
        // consulted.
        if (finalizedRequired == true) {
            view.finalize(null)
        } else {
            // Send the authorization token to the server
            onKlarnaComplete(authToken)
        }
    }

    override fun onReauthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {
        // Send the authorization token to the server
        onKlarnaComplete(authToken)
    }

    /**
     * Any SDK error counts as failure, because a null token leads onKlarnaComplete straight to
     * finishView with failed.
     */
    override fun onErrorOccurred(view: KlarnaPaymentView, error: KlarnaPaymentsSDKError) {
        Timber.e("An error occurred: " + error.name + " - " + error.message)
        onKlarnaComplete(null)
    }

    override fun onFinalized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {
        // Send the authorization token to the server
        onKlarnaComplete(authToken)
    }

    private fun finishView(result: String) {
        val url = Uri.parse(callback.orEmpty()).buildUpon()
            .appendQueryParameter(KEY_RESULT, result)
            .build()
        startActivity(Intent(Intent.ACTION_VIEW, url))
        activity?.finish()
    }

    private fun observeAuthorizePaymentResponse(resource: Resource<*>) {
        // LOADING and any other state are ignored, so the progress bar stays visible until SUCCESS
        // or ERROR arrives.
        when (resource.status) {
            ResourceState.SUCCESS -> {
                finishView(RESULT_SUCCESS)
            }

            ResourceState.ERROR -> {
                finishView(RESULT_FAILED)
            }

            else -> {}
        }
    }

    private fun observeKlarnaCancelled(cancelled: Boolean) {
        if (cancelled) {
            onKlarnaComplete(null)
        }
    }

    /**
     * Common end point for every SDK outcome and for cancellation. A null token fails at once.
     * Otherwise the payment view is swapped for the progress bar, and the token is sent under the
     * klarna key. If paymentId is absent, no request is made.
     */
    private fun onKlarnaComplete(authToken: String?) {
        if (authToken == null) {
            finishView(RESULT_FAILED)
        } else {
            klarnaPaymentView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            val paymentMethods = mapOf(
                KEY_AUTHORIZE_PAYMENT_KLARNA to NetworkAuthorizeKlarnaPaymentToken(authToken)
            )
            paymentId?.let { viewModel.authorizeKlarnaPayment(it, paymentMethods) }
        }
    }

    companion object {
        const val KEY_RESULT = "result"
        const val RESULT_SUCCESS = "success"
        const val RESULT_FAILED = "failed"
        const val KEY_AUTHORIZE_PAYMENT_KLARNA = "klarna"

        private const val ARG_KLARNA_PAYMENT_PAYMENT_ID =
            "com.vallevex.transactions.klarna.payment_id"
        private const val ARG_KLARNA_PAYMENT_METHOD_CATEGORY =
            "com.vallevex.transactions.klarna.payment.method.category"
        private const val ARG_KLARNA_PAYMENT_CLIENT_TOKEN =
            "com.vallevex.transactions.klarna.client_token"
        private const val ARG_KLARNA_PAYMENT_CALLBACK =
            "com.vallevex.transactions.klarna.callback"

        /**
         * Arguments live in the fragment's Bundle, so they are read again in onCreate after the
         * system recreates the fragment.
         */
        fun newInstance(
            paymentId: String,
            paymentMethodCategory: String,
            clientToken: String,
            callback: String
        ) =
            KlarnaPaymentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KLARNA_PAYMENT_PAYMENT_ID, paymentId)
                    putString(ARG_KLARNA_PAYMENT_METHOD_CATEGORY, paymentMethodCategory)
                    putString(ARG_KLARNA_PAYMENT_CLIENT_TOKEN, clientToken)
                    putString(ARG_KLARNA_PAYMENT_CALLBACK, callback)
                }
            }
    }
}
