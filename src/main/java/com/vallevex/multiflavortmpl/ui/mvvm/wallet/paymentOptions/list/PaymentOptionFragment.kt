/*
 * Shows the payment options for a basket, lets the user pick one and accept the licence terms,
 * then starts checkout and hands the result to PaymentReceiverActivity. onCreate reads the partner
 * id, basket and summary from the arguments, and onCreateView builds the list. onViewCreated wires
 * the listeners and observers, then asks the activity-scoped PaymentOptionsViewModel to fetch the
 * policies and the options. All results come back through LiveData observers that switch among the
 * loading, content and empty panels. Policy URLs arrive on their own and are kept in fields, so
 * the licence link spans open the latest stored URL when clicked.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvelix.wallet.domain.WalletError
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.model.network.PaymentOption
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentPaymentOptionBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.CheckoutResponse
import com.vallevex.multiflavortmpl.domain.entities.TotalSummary
import com.vallevex.multiflavortmpl.ui.ecommerce.payment.PaymentReceiverActivity
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.PaymentOptionsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard.CardInformationWrapper
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard.PaymentOptionsAddCardActivity
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.adapter.CustomListener
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.adapter.PaymentOptionAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.fragment.PrintableWebViewFragment
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.component.ComponentTotalSummary
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomClickableSpan
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class PaymentOptionFragment : BaseViewModelSavedStateFragment<PaymentOptionsViewModel>() {
    companion object {
        /**
         * These argument keys are written by newInstance and read back in onCreate, so both sides
         * must use the same constant.
         */
        private const val ARG_PAYMENT_OPTION_BASKET = "com.vallevex.ui.wallet.payment.list.basket"
        private const val ARG_PAYMENT_OPTION_PARTNER_ID = "com.vallevex.ui.wallet.payment.list.partner.id"
        private const val ARG_PAYMENT_OPTION_SUMMARY = "com.vallevex.ui.wallet.payment.list.summary"

        /**
         * onActivityResult acts only on REQUEST_CODE_SWEDISH_CARDS; results for
         * REQUEST_CODE_PAYMENT_RECEIVAL pass through without handling.
         */
        private const val REQUEST_CODE_SWEDISH_CARDS = 2023
        private const val REQUEST_CODE_PAYMENT_RECEIVAL = 7001

        /**
         * Basket and summary may be null. With a null basket the pay button does nothing, and
         * fetchPolicies receives null.
         */
        fun newInstance(partnerId: String, basket: Basket?, summary: TotalSummary?): PaymentOptionFragment {
            val fragment = PaymentOptionFragment()
            val args = Bundle().apply {
                putString(ARG_PAYMENT_OPTION_PARTNER_ID, partnerId)
                putParcelable(ARG_PAYMENT_OPTION_BASKET, basket)
                putParcelable(ARG_PAYMENT_OPTION_SUMMARY, summary)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private var partnerId: String? = null
    private var basket: Basket? = null
    private var summary: TotalSummary? = null
    /**
     * These hold the last non-empty policy URLs. They stay null until one arrives, and until then
     * clicking the matching link does nothing.
     */
    private var mPurchasePolicy: String? = null
    private var mIntegrityPolicy: String? = null

    /**
     * Scoped to the host activity, so the same view model instance is shared with the activity and
     * any other fragment that asks for it the same way.
     */
    private val viewModel: PaymentOptionsViewModel by activityViewModels()

    private var binding: FragmentPaymentOptionBinding by autoCleared()
    private var adapter: PaymentOptionAdapter by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all three fields stay null.
        arguments?.also {
            partnerId = it.getString(ARG_PAYMENT_OPTION_PARTNER_ID)
            basket = it.getParcelable(ARG_PAYMENT_OPTION_BASKET)
            summary = it.getParcelable(ARG_PAYMENT_OPTION_SUMMARY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentPaymentOptionBinding.inflate(inflater).also {
            binding = it
            // setupRecyclerView reads binding, so it must run after the assignment above.
            setupRecyclerView()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the view model to receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        setUpListeners()
        // initUi shows the spinner before the two requests below start, so the panels never show
        // stale content while loading.
        initUi()
        setUpObservers()
        viewModel.fetchPolicies(basket)
        viewModel.getPaymentOptions(partnerId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including a cancel, is ignored.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_SWEDISH_CARDS -> {
                // Runs after the add-card screen returns successfully, so the card list can
                // include the new card.
                viewModel.refreshSveaCardPaymentMethod()
            }
        }
    }

    private fun setUpListeners() {
        // Checkout needs the basket id; without a basket the click is a no-op.
        binding.fragmentPaymentOptionPayButton.setOnClickListener {
            basket?.also { bsk ->
                viewModel.checkout(bsk.id)
            }
        }
        // Only forwards the checkbox state; the pay button's enabled state comes back separately
        // through the checkoutEnabled observer.
        binding.checkBoxUserLicense.setOnCheckedChangeListener { _, isChecked ->
            viewModel.approveLicence(isChecked)
        }
    }

    private fun initUi() {
        showLoading()
        summary?.also {
            ComponentTotalSummary(binding.layoutTotalSummary, it).bind()
        }
    }

    private fun setUpObservers() {
        // Each observer drops null values and passes the rest to one handler.
        viewModel.checkoutResponse().observe(viewLifecycleOwner) { it?.also { observeCheckoutResponse(it) } }
        viewModel.paymentOptions().observe(viewLifecycleOwner) { it?.also { observePaymentOptions(it) } }
        viewModel.sveaContractorToken().observe(viewLifecycleOwner) { it?.also { observeSveaContractorToken(it) } }
        viewModel.sveaPaymentUserToken().observe(viewLifecycleOwner) { it?.also { observeSveaPaymentUserToken(it) } }
        viewModel.sveaPaymentMethods().observe(viewLifecycleOwner) { it?.also { observeSveaPaymentMethods(it) } }
        viewModel.sveaPaymentMethodError().observe(viewLifecycleOwner) { it?.also { showSveaPaymentMethodError(it) } }
        viewModel.checkoutEnabled().observe(viewLifecycleOwner) { it?.also { setCheckoutEnabled(it) } }
        viewModel.purchasePolicy().observe(viewLifecycleOwner) { it?.also { observePurchasePolicy(it) } }
        viewModel.integrityPolicy().observe(viewLifecycleOwner) { it?.also { observeIntegrityPolicy(it) } }
        viewModel.showLicences().observe(viewLifecycleOwner) { it?.also { setLicencesVisibility(it) } }
    }

    private fun observeCheckoutResponse(checkoutResponse: Resource<CheckoutResponse>) {
        when (checkoutResponse.status) {
            ResourceState.LOADING -> {
                showLoading()
            }
            ResourceState.SUCCESS -> {
                hideLoading()
                checkoutResponse.data?.also { startPaymentReceiver(it) }
            }
            ResourceState.ERROR -> {
                hideLoading()
                // The anonymous object's enclosingMethod resolves to the method it is created in,
                // here observeCheckoutResponse, and that name is passed as a tag with the error.
                networkErrorHandler.handleError(checkoutResponse.throwable, object : Any() {}.javaClass.enclosingMethod?.name)
                // On a failed checkout the receiver screen still opens, with status "rejected" and
                // no order, id or payment data.
                showRejectedResult()
            }
            ResourceState.EMPTY -> hideLoading()
        }
    }

    private fun observePaymentOptions(it: Resource<List<PaymentOption>>) {
        when (it.status) {
            ResourceState.LOADING -> {
                showLoading()
            }
            ResourceState.SUCCESS -> {
                hideLoading()
                // A null data list ends up in the empty state through updateAdapter.
                updateAdapter(it.data)
            }
            ResourceState.ERROR -> {
                hideLoading()
                networkErrorHandler.handleError(it.throwable, object : Any() {}.javaClass.enclosingMethod?.name)
            }
            ResourceState.EMPTY -> {
                hideLoading()
                // EMPTY clears the list and shows the empty panel, the same as an empty SUCCESS.
                updateAdapter(emptyList())
            }
        }
    }

    /**
     * The Svea handlers react only to errors; loading and success leave the panels to the other
     * observers.
     */
    private fun observeSveaPaymentMethods(resource: Resource<Unit>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                // Do Nothing
            }
            ResourceState.SUCCESS -> {
                // Do Nothing
            }
            ResourceState.ERROR -> {
                hideLoading()
                networkErrorHandler.handleError(resource.throwable, object : Any() {}.javaClass.enclosingMethod?.name)
            }
            ResourceState.EMPTY -> {
                // Do Nothing
            }
        }
    }

    private fun observeSveaContractorToken(token: Resource<String>) {
        when (token.status) {
            ResourceState.LOADING -> {
                // Do Nothing
            }
            ResourceState.SUCCESS -> {
                // Do Nothing
            }
            ResourceState.ERROR -> {
                hideLoading()
                networkErrorHandler.handleError(token.throwable, object : Any() {}.javaClass.enclosingMethod?.name)
            }

            ResourceState.EMPTY -> {
                // Do Nothing
            }
        }
    }

    private fun observeSveaPaymentUserToken(resource: Resource<Unit>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                // Do Nothing
            }
            ResourceState.SUCCESS -> {
                // Do Nothing
            }
            ResourceState.ERROR -> {
                hideLoading()
                networkErrorHandler.handleError(resource.throwable, object : Any() {}.javaClass.enclosingMethod?.name)
            }
            ResourceState.EMPTY -> {
                // Do Nothing
            }
        }
    }

    /**
     * Shows the error's name as a long toast.
     */
    private fun showSveaPaymentMethodError(error: WalletError) {
        Toast.makeText(
            context,
            error.name,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun observePurchasePolicy(url: String) {
        // An empty URL keeps the previous value. The licence text is rebuilt either way, so each
        // policy update redraws the whole text.
        if (url.isNotEmpty()) {
            mPurchasePolicy = url
        }
        setUpPolicyListener()
    }

    private fun observeIntegrityPolicy(url: String) {
        if (url.isNotEmpty()) {
            mIntegrityPolicy = url
        }
        setUpPolicyListener()
    }

    private fun setLicencesVisibility(showLicences: Boolean) {
        if (showLicences) {
            binding.fragmentPaymentOptionLicences.visible()
            binding.checkBoxUserLicense.visible()
        } else {
            binding.fragmentPaymentOptionLicences.gone()
            binding.checkBoxUserLicense.gone()
        }
    }

    private fun setCheckoutEnabled(enabled: Boolean) {
        binding.fragmentPaymentOptionPayButton.isEnabled = enabled
    }

    private fun setUpPolicyListener() {
        // Drops the old click listener before the text and its link spans are rebuilt.
        binding.fragmentPaymentOptionLicences.setOnClickListener(null)
        // A missing basket, market place or name falls back to the no-partner text. For example,
        // the name "Shop" selects the text formatted with "Shop".
        val partnerName = basket?.marketPlace?.name ?: ""
        if (partnerName.isBlank()) {
            binding.fragmentPaymentOptionLicences.text = resources.getString(R.string.tmpl_payment_option_checkbox_user_privacy_no_partner)
        } else {
            binding.fragmentPaymentOptionLicences.text = resources.getString(R.string.tmpl_payment_option_checkbox_user_privacy, partnerName)
        }

        // The first link's text is the partner name, a space and the first link string; with a
        // blank name it begins with a space.
        CustomClickableSpan.createLink(binding.fragmentPaymentOptionLicences, "$partnerName ${getString(R.string.tmpl_payment_option_checkbox_link_1)}", object : CustomClickableSpan.OnClickListener {
            override fun onClick() {
                mPurchasePolicy?.also { openAgreement(it) }
            }
        })
        // The second link opens the integrity policy, and only once a non-empty URL has been
        // stored.
        CustomClickableSpan.createLink(binding.fragmentPaymentOptionLicences, getString(R.string.tmpl_payment_option_checkbox_link_2), object : CustomClickableSpan.OnClickListener {
            override fun onClick() {
                mIntegrityPolicy?.also { openAgreement(it) }
            }
        })
    }

    /**
     * Launches the receiver with only the fixed "rejected" and "services" values and nulls for
     * everything else.
     */
    private fun showRejectedResult() {
        startActivityForResult(
            PaymentReceiverActivity.newIntent(activity, null, "rejected", "services", null, null, null),
            REQUEST_CODE_PAYMENT_RECEIVAL
        )
    }

    private fun startPaymentReceiver(checkout: CheckoutResponse) {
        // With no payment option in the response, nothing is launched, although loading was
        // already hidden.
        checkout.paymentOption?.also {
            // The raw payment type goes through the view model, which returns the value passed on
            // to the receiver.
            val paymentType = viewModel.updatePaymentTypeWithSubType(it.paymentType)
            startActivityForResult(
                    PaymentReceiverActivity.newIntent(activity, checkout.paymentExtra, checkout.status, "services", checkout.id.toString(), checkout.order, paymentType),
                REQUEST_CODE_PAYMENT_RECEIVAL
            )
        }
    }

    private fun openAgreement(agreementUrl: String) {
        // Blank URLs are ignored. The web view title is the pay string, and the keyboard is hidden
        // after the page is opened.
        if (StringUtils.isNotBlank(agreementUrl)) {
            val title = getString(R.string.tmpl_payment_option_pay)
            openAgreement(agreementUrl, title)
            CommonUtils.hideKeyboard(activity)
        }
    }

    private fun openAgreement(url: String, title: String) {
        val fragment = PrintableWebViewFragment.newInstance(url, title, false)
        // Replaces the contents of fragment_container in the parent manager and adds it to the
        // back stack, so Back returns to this list.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_from_down, 0, 0, R.anim.slide_to_down)
            .replace(R.id.fragment_container, fragment, null)
            .addToBackStack(null)
            .commit()
        // Runs the commit at once instead of waiting for the next main-thread pass.
        parentFragmentManager.executePendingTransactions()
    }

    private fun setupRecyclerView() {
        binding.fragmentPaymentOptionRecyclerView.layoutManager = LinearLayoutManager(context)
        val customListener = object : CustomListener {
            override fun onSveaCardAdd(cardInfo: CardInformationWrapper?) {
                val intent = PaymentOptionsAddCardActivity.newIntent(requireContext(), cardInfo)
                startActivityForResult(intent, REQUEST_CODE_SWEDISH_CARDS)
            }
        }
        // The selection callback ignores the position and uses only the option.
        adapter = PaymentOptionAdapter({ _, paymentOption -> setSelectedPaymentOption(paymentOption) }, customListener)
        binding.fragmentPaymentOptionRecyclerView.adapter = adapter
    }

    private fun updateAdapter(paymentOptions: List<PaymentOption>?) {
        // Null or empty input clears the list and shows the empty panel instead of the content.
        if (paymentOptions.isNullOrEmpty()) {
            adapter.submitList(listOf())
            showEmpty()
        } else {
            // Options changed in place (the same list posted again) show no diff, so rows are rebound.
            adapter.submitList(paymentOptions) { adapter.notifyDataSetChanged() }
            showContent()
        }
    }

    private fun setSelectedPaymentOption(paymentOption: PaymentOption) {
        // Clears every row's selection first, then records the new choice in the view model, then
        // redraws all rows so only the new choice appears selected.
        adapter.deSelectPaymentOptions()
        viewModel.setSelectedPaymentOption(paymentOption)
        adapter.notifyDataSetChanged()
    }

    /**
     * While loading, both the content and empty panels are hidden.
     */
    private fun showLoading() {
        binding.progressBar.visible()
        binding.content.gone()
        binding.emptyContent.gone()
    }

    /**
     * Shows the content panel even when the list then turns out empty; updateAdapter follows with
     * showEmpty in that case.
     */
    private fun hideLoading() {
        binding.progressBar.gone()
        binding.emptyContent.gone()
        binding.content.visible()
    }

    /**
     * Leaves the progress bar alone, so callers hide it first, as both observers do through
     * hideLoading.
     */
    private fun showEmpty() {
        binding.content.gone()
        binding.emptyContent.visible()
    }

    private fun showContent() {
        binding.content.visible()
        binding.emptyContent.gone()
    }
}
