/*
 * Acts as the public entry point of the wallet SDK: it points SveaWalletClient at a base URL
 * chosen by the environment, checks for a user token, then builds storage, worker and interactor
 * objects for each request. Results from the workers come back as either a failure or a value;
 * these are folded into the caller's onFailure or onSuccess callbacks, with failures mapped
 * through WalletError.toSDKError. Three fields hold state shared across calls: environment,
 * paymentToken and userToken. registerUserToken must run before the card, payment-method and
 * invoice calls, or they fail with NO_USER_TOKEN_PROVIDED. pay, getSwishToken and
 * getBankIdTokenForPayment store a payment token, which getPaymentResponse reuses later and clears
 * on success.
 */
package com.garvelix.wallet

import android.content.Context

import arrow.core.None

import com.garvelix.wallet.data.CardsDataStorage
import com.garvelix.wallet.data.InvoiceAPI
import com.garvelix.wallet.data.InvoiceStorage
import com.garvelix.wallet.data.PCIStorage
import com.garvelix.wallet.data.PaymentMethodStorage
import com.garvelix.wallet.data.PaymentMethodsApi
import com.garvelix.wallet.data.PaymentStorage
import com.garvelix.wallet.data.SveaWalletClient
import com.garvelix.wallet.data.ThreeDSecureStorage
import com.garvelix.wallet.domain.AddCardInteractor
import com.garvelix.wallet.domain.AddCardToPCIWorker
import com.garvelix.wallet.domain.AddCardToWalletWorker
import com.garvelix.wallet.domain.AddCompanyInvoiceInteractor
import com.garvelix.wallet.domain.AddCompanyInvoiceWorker
import com.garvelix.wallet.domain.AddPrivateInvoiceInteractor
import com.garvelix.wallet.domain.AddPrivateInvoiceWorker
import com.garvelix.wallet.domain.CardValidator
import com.garvelix.wallet.domain.CompanyInvoiceInfo
import com.garvelix.wallet.domain.CompanyInvoiceUpdateData
import com.garvelix.wallet.domain.ConfirmPaymentWorker
import com.garvelix.wallet.domain.EmailValidator
import com.garvelix.wallet.domain.Get3DSecurePaymentDataWorker
import com.garvelix.wallet.domain.Get3DSecureSetupData
import com.garvelix.wallet.domain.GetBankIdTokenInteractor
import com.garvelix.wallet.domain.GetCredentialsWorker
import com.garvelix.wallet.domain.GetInvoiceCredentialsWorker
import com.garvelix.wallet.domain.GetPaymentMethods
import com.garvelix.wallet.domain.GetPaymentStatusWorker
import com.garvelix.wallet.domain.OrganisationNumberValidator
import com.garvelix.wallet.domain.PaymentInteractor
import com.garvelix.wallet.domain.PaymentMethod
import com.garvelix.wallet.domain.PreProcessWorker
import com.garvelix.wallet.domain.PrivateInvoiceInfo
import com.garvelix.wallet.domain.PrivateInvoiceUpdateData
import com.garvelix.wallet.domain.RemoveCard
import com.garvelix.wallet.domain.RemovePaymentMethod
import com.garvelix.wallet.domain.UpdateCompanyInvoiceInteractor
import com.garvelix.wallet.domain.UpdatePaymentMethodInteractor
import com.garvelix.wallet.domain.UpdatePrivateInvoiceInteractor
import com.garvelix.wallet.domain.WalletError
import com.garvelix.wallet.presentation.ThreeDSecureRouter

import kotlin.ReplaceWith

object SveaWallet {

    /**
     * Stays null until init runs or any public call reaches initIfNeeded; it decides which base
     * URL the client uses.
     */
    internal var environment: Environment? = null

    /**
     * Set by pay, getSwishToken and getBankIdTokenForPayment, then read by getPaymentResponse to
     * put the same token back on the client; it is cleared only after a successful status check.
     */
    internal var paymentToken: String? = null

    // Reading the user token also pushes it to the client
    internal var userToken: String? = null
        get() {
            // Each `userToken != null` check in the public methods goes through this getter, so
            // the client gets the user token back even after a payment call has switched it to a
            // payment token.
            field?.let { SveaWalletClient.updateToken(it) }
            return field
        }

    /**
     * Stores the token and pushes it to the client at once, so calls made before the next getter
     * read already carry it.
     */
    fun registerUserToken(token: String) {
        userToken = token
        SveaWalletClient.updateToken(token)
    }

    /**
     * Passing null is allowed; setEnvironment then falls back to the production URL but leaves
     * environment null.
     */
    fun init(environment: Environment?) {
        setEnvironment(environment)
    }

    /**
     * Only STAGE picks the stage URL; any other value, and also null, picks the production URL.
     * For example, init(null) sets the production URL, and the next call's initIfNeeded sets
     * PRODUCTION, which gives the same URL.
     */
    private fun setEnvironment(environment: Environment?) {
        this.environment = environment
        environment?.let {
            when (it) {
                Environment.STAGE -> SveaWalletClient.setBaseUrl("https://wallet-stage.example/wallet-client-api/")
                else -> SveaWalletClient.setBaseUrl("https://wallet.example/wallet-client-api/")
            }
        } ?: SveaWalletClient.setBaseUrl("https://wallet.example/wallet-client-api/")
    }

    /**
     * Normalises the card, then hands the interactor workers for credentials, 3-D Secure setup,
     * the PCI store and the wallet store, plus a router built on the given context. Without a user
     * token no worker is built, and the callback fails at once.
     */
    fun addCard(card: CardInformation, context: Context, onResult: AddCardResult) {
        initIfNeeded()
        if (userToken != null) {
            AddCardInteractor(
                card.normalize(),
                GetCredentialsWorker(CardsDataStorage(SveaWalletClient)),
                Get3DSecureSetupData(ThreeDSecureStorage(SveaWalletClient)),
                AddCardToPCIWorker(PCIStorage()),
                AddCardToWalletWorker(CardsDataStorage(SveaWalletClient)),
                CardValidator(),
                ThreeDSecureRouter(context),
                onResult
            ).run()
        } else {
            onResult.onFailure(WalletError.NO_USER_TOKEN_PROVIDED)
        }
    }

    /**
     * Only fills in an environment when none is set, so an earlier init(STAGE) is never overridden
     * by a later call.
     */
    private fun initIfNeeded() {
        if (environment == null) setEnvironment(Environment.PRODUCTION)
    }

    fun getPaymentMethods(onResult: GetPaymentMethodsResult) {
        initIfNeeded()
        if (userToken != null) {
            val getPaymentMethods = GetPaymentMethods(CardsDataStorage(SveaWalletClient))
            // Calls the internal overload below, which takes a prebuilt GetPaymentMethods so the
            // result handling works with any instance passed in.
            getPaymentMethods(getPaymentMethods, onResult)
        } else {
            onResult.onFailure(WalletError.NO_USER_TOKEN_PROVIDED)
        }
    }

    internal fun getPaymentMethods(methods: GetPaymentMethods, onResult: GetPaymentMethodsResult) {
        // The lookup needs no input, so None is passed; a failure's text is mapped to an SDK
        // error, and the list goes to onSuccess unchanged.
        methods.invoke(None) {
            it.fold({
                onResult.onFailure(WalletError.toSDKError(it.toString()))
            }, { paymentMethods ->
                onResult.onSuccess(paymentMethods)
            })
        }
    }

    /**
     * Removes the card through CardsDataStorage, while removePaymentMethod uses
     * PaymentMethodStorage over a PaymentMethodsApi service.
     */
    @Deprecated("Please use removePaymentMethod", replaceWith = ReplaceWith("SveaWallet.removePaymentMethod(alias, onResult)"))
    fun removeCard(alias: String, onResult: RemoveCardResult) {
        initIfNeeded()
        if (userToken != null) {
            val removeCard = RemoveCard(CardsDataStorage(SveaWalletClient))
            removeCard(removeCard, alias, onResult)
        } else {
            onResult.onFailure(WalletError.NO_USER_TOKEN_PROVIDED)
        }
    }

    internal fun removeCard(card: RemoveCard, alias: String, onResult: RemoveCardResult) {
        card.invoke(alias) {
            it.fold({
                onResult.onFailure(WalletError.toSDKError(it.toString()))
            }, {
                onResult.onSuccess()
            })
        }
    }

    fun removePaymentMethod(alias: String, onResult: RemovePaymentMethodResult) {
        initIfNeeded()
        if (userToken != null) {
            val removePaymentMethod =
                RemovePaymentMethod(PaymentMethodStorage(SveaWalletClient.createServiceFor(PaymentMethodsApi::class.java)))
            removePaymentMethod(removePaymentMethod, alias, onResult)
        } else {
            onResult.onFailure(WalletError.NO_USER_TOKEN_PROVIDED)
        }
    }

    internal fun removePaymentMethod(method: RemovePaymentMethod, alias: String, onResult: RemovePaymentMethodResult) {
        method.invoke(alias) {
            it.fold({
                onResult.onFailure(WalletError.toSDKError(it.toString()))
            }, {
                onResult.onSuccess()
            })
        }
    }

    /**
     * Unlike the other payment calls, this one neither checks userToken nor updates the client
     * token itself; it only stores paymentToken, so getPaymentResponse can later put it back on
     * the client.
     */
    fun pay(paymentToken: String, context: Context, onResult: PaymentResult) {
        initIfNeeded()
        this.paymentToken = paymentToken
        PaymentInteractor(
            paymentToken,
            PreProcessWorker(PaymentStorage(SveaWalletClient)),
            Get3DSecurePaymentDataWorker(ThreeDSecureStorage(SveaWalletClient)),
            ConfirmPaymentWorker(PaymentStorage(SveaWalletClient)),
            GetPaymentStatusWorker(PaymentStorage(SveaWalletClient)),
            ThreeDSecureRouter(context),
            onResult
        ).run()
    }

    fun getSwishToken(paymentToken: String, onResult: GetSwishTokenResult) {
        initIfNeeded()
        this.paymentToken = paymentToken
        // From here the client carries the payment token in place of the user token, until the
        // next read of userToken switches it back.
        SveaWalletClient.updateToken(paymentToken)
        getSwishToken(ConfirmPaymentWorker(PaymentStorage(SveaWalletClient)), onResult)
    }

    internal fun getSwishToken(confirmPaymentWorker: ConfirmPaymentWorker, onResult: GetSwishTokenResult) {
        confirmPaymentWorker.invoke(None) {
            it.fold({
                onResult.onFailure(WalletError.toSDKError(it.toString()))
            }, {
                // Only the swishToken field of the confirm-payment result is passed to the caller.
                onResult.onSuccess(it.swishToken)
            })
        }
    }

    /**
     * This does not call initIfNeeded, so it relies on an earlier call having set the base URL. If
     * paymentToken is null, the client keeps whatever token it already had.
     */
    fun getPaymentResponse(onResult: PaymentResult) {
        paymentToken?.let {
            SveaWalletClient.updateToken(it)
        }

        getPaymentResponse(
            GetPaymentStatusWorker(PaymentStorage(SveaWalletClient)),
            onResult
        )
    }

    internal fun getPaymentResponse(getPaymentStatusWorker: GetPaymentStatusWorker, onResult: PaymentResult) {
        getPaymentStatusWorker.invoke(None) {
            it.fold({
                onResult.onFailure(WalletError.toSDKError(it.toString()))
            }, {
                // Clearing the token after success means a repeated getPaymentResponse no longer
                // resets the client token; a failed check keeps the token so the call can be
                // retried.
                paymentToken = null
                onResult.onSuccess()
            })
        }
    }

    fun updatePaymentMethod(paymentMethod: PaymentMethod, onResult: UpdatePaymentMethodResult) {
        initIfNeeded()
        if (userToken != null) {
            updatePaymentMethod(
                UpdatePaymentMethodInteractor(CardsDataStorage(SveaWalletClient)),
                paymentMethod,
                onResult
            )
        } else {
            onResult.onFailure(WalletError.NO_USER_TOKEN_PROVIDED)
        }
    }

    internal fun updatePaymentMethod(
        updatePaymentMethodInteractor: UpdatePaymentMethodInteractor,
        paymentMethod: PaymentMethod,
        onResult: UpdatePaymentMethodResult
    ) {
        updatePaymentMethodInteractor.invoke(paymentMethod) {
            it.fold({
                onResult.onFailure(WalletError.toSDKError(it.toString()))
            }, {
                onResult.onSuccess()
            })
        }
    }

    fun addPrivateInvoice(invoiceInformation: PrivateInvoiceInfo, onResult: AddInvoiceResult) {
        initIfNeeded()
        if (userToken != null) {
            // The credentials worker and the add worker each get their own InvoiceStorage, each
            // over its own InvoiceAPI service.
            addPrivateInvoice(
                invoiceInformation,
                EmailValidator(),
                GetInvoiceCredentialsWorker(InvoiceStorage(SveaWalletClient.createServiceFor(InvoiceAPI::class.java))),
                AddPrivateInvoiceWorker(InvoiceStorage(SveaWalletClient.createServiceFor(InvoiceAPI::class.java))),
                onResult
            )
        } else {
            onResult.onFailure(WalletError.NO_USER_TOKEN_PROVIDED)
        }
    }

    internal fun addPrivateInvoice(
        invoiceInformation: PrivateInvoiceInfo,
        emailValidator: EmailValidator,
        getInvoiceCredentialsWorker: GetInvoiceCredentialsWorker,
        addPrivateInvoiceWorker: AddPrivateInvoiceWorker,
        onResult: AddInvoiceResult
    ) {
        // Email validation is done inside the interactor, not here.
        AddPrivateInvoiceInteractor(
            invoiceInformation,
            emailValidator,
            getInvoiceCredentialsWorker,
            addPrivateInvoiceWorker,
            onResult
        ).run()
    }

    fun addCompanyInvoice(invoiceInformation: CompanyInvoiceInfo, onResult: AddInvoiceResult) {
        initIfNeeded()
        if (userToken != null) {
            addCompanyInvoice(
                invoiceInformation,
                EmailValidator(),
                OrganisationNumberValidator(),
                GetInvoiceCredentialsWorker(InvoiceStorage(SveaWalletClient.createServiceFor(InvoiceAPI::class.java))),
                AddCompanyInvoiceWorker(InvoiceStorage(SveaWalletClient.createServiceFor(InvoiceAPI::class.java))),
                onResult
            )
        } else {
            onResult.onFailure(WalletError.NO_USER_TOKEN_PROVIDED)
        }
    }

    internal fun addCompanyInvoice(
        invoiceInformation: CompanyInvoiceInfo,
        emailValidator: EmailValidator,
        organisationNumberValidator: OrganisationNumberValidator,
        getInvoiceCredentialsWorker: GetInvoiceCredentialsWorker,
        addCompanyInvoiceWorker: AddCompanyInvoiceWorker,
        onResult: AddInvoiceResult
    ) {
        // This passes an organisation-number validator as well as the email validator; the
        // private-invoice path has no such validator.
        AddCompanyInvoiceInteractor(
            invoiceInformation,
            emailValidator,
            organisationNumberValidator,
            getInvoiceCredentialsWorker,
            addCompanyInvoiceWorker,
            onResult
        ).run()
    }

    fun getBankIdTokenForPayment(paymentToken: String, onResult: GetBankIdTokenResult) {
        initIfNeeded()
        this.paymentToken = paymentToken
        // As with getSwishToken, the client now carries the payment token instead of the user
        // token, so the request is sent under the payment.
        SveaWalletClient.updateToken(paymentToken)
        getBankIdTokenForPayment(GetBankIdTokenInteractor(PaymentStorage(SveaWalletClient)), onResult)
    }

    internal fun getBankIdTokenForPayment(getBankIdTokenInteractor: GetBankIdTokenInteractor,
                                          onResult: GetBankIdTokenResult) {
        getBankIdTokenInteractor.invoke(None, {
            it.fold({
                onResult.onFailure(WalletError.toSDKError(it.toString()))
            }, {
                onResult.onSuccess(it)
            })
        })
    }

    /**
     * The callback type is UpdatePaymentMethodResult, shared with updatePaymentMethod and
     * updateCompanyInvoice, so it reports only success or an error.
     */
    fun updatePrivateInvoice(privateInvoiceUpdateData: PrivateInvoiceUpdateData, onResult: UpdatePaymentMethodResult) {
        initIfNeeded()
        if (userToken != null) {
            updatePrivateInvoice(
                UpdatePrivateInvoiceInteractor(InvoiceStorage(SveaWalletClient.createServiceFor(InvoiceAPI::class.java))),
                EmailValidator(),
                privateInvoiceUpdateData,
                onResult
            )
        } else {
            onResult.onFailure(WalletError.NO_USER_TOKEN_PROVIDED)
        }
    }

    internal fun updatePrivateInvoice(updatePrivateInvoiceInteractor: UpdatePrivateInvoiceInteractor,
                                      emailValidator: EmailValidator,
                                      privateInvoiceUpdateData: PrivateInvoiceUpdateData,
                                      onResult: UpdatePaymentMethodResult) {
        // An email is required here. A null email and a badly formed one both fail with
        // INVALID_EMAIL before any request is made, so only a valid address reaches the
        // interactor.
        privateInvoiceUpdateData.email?.let {
            if (!emailValidator.validateEmail(it)) {
                onResult.onFailure(WalletError.INVALID_EMAIL)
            } else {
                updatePrivateInvoiceInteractor.invoke(privateInvoiceUpdateData) {
                    it.fold({
                        onResult.onFailure(WalletError.toSDKError(it.toString()))
                    }, {
                        onResult.onSuccess()
                    })
                }
            }
        } ?: run {
            onResult.onFailure(WalletError.INVALID_EMAIL)
        }
    }

    fun updateCompanyInvoice(companyInvoiceUpdateData: CompanyInvoiceUpdateData, onResult: UpdatePaymentMethodResult) {
        initIfNeeded()
        if (userToken != null) {
            updateCompanyInvoice(
                UpdateCompanyInvoiceInteractor(InvoiceStorage(SveaWalletClient.createServiceFor(InvoiceAPI::class.java))),
                EmailValidator(),
                companyInvoiceUpdateData,
                onResult
            )
        } else {
            onResult.onFailure(WalletError.NO_USER_TOKEN_PROVIDED)
        }
    }

    /**
     * Works the same way as the private variant: only the email is checked here, and no
     * organisation-number validation takes place on update.
     */
    internal fun updateCompanyInvoice(updateCompanyInvoiceInteractor: UpdateCompanyInvoiceInteractor,
                                      emailValidator: EmailValidator,
                                      companyInvoiceUpdateData: CompanyInvoiceUpdateData,
                                      onResult: UpdatePaymentMethodResult) {
        // A missing email is rejected the same way as an invalid one, so an update without an
        // email never reaches the interactor.
        companyInvoiceUpdateData.email?.let {
            if (!emailValidator.validateEmail(it)) {
                onResult.onFailure(WalletError.INVALID_EMAIL)
            } else {
                updateCompanyInvoiceInteractor.invoke(companyInvoiceUpdateData) {
                    it.fold({
                        onResult.onFailure(WalletError.toSDKError(it.toString()))
                    }, {
                        onResult.onSuccess()
                    })
                }
            }
        } ?: run {
            onResult.onFailure(WalletError.INVALID_EMAIL)
        }
    }
}
