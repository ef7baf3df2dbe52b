/*
 * Adds a card through a chain of callback steps: validate the card, fetch PCI credentials, store
 * the card with PCI, then add the resulting PCI card to the wallet and report a PaymentMethod.
 * When the credentials use 3-D Secure, setup data is fetched first. That data either supplies a
 * ticket directly or starts a 3-D Secure activity, whose outcome arrives through the companion's
 * addCardInterface. Every Left result ends the chain in propagateError, which reports one
 * WalletError to addCardResult.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

import com.garvelix.wallet.AddCardResult
import com.garvelix.wallet.CardInformation
import com.garvelix.wallet.presentation.ThreeDSecureRoute

internal class AddCardInteractor(
    private val cardData: CardInformation,
    private val getCredentialsWorker: GetCredentialsWorker,
    private val get3DSecureSetupData: Get3DSecureSetupData,
    private val addCardToPCIWorker: AddCardToPCIWorker,
    private val addCardToWallet: AddCardToWalletWorker,
    private val cardValidator: CardValidator,
    private val router: ThreeDSecureRoute,
    private val addCardResult: AddCardResult
) {
    /**
     * Credentials from the current run; addVerifiedCardToPCI reads them after 3-D Secure to attach
     * the ticket and URL.
     */
    var pciCredentials: PCICredentials? = null

    fun run() {
        // Cleared first so a repeated run does not carry over credentials from an earlier attempt.
        pciCredentials = null
        cardValidator(cardData) {
            when (it) {
                is Either.Right -> getCredentials()
                is Either.Left -> propagateError(it.a)
            }
        }
    }

    /**
     * Credential and ticket errors all collapse into FAILED_TO_ADD_CARD; any other error is
     * converted by its toString value through WalletError.toSDKError.
     */
    fun propagateError(error: InternalWalletError) {
        when (error) {
            InternalWalletError.ERROR_REQUESTING_CREDENTIALS,
            InternalWalletError.NO_CREDENTIAL_TYPE_RECEIVED,
            InternalWalletError.NO_FINGERPRINT_RECEIVED,
            InternalWalletError.NO_TICKET_RECEIVED,
            InternalWalletError.NO_URL_RECEIVED -> addCardResult.onFailure(WalletError.FAILED_TO_ADD_CARD)
            else -> addCardResult.onFailure(WalletError.toSDKError(error.toString()))
        }
    }

    fun getCredentials() {
        getCredentialsWorker(None) { result ->
            when (result) {
                is Either.Right -> handleCredentials(result.b)
                is Either.Left -> propagateError(result.a)
            }
        }
    }

    fun handleCredentials(pciCredentials: PCICredentials) {
        this.pciCredentials = pciCredentials
        // Without 3-D Secure the card goes straight to PCI with the fetched credentials; otherwise
        // the setup data decides the next step.
        if (!pciCredentials.credentials.uses3DSecure) {
            addCardToPCIWorker(PCIData(pciCredentials.credentials, cardData)) { result ->
                when (result) {
                    is Either.Right -> startAddCardToWallet(result.b)
                    is Either.Left -> propagateError(result.a)
                }
            }
        } else {
            get3DSecureSetupData(PCIData(pciCredentials.credentials, cardData)) { result ->
                when (result) {
                    is Either.Right -> handle3DSecureSetupData(result.b)
                    is Either.Left -> propagateError(result.a)
                }
            }
        }
    }

    fun handle3DSecureSetupData(threeDSecureSetupData: ThreeDSecureSetupData) {
        // CARD_TICKET_FLOW already supplies a ticket and URL, so the card is stored without
        // starting the 3-D Secure activity.
        if (threeDSecureSetupData.status == CardFlow.CARD_TICKET_FLOW) {
            addVerifiedCardToPCI(AddCardData(threeDSecureSetupData.ticket, threeDSecureSetupData.ticketUrl))
        } else {
            // The callback is stored before the activity starts so it is in place when the outcome
            // arrives; failure clears it after handing the error on, and success clears it inside
            // addVerifiedCardToPCI.
            addCardInterface = object : AddCardInterface {
                override fun onFailure(error: InternalWalletError) {
                    DelayExecutioner<InternalWalletError>()(error) { propagateError(it) }
                    addCardInterface = null
                }

                override fun onSuccess(addCardData: AddCardData) {
                    addVerifiedCardToPCI(addCardData)
                }
            }
            router.start3DSecureActivity(
                threeDSecureSetupData.webViewUrl,
                threeDSecureSetupData
            )
        }
    }

    fun addVerifiedCardToPCI(addCardData: AddCardData) {
        pciCredentials?.let {
            // Only ticket and url are replaced in the stored credentials; other credential fields
            // are sent unchanged. If pciCredentials is null, no PCI call is made and no result is
            // reported.
            addCardToPCIWorker(PCIData(it.copy(credentials = it.credentials.copy(ticket = addCardData.ticket, url = addCardData.ticketUrl)).credentials, cardData)) { result ->
                when (result) {
                    is Either.Right -> startAddCardToWallet(result.b)
                    is Either.Left -> propagateError(result.a)
                }
            }
        }
        // Cleared whether or not the PCI call was made.
        addCardInterface = null
    }

    fun startAddCardToWallet(pciCard: PCICard) {
        // The card is always saved as a TT_CARD with save set to true; expiry, label and default
        // flag come from the input.
        addCardToWallet(WalletObject(
            expirationDate = cardData.expirationDate,
            cardType = CardType.TT_CARD,
            label = cardData.label,
            save = true,
            pciCard = pciCard,
            isDefault = cardData.isDefault
        )) { result ->
            when (result) {
                is Either.Right -> returnPaymentMethod(result.b)
                is Either.Left -> propagateError(result.a)
            }
        }
    }

    fun returnPaymentMethod(paymentMethod: PaymentMethod) {
        addCardResult.onSuccess(paymentMethod)
    }

    companion object {
        /**
         * Shared by all instances, so only one pending 3-D Secure callback exists at a time and a
         * new 3-D Secure flow replaces it.
         */
        var addCardInterface: AddCardInterface? = null
    }
}
