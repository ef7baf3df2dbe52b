/*
 * Implements the payment repository over a REST client by building a PaymentAPI service on each
 * call, running a blocking request and mapping the outcome to Either, with a left error or the
 * parsed data on the right. Exceptions thrown while a request runs are turned into errors by
 * NetworkErrorFactory. The status check polls with a fixed pause until it gets HTTP 200 or runs
 * out of attempts. Retry count and pause length come from shared companion values.
 */
package com.garvelix.wallet.data

import arrow.core.Either
import arrow.core.None

import com.garvelix.wallet.domain.InternalWalletError
import com.garvelix.wallet.domain.PaymentConfirmationData
import com.garvelix.wallet.domain.PaymentData
import com.garvelix.wallet.domain.PaymentRepository
import com.garvelix.wallet.domain.ThreeDSecureV1PaymentData

import java.io.IOException
import java.net.HttpURLConnection

import kotlinx.coroutines.delay

internal class PaymentStorage(private val restClient: SveaWalletClient) : PaymentRepository {

    override suspend fun confirmPayment(): Either<InternalWalletError, PaymentConfirmationData> {
        val confirmPaymentService = restClient.createServiceFor(PaymentAPI::class.java)
        return try {
            val response = confirmPaymentService.confirmPayment().execute()
            if (!response.isSuccessful) {
                // A non-success response fails without reading the body.
                Either.left(InternalWalletError.FAIL_TO_CONFIRM_PAYMENT)
            } else {
                // A missing body, additionalInfo or token yields an empty token rather than an
                // error.
                val swishPaymentToken = response.body()?.additionalInfo?.swishToken.orEmpty()
                Either.right(PaymentConfirmationData(swishPaymentToken))
            }
        } catch (e: Exception) {
            Either.left(NetworkErrorFactory.getErrorForException(e))
        }
    }

    override suspend fun getPaymentStatus(): Either<InternalWalletError, None> {
        val confirmPaymentService = restClient.createServiceFor(PaymentAPI::class.java)
        return try {
            // Starts from ATTEMPTS, so with 100 a constantly failing status makes 101 requests
            // (attempts 100 down to 0) with 100 pauses of 500 ms, about 50 seconds of waiting. An
            // IOException from any round ends polling here.
            getStatus(confirmPaymentService, ATTEMPTS)
        } catch (e: Exception) {
            Either.left(NetworkErrorFactory.getErrorForException(e))
        }
    }

    // Polls the payment status until it answers with HTTP 200; any other response fails once no attempts are left.
    @Throws(IOException::class)
    suspend fun getStatus(confirmPaymentService: PaymentAPI, attemptsLeft: Int): Either<InternalWalletError, None> {
        val response = confirmPaymentService.getPaymentStatus().execute()
        return when {
            // Checked first so a response other than 200 with no attempts left stops here; with
            // attempts left it falls through to the retry.
            response.code() != HttpURLConnection.HTTP_OK && attemptsLeft <= 0 -> {
                Either.left(InternalWalletError.PAYMENT_FAILED)
            }
            response.code() == HttpURLConnection.HTTP_OK -> {
                // A 200 with no body, or with successful false, maps to UNKNOWN and is never
                // retried.
                val paymentStatusResponseDto = response.body() ?: return Either.left(InternalWalletError.UNKNOWN)
                if (paymentStatusResponseDto.successful) {
                    Either.right(None)
                } else {
                    Either.left(InternalWalletError.UNKNOWN)
                }
            }
            else -> {
                // Each retry is a nested suspend call, so the depth grows by one per attempt up to
                // the starting count.
                delay(DELAY_TIME)
                getStatus(confirmPaymentService, attemptsLeft - 1)
            }
        }
    }

    override suspend fun getPreProcessInformation(): Either<InternalWalletError, ThreeDSecureV1PaymentData> {
        val preProcessService = restClient.createServiceFor(PaymentAPI::class.java)
        return try {
            val response = preProcessService.getPreProcessInformation().execute()
            if (!response.isSuccessful) {
                // Non-success responses and empty bodies both map to UNKNOWN here.
                Either.left(InternalWalletError.UNKNOWN)
            } else {
                val preProcessDTO = response.body() ?: return Either.left(InternalWalletError.UNKNOWN)
                val threeDSecureV1 = preProcessDTO.threeDSecureV1
                if (threeDSecureV1 != null) {
                    // Present 3-D Secure v1 data sets the flag to true and carries the url and
                    // fingerprint; when it is absent the flag is false and no payment data is
                    // sent.
                    Either.right(ThreeDSecureV1PaymentData(true, PaymentData(threeDSecureV1.url, threeDSecureV1.sslFingerprint)))
                } else {
                    Either.right(ThreeDSecureV1PaymentData(false))
                }
            }
        } catch (e: Exception) {
            Either.left(NetworkErrorFactory.getErrorForException(e))
        }
    }

    override suspend fun getBankIdToken(): Either<InternalWalletError, String> {
        val getBankIdTokenService = restClient.createServiceFor(PaymentAPI::class.java)
        return try {
            val response = getBankIdTokenService.getBankIdToken().execute()
            when {
                !response.isSuccessful -> {
                    // A non-success response is kept apart from an empty successful body, which
                    // maps to EMPTY_RESPONSE.
                    Either.left(InternalWalletError.FAILED_TO_RETRIEVE_BANK_ID_TOKEN)
                }
                else -> {
                    val bankIdResponseDto = response.body() ?: return Either.left(InternalWalletError.EMPTY_RESPONSE)
                    Either.right(bankIdResponseDto.additionalInfo.bankIdToken)
                }
            }
        } catch (e: Exception) {
            Either.left(NetworkErrorFactory.getErrorForException(e))
        }
    }

    companion object {

        /**
         * Number of retries after the first status request, and the pause between them in
         * milliseconds.
         */
        private var ATTEMPTS = 100
        private val DELAY_TIME = 500L
    }

}
