/*
 * Runs the 3D Secure steps against the wallet backend and returns each result as an Either instead
 * of throwing. Every public method first gives the REST client a fingerprint and URL, then builds
 * a ThreeDSecureAPI service and runs one blocking call. The two setup methods turn the reply into
 * ThreeDSecureSetupData, which holds the polling URL, the web view URL and the fingerprint.
 * get3DSecureResult takes that object back and polls its polling URL until the state is no longer
 * pending. A failed response or an empty body becomes UNKNOWN, and a thrown exception is mapped by
 * NetworkErrorFactory.
 */
package com.garvelix.wallet.data

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.garvelix.wallet.domain.AddCardData
import com.garvelix.wallet.domain.CardFlow
import com.garvelix.wallet.domain.InternalWalletError
import com.garvelix.wallet.domain.PCIData
import com.garvelix.wallet.domain.PaymentData
import com.garvelix.wallet.domain.ThreeDSecureData
import com.garvelix.wallet.domain.ThreeDSecureDataFlow
import com.garvelix.wallet.domain.ThreeDSecureRepository
import com.garvelix.wallet.domain.ThreeDSecureSetupData
import kotlinx.coroutines.delay

class ThreeDSecureStorage(
    private val restClient: SveaWalletClient
) : ThreeDSecureRepository {
    
    @Suppress("ReturnCount")
    override suspend fun get3DSecureSetupData(pciData: PCIData): Either<InternalWalletError, ThreeDSecureSetupData> {
        // This runs before createServiceFor, so the service is created only after the client has
        // been given this fingerprint and URL.
        restClient.updateFingerprintAndUrl(
            fingerPrint = pciData.credentials.sslFingerprint,
            url = pciData.credentials.url
        )

        val service = restClient.createServiceFor(ThreeDSecureAPI::class.java)
        return try {
            // execute() runs the request synchronously on the current thread, and any exception it
            // throws reaches the catch below.
            val response = service.get3DSecureSetupData(
                url = pciData.credentials.url,
                card = CardDataDTO(
                    cardNumber = pciData.card.cardNumber,
                    expirationMonth = pciData.card.expirationDate.month,
                    expirationYear = pciData.card.expirationDate.year
                )
            ).execute()

            if (!response.isSuccessful) {
                return InternalWalletError.UNKNOWN.left()
            }

            val cardsResponse = response.body()
                ?: return InternalWalletError.UNKNOWN.left()

            // The fingerprint comes from the request credentials rather than the response, so that
            // get3DSecureResult can use it again while polling.
            ThreeDSecureSetupData(
                status = CardFlow.toEnum(cardsResponse.status),
                pollingUrl = cardsResponse.pollingUrl,
                webViewUrl = cardsResponse.webViewUrl,
                fingerprint = pciData.credentials.sslFingerprint
            ).right()
        } catch (e: Exception) {
            NetworkErrorFactory.getErrorForException(e).left()
        }
    }

    override suspend fun get3DSecureResult(threeDSecureSetupData: ThreeDSecureSetupData): Either<InternalWalletError, ThreeDSecureData> {
        restClient.updateFingerprintAndUrl(
            fingerPrint = threeDSecureSetupData.fingerprint,
            url = threeDSecureSetupData.pollingUrl
        )
        val service = restClient.createServiceFor(ThreeDSecureAPI::class.java)
        // Exceptions thrown during any polling request, including later retries, are caught here
        // rather than inside getStatus.
        return try {
            getStatus(service, threeDSecureSetupData)
        } catch (e: Exception) {
            NetworkErrorFactory.getErrorForException(e).left()
        }
    }

    // Polls the 3D Secure state, waiting between requests while it is still pending
    @Suppress("LoopWithTooManyJumpStatements", "NestedBlockDepth", "ReturnCount")
    private suspend fun getStatus(
        service: ThreeDSecureAPI,
        threeDSecureSetupData: ThreeDSecureSetupData
    ): Either<InternalWalletError, ThreeDSecureData> {
        val response = service.fetch3DSecureState(threeDSecureSetupData.pollingUrl).execute()
        if (!response.isSuccessful) {
            return InternalWalletError.UNKNOWN.left()
        }
        val cardState = response.body()
            ?: return InternalWalletError.UNKNOWN.left()

        val newStatus: ThreeDSecureStatus = ThreeDSecureStatus.toEnum(cardState.status)
        return when (newStatus) {
            // A PENDING reply waits DELAY and calls getStatus again, so polling goes on until
            // another status arrives or a request fails. For example, three PENDING replies
            // followed by OK return PAYMENT_FLOW after about three seconds.
            ThreeDSecureStatus.PENDING -> {
                delay(DELAY)
                return getStatus(service, threeDSecureSetupData)
            }
            // The ticket and ticketUrl from the state body are passed on so that the card can be
            // added.
            ThreeDSecureStatus.CARD_TICKET_FLOW -> {
                ThreeDSecureData(
                    flow = ThreeDSecureDataFlow.ADD_CARD,
                    cardData = AddCardData(cardState.ticket, cardState.ticketUrl)
                ).right()
            }
            ThreeDSecureStatus.OK -> {
                ThreeDSecureData(
                    flow = ThreeDSecureDataFlow.PAYMENT_FLOW
                ).right()
            }
            else -> {
                // Any status other than PENDING, CARD_TICKET_FLOW or OK is reported as UNKNOWN.
                InternalWalletError.UNKNOWN.left()
            }
        }
    }

    @Suppress("ReturnCount")
    override suspend fun get3DSecurePaymentData(paymentData: PaymentData): Either<InternalWalletError, ThreeDSecureSetupData> {
        restClient.updateFingerprintAndUrl(
            fingerPrint = paymentData.sslFingerPrint,
            url = paymentData.url
        )

        val service = restClient.createServiceFor(ThreeDSecureAPI::class.java)
        return try {
            // Unlike card setup, this request sends no card body, only the payment URL.
            val call = service.get3DSecureSetupData(
                url = paymentData.url
            )
            val response = call.execute()

            if (!response.isSuccessful) {
                return InternalWalletError.UNKNOWN.left()
            }

            val cardsResponse = response.body()
                ?: return InternalWalletError.UNKNOWN.left()

            // Payment setup succeeds only in the 3D Secure flow. get3DSecureSetupData passes on
            // whatever status the server returns.
            if (CardFlow.toEnum(cardsResponse.status) != CardFlow.CARD_3D_SECURE_FLOW) {
                return InternalWalletError.UNKNOWN.left()
            }

            ThreeDSecureSetupData(
                status = CardFlow.toEnum(cardsResponse.status),
                pollingUrl = cardsResponse.pollingUrl,
                webViewUrl = cardsResponse.webViewUrl,
                fingerprint = paymentData.sslFingerPrint
            ).right()
        } catch (e: Exception) {
            NetworkErrorFactory.getErrorForException(e).left()
        }
    }

    companion object {
        /**
         * This is the pause between polling requests, in milliseconds, as used by delay.
         */
        private const val DELAY:Long = 1_000
    }
}
