/*
 * Shows one lease invoice, loads its PDF and starts paying it. The id comes from the fragment
 * arguments or the saved state. fetchLeaseInvoice then publishes the invoice on leaseInvoice, and
 * updateUi and updateView set up the pay button and start a PDF download. That download reports
 * back through the AsyncResponse callbacks. Tapping pay calls initiateLeaseInvoicePayment, whose
 * result on leaseInvoiceInitiatePayment opens the payment options screen or shows a toast. An
 * error from either load finishes the host activity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.databinding.FragmentLeaseInvoiceDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceInitiatePayment
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.entities.TotalSummary
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.PaymentOptionsActivity
import com.vallevex.multiflavortmpl.utils.common.AsyncClientCallable
import com.vallevex.multiflavortmpl.utils.common.AsyncFileDownloader
import com.vallevex.multiflavortmpl.utils.common.AsyncResponse
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.view.ToastUtils
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.LocaleUtil

import java.util.Locale

import javax.inject.Inject

class LeaseInvoiceDetailFragment : BaseViewModelSavedStateFragment<LeaseInvoicesViewModel>(), AsyncResponse {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; processFinished checks that the view exists before it touches
     * this.
     */
    private var binding by autoCleared<FragmentLeaseInvoiceDetailBinding>()

    /**
     * This is the id used for fetching, paying and saving state. A successful load replaces it
     * with the loaded invoice's uuid.
     */
    private var invoiceUuid: String? = null

    private val viewModel by viewModels<LeaseInvoicesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            invoiceUuid = it.getString(ARG_LEASE_INVOICE_UUID)
        }
        // Read after the arguments, so a restored value overrides the original argument.
        savedInstanceState?.let {
            invoiceUuid = it.getString(KEY_LEASE_INVOICE_UUID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLeaseInvoiceDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()

        viewModel.leaseInvoice.observe(viewLifecycleOwner, Observer {
            updateUi(it)
        })
        viewModel.leaseInvoiceInitiatePayment.observe(viewLifecycleOwner, Observer {
            updatePayments(it)
        })

        // Runs on every view creation, so the invoice is fetched again when the view is rebuilt.
        viewModel.fetchLeaseInvoice(invoiceUuid)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_LEASE_INVOICE_UUID, invoiceUuid)
    }

    private fun setUpListeners() {
        binding.payBtn.setOnClickListener {
            viewModel.initiateLeaseInvoicePayment(invoiceUuid)
        }
    }

    private fun updateUi(resource: Resource<LeaseInvoiceExpandLease>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                // A success without data changes nothing on screen.
                val invoice = resource.data ?: return

                invoiceUuid = invoice.uuid

                updateView(invoice)
            }
            ResourceState.ERROR -> {
                activity?.finish()
            }
            else -> {
            }
        }
    }

    private fun updatePayments(resource: Resource<Pair<LeaseInvoiceInitiatePayment, LeaseInvoiceExpandLease?>>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                // A null payload becomes a pair of nulls, so a missing payment or a missing
                // invoice both end in finishing the activity.
                val (payment, leaseInvoice) = resource.data ?: Pair(null, null)
                if (payment == null || leaseInvoice == null) {
                    activity?.finish()
                    return
                }

                // With no payment options the user only gets a short toast and stays on this
                // screen.
                if (payment.paymentOptions.isEmpty()) {
                    showNoPaymentMethodsError()
                } else {
                    openPaymentOptions(payment, leaseInvoice)
                }
            }
            ResourceState.ERROR -> {
                activity?.finish()
            }
            else -> {
            }
        }
    }

    private fun updateView(invoice: LeaseInvoiceExpandLease) {
        val textRes: Int

        // Only OVERDUE and UNPAID invoices can be paid. Every other status disables the button and
        // switches it to muted colours.
        if (invoice.status == LeaseInvoiceExpandLease.Status.OVERDUE || invoice.status == LeaseInvoiceExpandLease.Status.UNPAID) {
            textRes = R.string.tmpl_payment_option_pay_button
            binding.payBtn.isEnabled = true
        } else {
            textRes = R.string.tmpl_payment_option_paid_button
            binding.payBtn.isEnabled = false
            context?.let {
                ViewCompat.setBackgroundTintList(
                    binding.payBtn,
                    ColorStateList.valueOf(ContextCompat.getColor(it, R.color.button_muted))
                )
                binding.payBtn.setTextColor(ContextCompat.getColor(it, R.color.button_text_muted))
            }
        }

        // Outstanding balance, for example amount 100 and amountPaid 40 give 60, which is
        // formatted with the invoice currency and default locale.
        val amount = invoice.amount.toDouble() - invoice.amountPaid.toDouble()
        val buttonText = context?.resources?.getString(
            textRes,
            "<b>" + LocaleUtil().formatAmount(amount, invoice.currency.codeWithFallback, Locale.getDefault()) + "</b>"
        )

        // The amount is wrapped in bold tags inside the string resource, so it is rendered through
        // fromHtml.
        binding.payBtn.text = CommonUtils.fromHtml(buttonText)

        // Display document
        context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.let { directory ->
            val pdfDI = directory.path + PDF_DIR
            val asyncClients = AsyncFileDownloader(requireContext() as AppCompatActivity, pdfDI, invoice.reference)
            // Setting the delegate routes the download result to processFinished here.
            asyncClients.delegate = this
            asyncClients.execute(invoice.file)
        }
    }

    private fun openPaymentOptions(payment: LeaseInvoiceInitiatePayment, leaseInvoice: LeaseInvoiceExpandLease) {
        // The same outstanding amount shown on the pay button.
        val amount = leaseInvoice.amount.toDouble() - leaseInvoice.amountPaid.toDouble()

        // Only the partner id is filled in. Every other field is null, empty or false.
        val marketPlace = MarketPlace(
            payment.partnerId.toString(), null, null, null, null, null, null,
            emptyList(), emptyList(), false, false, emptyList(),
            null, null, null, null, null, false, emptyList()
        )
        // The basket carries the payment's basketId and no items.
        val basket = Basket(payment.basketId.toString(), marketPlace, arrayListOf())

        startActivity(
            PaymentOptionsActivity.newIntent(
                requireContext(),
                payment.partnerId.toString(),
                basket,
                TotalSummary(0.0, 0.0, amount, amount, leaseInvoice.currency.codeWithFallback)
            )
        )
    }

    override fun downloadStarted() {
    }

    override fun processFinished(callable: AsyncClientCallable, error: Boolean) {
        // The download can finish after the fragment is detached or its view destroyed. Returning
        // here keeps binding from being read then.
        if (context == null || view == null || !isAdded)
            return

        val file = callable.result
        // The PDF is shown only when there was no error and the file exists on disk. Any other
        // result gives a long error toast.
        if (!error && file != null && file.exists()) {
            binding.pdfView.scale(20f)
            binding.pdfView.fromFile(file).show()
        } else {
            ToastUtils.showSafeToastOnFragment(activity, this, R.string.tmpl_error, Toast.LENGTH_LONG)
        }
    }

    override fun progressUpdated(progress: Int) {
    }

    private fun showNoPaymentMethodsError() {
        Toast.makeText(context, R.string.tmpl_payment_method_empty, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The argument key and the saved-state key are separate, and onCreate reads both.
         */
        private const val ARG_LEASE_INVOICE_UUID = "com.vallevex.wallet.detail.invoice.uuid"

        private const val KEY_LEASE_INVOICE_UUID = "key.invoice.uuid"

        fun newInstance(invoiceId: String): LeaseInvoiceDetailFragment {
            val fragment = LeaseInvoiceDetailFragment()
            val bundle = Bundle()
            bundle.putString(ARG_LEASE_INVOICE_UUID, invoiceId)

            fragment.arguments = bundle

            return fragment
        }

        /**
         * Appended directly to the directory path, so it carries its own slashes.
         */
        private const val PDF_DIR = "/tmplPdf/"
    }
}
