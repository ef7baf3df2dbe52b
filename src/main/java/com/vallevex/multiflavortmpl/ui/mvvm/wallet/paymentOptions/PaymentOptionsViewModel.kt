/*
 * Loads a partner's payment options through RxJava use cases and publishes them as LiveData for a
 * screen to observe, along with checkout results, Svea wallet state and policy texts. When the
 * option list arrives, a Svea entry starts a chain: the wallet is initialised, a contractor token
 * is fetched and registered, and then the wallet cards are loaded. The card callback fills in the
 * Svea option in place and may append a Svea Swish option. Klarna entries are dropped and later
 * replaced by categories from a contractor session. Several asynchronous callbacks read, change
 * and repost the same option list, so the order in which they finish shapes its content. Checkout
 * is enabled only when the selection flag and the licence flag are both true, and checkout acts on
 * the remembered selection.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.garvelix.wallet.Environment
import com.garvelix.wallet.GetPaymentMethodsResult
import com.garvelix.wallet.SveaWallet
import com.garvelix.wallet.domain.PaymentMethod
import com.garvelix.wallet.domain.WalletError
import com.vallevex.multiflavortmpl.base.factory.AssistedSavedStateViewModelFactory
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.data.model.network.PaymentOption
import com.vallevex.multiflavortmpl.data.model.network.PaymentType
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.CheckoutResponse
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.PaymentMethodCategory
import com.vallevex.multiflavortmpl.domain.entities.PaymentOptionSvea
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase
import com.vallevex.multiflavortmpl.domain.interactor.payment.CheckoutUseCase
import com.vallevex.multiflavortmpl.domain.interactor.payment.GetPaymentContractorSessionUseCase
import com.vallevex.multiflavortmpl.domain.interactor.payment.GetPaymentContractorTokenUseCase
import com.vallevex.multiflavortmpl.domain.interactor.payment.GetPaymentOptionsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.svea.GetSveaCardsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.svea.GetSveaEnvironmentUseCase
import com.vallevex.multiflavortmpl.domain.interactor.svea.RegisterSveaUserTokenUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna.KlarnaPaymentViewModel
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isPackageInstalled
import com.vallevex.tmplcommons.library.base.data.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * Drives the payment options screen. It loads a partner's options, swaps backend Klarna entries
 * for Klarna categories, attaches Svea cards and (when the wallet holds Swish) a Svea Swish
 * option, and enables checkout only when a method is chosen and the licence is approved.
 */
class PaymentOptionsViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: androidx.lifecycle.SavedStateHandle,
    appCoroutineScope: AppCoroutineScope,
    private val application: Application,
    private val getSveaCardsUseCase: GetSveaCardsUseCase,
    private val registerSveaUserToken: RegisterSveaUserTokenUseCase,
    private val getPaymentMethodTokenUseCase: GetPaymentContractorTokenUseCase,
    private val getPaymentContractorSessionUseCase: GetPaymentContractorSessionUseCase,
    private val getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    private val checkoutUseCase: CheckoutUseCase,
    private val getECommerceUrlUseCase: GetECommerceUrlUseCase,
    private var getSveaEnvironmentUseCase: GetSveaEnvironmentUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {
    
    // Currently selected payment option
    private var selectedPaymentOption: PaymentOption? = null

    // LiveData for internal states
    private val isPaymentMethodChosenLive = MutableLiveData<Boolean>()
    /**
     * Holds the last licence checkbox state; setSelectedPaymentOption reads it to decide whether
     * the policies already count as accepted.
     */
    private val isLicenceApprovedLive = MutableLiveData<Boolean>()
    /**
     * Output of validateCheckoutButton; true only when the selection and licence flags are both
     * true.
     */
    private val isCheckoutEnabledLive = MutableLiveData<Boolean>()

    // LiveData for network calls
    private val paymentOptionsLiveData = MutableLiveData<Resource<List<PaymentOption>>>()
    /**
     * Receives only error states, from the Svea token request; on success the chain moves on to
     * user-token registration instead.
     */
    private val sveaContractorTokenLiveData = MutableLiveData<Resource<String>>()

    private val checkoutResponseLiveData = MutableLiveData<Resource<CheckoutResponse>>()
    /**
     * Tracks the Rx side of the wallet card fetch (loading, success, error); the cards themselves
     * arrive through the wallet callback and go into the option list.
     */
    private val sveaPaymentMethodsLiveData =
        MutableLiveData<Resource<Unit>>()
    private val sveaPaymentUserTokenLiveData = MutableLiveData<Resource<Unit>>()
    /**
     * Set from the wallet callback's onFailure, separately from the Rx error path above.
     */
    private val sveaPaymentMethodsError = MutableLiveData<WalletError>()

    // Live data for the policy texts and the licence part of the UI
    private val purchasePolicyLiveData = MutableLiveData<String>()
    private val integrityPolicyLiveData = MutableLiveData<String>()
    /**
     * False when neither the basket nor the client config supplied any policy text.
     */
    private val showLicencesLiveData = MutableLiveData<Boolean>()

    fun checkoutResponse(): LiveData<Resource<CheckoutResponse>> = checkoutResponseLiveData
    fun licenceApprovedChecked(): LiveData<Boolean> = isLicenceApprovedLive
    fun checkoutEnabled(): LiveData<Boolean> = isCheckoutEnabledLive

    fun paymentOptions(): LiveData<Resource<List<PaymentOption>>> = paymentOptionsLiveData
    fun sveaContractorToken(): LiveData<Resource<String>> = sveaContractorTokenLiveData
    fun sveaPaymentMethods(): LiveData<Resource<Unit>> = sveaPaymentMethodsLiveData
    fun sveaPaymentUserToken(): LiveData<Resource<Unit>> = sveaPaymentUserTokenLiveData
    fun sveaPaymentMethodError(): LiveData<WalletError> = sveaPaymentMethodsError

    // Policy texts and whether to show the licence part of the UI or not.
    fun purchasePolicy(): LiveData<String> = purchasePolicyLiveData
    fun integrityPolicy(): LiveData<String> = integrityPolicyLiveData
    fun showLicences(): LiveData<Boolean> = showLicencesLiveData

    /**
     * Marks the option as selected, remembers it for checkout and the Svea subtype lookup, and
     * recomputes whether checkout may be enabled. getPaymentOptions calls it with the first loaded
     * option, and the screen can call it as well.
     */
    fun setSelectedPaymentOption(paymentOption: PaymentOption) {
        Timber.i("Selected payment option: ${paymentOption.title}.")
        paymentOption.selected = true
        this.selectedPaymentOption = paymentOption

        isPaymentMethodChosenLive.postValue(true)

        // When setting payment option, we need to check if user already has agreed to policies
        // by checking the liveData values of the licence approval and the policy texts.
        val licenceApproved: Boolean? = (isLicenceApprovedLive.value)
        // An absent or empty policy text counts as accepted; otherwise the stored licence approval
        // decides. With neither text loaded, both values are true and the selection alone enables
        // checkout.
        val isPurchasePolicyApproved: Boolean =
            purchasePolicyLiveData.value.isNullOrEmpty() || licenceApproved == true
        val isIntegrityPolicyApproved: Boolean =
            integrityPolicyLiveData.value.isNullOrEmpty() || licenceApproved == true
        validateCheckoutButton(true, isPurchasePolicyApproved || isIntegrityPolicyApproved)
    }

    /**
     * Posts the new approval and re-evaluates the button from the current selection flag; unlike
     * setSelectedPaymentOption, it does not check whether any policy text exists.
     */
    fun approveLicence(approved: Boolean) {
        isLicenceApprovedLive.postValue(approved)
        validateCheckoutButton(isPaymentMethodChosenLive.value, approved)
    }

    /**
     * Does nothing when no option has been selected. Otherwise it builds the basket checkout URL,
     * resolves it to a full e-commerce URL and posts loading, then success or error, to
     * checkoutResponseLiveData.
     */
    fun checkout(basketId: String) {
        this.selectedPaymentOption?.let { paymentOption ->

            // Checkout with Swish requires the Swish app to be installed
            val swishInstalled = if (paymentOption.paymentType.isSwish()) {
                val swishPackage =
                    isPackageInstalled(application.applicationContext, "se.bankgirot.swish", false, true)
                swishPackage
            } else {
                true
            }
            // When the Swish app is missing, the method returns without posting any state, so
            // observers see no change.
            if (swishInstalled == false) return

            // Svea payments send the alias of the selected Svea payment method
            val sveaSubType =
                if (paymentOption.paymentType.isSveaOrSveaSwish()) {
                    // Null when the Svea option has no wallet data or no chosen wallet method; the
                    // request then carries no message.
                    paymentOption.sveaData?.selectedPaymentMethod?.alias
                } else {
                    null
                }

            // For basketId "42" this yields "baskets/42/checkout/", which getECommerceUrl then
            // turns into the full address.
            val checkoutUrl = String.format(PAYMENT_CHECKOUT_URL, basketId)
            val url = getECommerceUrl(checkoutUrl)

            compositeDisposable.add(
                checkoutUseCase.execute(
                    CheckoutUseCase.Params(
                        url = url,
                        paymentOption = paymentOption.paymentType,
                        message = sveaSubType
                    )
                )
                    .doOnSubscribe { checkoutResponseLiveData.postValue(Resource.loading()) }
                    .subscribe(
                        { response -> handleCheckoutResponse(response) },
                        { error -> checkoutResponseLiveData.postValue(Resource.error(error)) }
                    )
            )
        }
    }

    /**
     * Re-runs the wallet card fetch, which updates the Svea option in place and reposts the list.
     * The flag is set by setSelectedPaymentOption and is not reset anywhere in this class, so
     * after the first selection every call fetches again.
     */
    fun refreshSveaCardPaymentMethod() {
        if (isPaymentMethodChosenLive.value == true) {
            // Refresh the Svea card info once a payment method has been selected
            getSveaCards()
        }
    }

    /**
     * A null or blank partner id is ignored without posting any state. When Svea or Klarna options
     * are present, the id must also be numeric, because the contractor requests convert it with
     * toInt.
     */
    fun getPaymentOptions(partnerId: String?) {
        if (partnerId.isNullOrBlank()) return

        val paymentOptionUrl = String.format(PAYMENT_OPTION_BASE_URL, partnerId)
        val url = getECommerceUrl(paymentOptionUrl)

        compositeDisposable.add(
            getPaymentOptionsUseCase.execute(GetPaymentOptionsUseCase.Params(url = url))
                .doOnSubscribe { paymentOptionsLiveData.postValue(Resource.loading()) }
                .subscribe(
                    { paymentOptions ->
                        if (paymentOptions != null && paymentOptions != emptyList<PaymentOption>()) {
                            // Dropping options without a payment type is what makes the non-null
                            // assertions below hold.
                            val paymentOptionsMap = paymentOptions
                                .filter { it.paymentType != null }
                                .toMutableList()

                            // Svea is detected by the raw type string; the wallet requests started
                            // here complete later and then edit the posted list.
                            if (paymentOptionsMap.any { it.type == "svea" }) {
                                setUpSvea(partnerId)
                            }

                            if (paymentOptionsMap.any { it.paymentType!!.isKlarna() }) {
                                // Backend Klarna entries are removed here and replaced later by
                                // one option per Klarna category returned from the session
                                // request.
                                paymentOptionsMap.removeAll { it.paymentType!!.isKlarna() }
                                getContractorPaymentMethods("klarna", partnerId)
                            }

                            // If only Klarna entries were returned, the list is now empty. No
                            // selection is made and no success is posted here, so the list first
                            // appears when addKlarnaPaymentMethods posts it.
                            if (paymentOptionsMap.any()) {
                                setSelectedPaymentOption(paymentOptionsMap.first())
                                paymentOptionsLiveData.postValue(Resource.success(paymentOptionsMap))
                            }
                        } else {
                            // A null or empty response becomes an empty Resource rather than a
                            // success with an empty list.
                            paymentOptionsLiveData.postValue(Resource.empty())
                        }
                    },
                    { error -> paymentOptionsLiveData.postValue(Resource.error(error)) }
                ))
    }


    /**
     * Does nothing without a basket or a loaded client config. It uses setValue, so it must run on
     * the main thread, and setSelectedPaymentOption only sees the policy texts once this has run.
     */
    fun fetchPolicies(basket: Basket?) {
        // Nullcheck and return - avoid hassle with checking individual values before.
        if (basket == null || ClientConfigObject.clientConf == null) return

        /**
         * Client configs show if a client has information about policies
         * in checkout page or not. For each of the two policies below
         *
         * Firstly we try to set value from basket,
         * if that is not possible then config,
         * And if both are missing, we won't show this part!
         */
        var displayPolicies = false

        // The basket's terms take priority, with the client config's eCommerce settings as the
        // fallback. Example: if the basket's terms are empty but the config has terms, the config
        // text is shown and the display flag is set.
        basket.marketPlace
            .termsOfPurchase
            .let { termsOfPurchase ->
                if (!termsOfPurchase.isNullOrEmpty()) {
                    purchasePolicyLiveData.value = termsOfPurchase
                    displayPolicies = true
                } else {
                    (ClientConfigObject
                        .clientConf
                        ?.modules
                        ?.eCommerce
                        ?.settings
                        ?.termsOfPurchase)
                        .let { conf ->
                            if (!conf.isNullOrEmpty()) {
                                purchasePolicyLiveData.value = conf
                                displayPolicies = true
                            }
                        }
                }
            }

        // Applies the same basket-then-config fallback to the integrity policy.
        basket.marketPlace.integrityPolicy.let { integrityPolicy ->
            if (!integrityPolicy.isNullOrEmpty()) {
                integrityPolicyLiveData.value = integrityPolicy
                displayPolicies = true
            } else {

                (ClientConfigObject
                    .clientConf
                    ?.modules
                    ?.eCommerce
                    ?.settings
                    ?.integrityPolicy).let { conf ->
                    if (!conf.isNullOrEmpty()) {
                        integrityPolicyLiveData.value = conf
                        displayPolicies = true
                    }
                }
            }
        }

        // A single non-empty policy from either source is enough to show the licence section.
        showLicencesLiveData.value = displayPolicies
    }
    
    /**
     * Mutates and returns the same PaymentType instance. The sub type is written only when the
     * argument is a Svea or Svea Swish type and the current selection holds a chosen wallet
     * method; in every other case the argument comes back unchanged.
     */
    fun updatePaymentTypeWithSubType(paymentType: PaymentType): PaymentType {
        // Set the sub payment type from the selected Svea payment method, if such exists.
        selectedPaymentOption?.let { paymentOption ->
            paymentOption.sveaData?.let { sveaOption ->
                if (paymentType.isSveaOrSveaSwish()) {
                    // The sub type is the name of the wallet method's type enum constant.
                    sveaOption.selectedPaymentMethod?.let { paymentMethod ->
                        paymentType.subPaymentType = paymentMethod.type.name
                    }
                }
            }
        }
        return paymentType
    }

    // region Private functions

    private fun validateCheckoutButton(
        isPaymentMethodSelected: Boolean?,
        isLicenceApproved: Boolean?
    ) {
        // Null counts as false; for example, (true, null) disables checkout.
        isCheckoutEnabledLive.postValue(isPaymentMethodSelected == true && isLicenceApproved == true)
    }

    /**
     * Requests a payment session for the named contractor and hands its categories to
     * addKlarnaPaymentMethods. Failures are only logged, so the list then stays without Klarna
     * entries.
     */
    private fun getContractorPaymentMethods(contractor: String, partnerId: String) {
        val contractorUrl = String.format(PAYMENT_CONTRACTOR_SESSION, contractor)
        val url = getECommerceUrl(contractorUrl)

        compositeDisposable.add(
            getPaymentContractorSessionUseCase.execute(
                GetPaymentContractorSessionUseCase.Params(
                    url = url,
                    partnerId = partnerId.toInt()
                )
            )
                .doOnSubscribe {}
                .subscribe(
                    { session -> addKlarnaPaymentMethods(session.paymentMethodCategories) },
                    { error -> Timber.e("Get Klarna payment methods failed with: $error.") }
                )
        )
    }

    /**
     * Builds one option per category whose identifier is in KlarnaPaymentViewModel's allowed list,
     * each with id -1 and its identifier as the sub payment type, then appends them to the current
     * list.
     */
    private fun addKlarnaPaymentMethods(paymentMethodCategories: List<PaymentMethodCategory>) {
        val klarnaPaymentOptions = paymentMethodCategories
            .filter { KlarnaPaymentViewModel.PAYMENT_CATEGORIES_KLARNA.contains(it.identifier) }
            .map {
                PaymentOption(
                    id = -1,
                    title = it.name,
                    shortTitle = it.name,
                    subtitle = "",
                    description = "",
                    type = "klarna"
                ).apply {
                    paymentType.subPaymentType = it.identifier
                }
            }

        val updatedList = paymentOptionsLiveData.value
            ?.data
            ?.toMutableList()

        // When the current Resource carries no data, the Klarna options are posted as the whole
        // list.
        if (updatedList == null) {
            paymentOptionsLiveData.postValue(Resource.success(klarnaPaymentOptions))
        } else {
            updatedList.addAll(klarnaPaymentOptions)
            paymentOptionsLiveData.postValue(Resource.success(updatedList))
        }
    }

    /**
     * Attaches the selection as it stands when the response arrives, so observers get both the
     * response and the chosen option.
     */
    private fun handleCheckoutResponse(responseObject: CheckoutResponse) {
        responseObject.paymentOption = this.selectedPaymentOption
        checkoutResponseLiveData.postValue(Resource.success(responseObject))
    }

    /**
     * Called once per Svea option after its wallet data has been replaced. Adds a separate Svea
     * Swish option when the wallet holds a Swish method and the list does not already contain one.
     */
    private fun addSveaSwishPaymentOption(
        sveaOption: PaymentOption,
        paymentMethods: List<PaymentMethod>
    ) {

        var addSwish = paymentMethods.any { it.type == com.garvelix.wallet.domain.PaymentType.SWISH }

        // Checks if svea swish is available, then checks if svea swish have already been setup
        val swishFromSvea =
            paymentMethods.findLast { it: PaymentMethod -> it.type == com.garvelix.wallet.domain.PaymentType.SWISH }
        // The last Swish method in the wallet list is the one the new option preselects.
        swishFromSvea?.let {
            paymentOptionsLiveData.value
                ?.data
                ?.forEach { option ->
                    if (option.type == "svea_swish") {
                        addSwish = false
                        // An existing Svea Swish entry is kept, and the list is reposted so the
                        // in-place Svea changes reach observers.
                        paymentOptionsLiveData.postValue(paymentOptionsLiveData.value)
                    }
                }
        }

        if (addSwish) {
            // The new option reuses the Svea option's id and texts, takes its title from the Svea
            // Swish string resource, and carries all wallet methods with the Swish one
            // preselected.
            val swishOption = PaymentOption(
                id = sveaOption.id,
                title = PaymentType.SVEA_SWISH.paymentTitleResource.let {
                    application.baseContext.getString(
                        it
                    )
                },
                shortTitle = sveaOption.shortTitle,
                subtitle = sveaOption.subtitle,
                description = sveaOption.description,
                type = "svea_swish"
            )
            swishOption.sveaData = PaymentOptionSvea(paymentMethods)
            swishOption.sveaData?.selectedPaymentMethod = swishFromSvea
            // Copies the list before adding to it, so the Resource that observers currently hold
            // is not changed.
            val updatedList = paymentOptionsLiveData.value?.data?.toMutableList()
            updatedList?.add(swishOption)
            paymentOptionsLiveData.postValue(Resource.success(updatedList))
        } else if (swishFromSvea == null) {
            // A wallet without Swish gets no Swish option; the list, whose Svea cards changed in
            // place, is reposted unchanged so observers refresh.
            paymentOptionsLiveData.postValue(paymentOptionsLiveData.value)
        }
    }

    /**
     * The wallet is initialised before the token chain starts, because the later card fetch goes
     * through it. The cast fails at runtime if the use case returns anything other than a wallet
     * Environment.
     */
    private fun setUpSvea(partnerId: String) {
        val environment = getSveaEnvironmentUseCase.execute()
        SveaWallet.init(environment as Environment)
        getSveaContractorToken(partnerId)
    }

    /**
     * Fetches the Svea contractor token for the partner and, on success, passes the token string
     * on to registration; only a failure is posted to sveaContractorTokenLiveData.
     */
    private fun getSveaContractorToken(partnerId: String) {
        val contractorTokenUrl = String.format(PAYMENT_CONTRACTORS_TOKEN_BASE_URL, "svea")
        val url = getECommerceUrl(contractorTokenUrl)

        compositeDisposable.add(
            getPaymentMethodTokenUseCase.execute(
                GetPaymentContractorTokenUseCase.Params(
                    url = url,
                    partnerId = partnerId.toInt()
                )
            )
                .doOnSubscribe {}
                .subscribe(
                    { token -> registerSveaUserToken(token.token) },
                    { error -> sveaContractorTokenLiveData.postValue(Resource.error(error)) }
                ))
    }

    /**
     * Once the wallet accepts the user token, the cards are loaded; a failure is posted and ends
     * the chain.
     */
    private fun registerSveaUserToken(token: String) {
        compositeDisposable.add(
            registerSveaUserToken.execute(RegisterSveaUserTokenUseCase.Params(token))
                .doOnSubscribe {}
                .subscribe(
                    { getSveaCards() },
                    { error -> sveaPaymentUserTokenLiveData.postValue(Resource.error(error)) }
                )
        )
    }

    /**
     * The card list arrives in the wallet callback, not in the Rx success, which only reports that
     * the call finished.
     */
    private fun getSveaCards() {
        val paymentMethodsCallback: GetPaymentMethodsResult =
            object : GetPaymentMethodsResult() {
                override fun onSuccess(paymentMethods: List<PaymentMethod>) {
                    // Changes option objects inside the currently published list rather than
                    // copying it; addSveaSwishPaymentOption then reposts so that observers notice.
                    paymentOptionsLiveData.value?.data?.forEach() { option ->
                        if (option.type == "svea") {
                            Timber.i("Updating the ${option.type} payment method with extra data: $paymentMethods.")
                            option.sveaData = PaymentOptionSvea(paymentMethods)
                            // The default wallet method is the first non-Swish one; a wallet
                            // holding only Swish methods leaves the selection empty.
                            option.sveaData?.let { sveaData ->
                                sveaData.paymentMethods?.let { methods ->
                                    if (methods.any()) {
                                        // Select the first non-Swish payment method as "default" for option
                                        methods.firstOrNull { it.type != com.garvelix.wallet.domain.PaymentType.SWISH }
                                            ?.let { method -> sveaData.selectedPaymentMethod = method }
                                    }
                                }
                            }
                            addSveaSwishPaymentOption(option, paymentMethods)
                        }
                    }
                }

                // A failure leaves the option list untouched and reports the wallet error through
                // its own LiveData.
                override fun onFailure(failure: WalletError) {
                    Timber.i("Could not get payment methods, got error: $failure")
                    sveaPaymentMethodsError.postValue(failure)
                }
            }

        compositeDisposable.add(
            getSveaCardsUseCase.execute(GetSveaCardsUseCase.Params(paymentMethodsCallback))
                .doOnSubscribe { sveaPaymentMethodsLiveData.postValue(Resource.loading()) }
                .subscribe(
                    { sveaPaymentMethodsLiveData.postValue(Resource.success(Unit)) },
                    { error -> sveaPaymentMethodsLiveData.postValue(Resource.error(error)) }
                ))
    }

    /**
     * Turns a relative path such as "partners/7/payment-options/" into a full URL through the use
     * case.
     */
    private fun getECommerceUrl(url: String): String {
        return getECommerceUrlUseCase.execute(GetECommerceUrlUseCase.Params(url)).toString()
    }

    /**
     * Lets Dagger create the ViewModel with a SavedStateHandle supplied at runtime while it
     * injects the other dependencies.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<PaymentOptionsViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): PaymentOptionsViewModel
    }
    // endregion

    // region Companion object
    companion object {
        /**
         * String.format fills each %s with a basket id, a partner id or a contractor name such as
         * "svea" or "klarna".
         */
        const val PAYMENT_CHECKOUT_URL = "baskets/%s/checkout/"
        const val PAYMENT_OPTION_BASE_URL = "partners/%s/payment-options/"
        const val PAYMENT_CONTRACTOR_SESSION = "payment-contractors/%s/sessions/"
        const val PAYMENT_CONTRACTORS_TOKEN_BASE_URL = "payment-contractors/%s/tokens/"
    }
    // endregion
}
