/*
 * Shows the outcome of a payment as a status page. The factory packs its values into the fragment
 * arguments, onCreate reads the status back, and onCreateView inflates the binding and styles it
 * as success or failure. On the success page the button becomes a close action that goes back. On
 * the failure page it becomes a retry action delivered to the hosting context through
 * OnRetryPaymentListener. onAttach must run before a retry tap can reach the host, and the binding
 * must be inflated before any setUp method runs.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.R
import com.vallevex.tmplcommons.library.base.ParentFragment
import com.vallevex.multiflavortmpl.data.model.network.PaymentType
import com.vallevex.multiflavortmpl.databinding.FragmentPaymentReceiverBinding
import com.vallevex.tmplcommons.library.utils.CommonUtils
import timber.log.Timber

class PaymentReceiverFragment : ParentFragment() {

    /**
     * Set in onCreateView; every setUp method dereferences it with !!, so they may only run after
     * inflation.
     */
    private var binding: FragmentPaymentReceiverBinding? = null

    /**
     * Status argument; only the exact value "successful" selects the success page.
     */
    private var mStatus: String? = null

    /**
     * Stays uninitialized when the host context does not implement the interface, which is why the
     * retry click checks isInitialized.
     */
    private lateinit var onRetryPaymentListener: OnRetryPaymentListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mStatus = it.getString(ARG_STATUS)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPaymentReceiverBinding.inflate(inflater)

        setUpView()

        return binding!!.root
    }

    private fun setUpView() {

        // Without a context nothing is styled and the button keeps its GONE state; both branches
        // below make it visible again.
        if(context != null) {

            binding!!.retryButton.visibility = View.GONE

            // Any other status, including null when the argument is missing, shows the failure
            // page.
            if(mStatus == "successful"){
                setUpSuccess()
            }else{
                setUpFailure()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A context that does not implement the interface throws ClassCastException here; it
            // is logged and the listener is left unset rather than failing the attach.
            onRetryPaymentListener =  context as OnRetryPaymentListener
        } catch (e: Exception) {
            Timber.i("Could not attach OnRetryPaymentListener $e")
        }
    }
    private fun setUpSuccess() {

        binding!!.retryButton.visibility = View.VISIBLE

        binding!!.retryButton.setText(R.string.tmpl_payment_close)

        binding!!.content.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_solid))

        GlideApp.with(requireContext()).load(R.drawable.ic_done_rounded)
            .apply(RequestOptions().centerInside())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding!!.statusImage)

        binding!!.statusTitle.text = CommonUtils.fromHtml(resources.getString(R.string.tmpl_payment_succeeded_title))
        binding!!.statusText.text = CommonUtils.fromHtml(resources.getString(R.string.tmpl_payment_succeeded))


        // Close here simply goes back through the activity's back handling.
        binding!!.retryButton.setOnClickListener { requireActivity().onBackPressed() }

    }

    private fun setUpFailure() {

        binding!!.retryButton.visibility = View.VISIBLE

        binding!!.retryButton.setText(R.string.tmpl_payment_back)

        binding!!.content.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_orange))

        GlideApp.with(requireContext()).load(R.drawable.ic_alert)
            .apply(RequestOptions().centerInside())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding!!.statusImage)

        binding!!.statusTitle.text = CommonUtils.fromHtml(resources.getString(R.string.tmpl_payment_failed_title))
        binding!!.statusText.text = CommonUtils.fromHtml(resources.getString(R.string.tmpl_payment_failed))

        binding!!.retryButton.setOnClickListener {
            // Without an attached listener the retry tap does nothing.
            if (::onRetryPaymentListener.isInitialized) onRetryPaymentListener.onRetryPayment()
        }

    }


    interface OnRetryPaymentListener{
        fun onRetryPayment()
    }

    companion object {

        private const val ARG_DATA_STRING = "com.vallevex.services.payment.data_string"
        private const val ARG_STATUS = "com.vallevex.services.payment.status"
        private const val ARG_ORIGIN = "com.vallevex.services.payment.origin"
        private const val ARG_REFERENCE = "com.vallevex.services.payment.reference"
        private const val ARG_PAYMENT_TYPE = "com.vallevex.services.payment.payment_type"

        /**
         * Use this factory method to create a new instance of [PaymentReceiverFragment].
         *
         * @return A new instance of fragment [PaymentReceiverFragment].
         */
        @JvmStatic
        fun newInstance(dataString: String?, status: String?, origin: String?, reference: String?, paymentType: PaymentType?): PaymentReceiverFragment {
            // All five values go into the arguments bundle so they survive fragment recreation; a
            // null paymentType is stored as null.
            val fragment = PaymentReceiverFragment()
            val args = Bundle()
            args.putString(ARG_DATA_STRING, dataString)
            args.putString(ARG_STATUS, status)
            args.putString(ARG_ORIGIN, origin)
            args.putString(ARG_REFERENCE, reference)
            args.putSerializable(ARG_PAYMENT_TYPE, paymentType)
            fragment.arguments = args
            return fragment
        }
    }
}
