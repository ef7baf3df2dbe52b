/*
 * Translates between the wallet's domain objects and the remote wallet API, turning every call
 * result into an Either whose Left holds an InternalWalletError. Each public operation builds a
 * WalletAPI service from the injected client, runs the request, and checks the HTTP status, then
 * the body for null, before handing the body to a private extractor that builds domain objects.
 * Any exception thrown on that path is turned into an error by NetworkErrorFactory rather than
 * escaping. No state is kept between calls.
 */
package com.garvelix.wallet.data

import arrow.core.Either
import arrow.core.None
import com.garvelix.wallet.CardDate
import com.garvelix.wallet.domain.CardsRepository
import com.garvelix.wallet.domain.Credentials
import com.garvelix.wallet.domain.ExpiryInfo
import com.garvelix.wallet.domain.InternalWalletError
import com.garvelix.wallet.domain.PCICredentials
import com.garvelix.wallet.domain.PCICredentialsType
import com.garvelix.wallet.domain.PaymentMethod
import com.garvelix.wallet.domain.PaymentSubType
import com.garvelix.wallet.domain.PaymentType
import com.garvelix.wallet.domain.WalletObject

class CardsDataStorage(private val restClient: SveaWalletClient) : CardsRepository {

    override suspend fun getCredentials(): Either<InternalWalletError, PCICredentials> {
        // A fresh service is built on every call, so this class holds no service instance of its
        // own.
        val api = restClient.createServiceFor(WalletAPI::class.java)

        return try {

            val response = api.getWalletCredentials().execute()
            // The order matters: a failed status wins over a null body, and the body is only
            // dereferenced once both checks pass. The return inside try leaves the function
            // directly.
            return when {
                !response.isSuccessful -> Either.Left(InternalWalletError.ERROR_REQUESTING_CREDENTIALS)
                response.body() == null -> Either.Left(InternalWalletError.EMPTY_RESPONSE)
                else -> extractCredentialsResponse(response.body()!!)
            }
        } catch (e: Exception) {
            // The catch also covers exceptions thrown from extractCredentialsResponse, so parsing
            // failures come back as network-style errors too.
            Either.Left(NetworkErrorFactory.getErrorForException(e))
        }
    }

    /**
     * Fields are checked in a fixed order and the first empty one decides the error. For example,
     * a response with an empty type and an empty ticket yields NO_CREDENTIAL_TYPE_RECEIVED, not
     * NO_TICKET_RECEIVED.
     */
    private fun extractCredentialsResponse(walletCredentials: WalletCredentialsDTO): Either<InternalWalletError, PCICredentials> {

        if (walletCredentials.type.isEmpty())
            return Either.Left(InternalWalletError.NO_CREDENTIAL_TYPE_RECEIVED)

        if (walletCredentials.credentials.sslFingerprint.isEmpty())
            return Either.Left(InternalWalletError.NO_FINGERPRINT_RECEIVED)

        if (walletCredentials.credentials.ticket.isEmpty())
            return Either.Left(InternalWalletError.NO_TICKET_RECEIVED)

        if (walletCredentials.credentials.url.isEmpty())
            return Either.Left(InternalWalletError.NO_URL_RECEIVED)
        
        // Optional fields fall back to defaults: a missing usageCount becomes 0 and a missing
        // use3DSecure becomes false.
        val credentials = Credentials(
                ticket = walletCredentials.credentials.ticket,
                sslFingerprint = walletCredentials.credentials.sslFingerprint,
                usageCount = walletCredentials.credentials.usageCount?.toInt() ?: 0,
                url = walletCredentials.credentials.url,
                uses3DSecure = walletCredentials.credentials.use3DSecure ?: false
        )

        return Either.Right(PCICredentials(
                PCICredentialsType.toPCICredentialsType(walletCredentials.type),
                credentials))
    }

    /**
     * A failed status maps to FAIL_TO_ADD_CARD; otherwise the returned card body is converted into
     * a PaymentMethod.
     */
    override suspend fun addCardToCloseWallet(walletObject: WalletObject): Either<InternalWalletError, PaymentMethod> {
        val api = restClient.createServiceFor(WalletAPI::class.java)

        return try {
            val response = api.addCard(
                card = toCardDTO(walletObject)
            ).execute()

            return when {
                !response.isSuccessful -> Either.Left(InternalWalletError.FAIL_TO_ADD_CARD)
                response.body() == null -> Either.Left(InternalWalletError.EMPTY_RESPONSE)
                else -> extractCloseWalletResponse(response.body()!!)
            }
        } catch (e: Exception) {
            Either.Left(NetworkErrorFactory.getErrorForException(e))
        }
    }

    /**
     * The masked number and alias come from the PCI card, and the card type is sent as its
     * toString() form.
     */
    fun toCardDTO(walletObject: WalletObject): CardDTO = CardDTO(
        creationData = CardDTO.CreationData(
            expires = getFullExpirationDate(walletObject.expirationDate),
            maskedCardNumber = walletObject.pciCard.cardNumber,
            ttAlias = walletObject.pciCard.alias
        ),
        label = walletObject.label,
        save = walletObject.save,
        type = walletObject.cardType.toString(),
        default = walletObject.isDefault
    )

    /**
     * Places YEAR_PREFIX between month and year, so month 12 and year 27 give "122027". The result
     * has a four-digit year only when year holds two digits.
     */
    fun getFullExpirationDate(expirationDate: CardDate) =
        "${expirationDate.month}$YEAR_PREFIX${expirationDate.year}"

    /**
     * A null reference becomes an empty string, while the label is passed through unchanged,
     * unlike in extractPaymentMethodsResponse.
     */
    private fun extractCloseWalletResponse(paymentMethod: CardResponseDTO): Either<InternalWalletError, PaymentMethod> {

        val method = PaymentMethod(
            cardNumber = paymentMethod.name,
            label = paymentMethod.label,
            alias = paymentMethod.alias,
            type = PaymentType.toPaymentType(paymentMethod.type),
            subType = PaymentSubType.toPaymentSubType(paymentMethod.subType),
            expiryInfo = toExpiryInfo(paymentMethod.expiryInfo),
            isDefault = paymentMethod.default,
            reference = paymentMethod.reference.orEmpty()
        )

        return Either.Right(method)
    }

    override suspend fun getPaymentMethods(): Either<InternalWalletError, List<PaymentMethod>> {
        val api = restClient.createServiceFor(WalletAPI::class.java)

        return try {
            val response = api.getPaymentMethods().execute()

            return when {
                !response.isSuccessful -> Either.Left(InternalWalletError.FAIL_TO_RETRIEVE_PAYMENT_METHODS)
                response.body() == null -> Either.Left(InternalWalletError.EMPTY_RESPONSE)
                else -> extractPaymentMethodsResponse(response.body()!!)
            }
        } catch (e: Exception) {
            Either.Left(NetworkErrorFactory.getErrorForException(e))
        }
    }

    /**
     * An empty savedPaymentMethods list yields Right with an empty list; null labels and
     * references become empty strings.
     */
    private fun extractPaymentMethodsResponse(paymentMethods: PaymentMethodsDTO): Either<InternalWalletError, List<PaymentMethod>> {

        val savedPaymentMethods = paymentMethods.savedPaymentMethods

        return Either.Right(
                savedPaymentMethods.map { method ->
                    PaymentMethod(
                            cardNumber = method.name,
                            label = method.label.orEmpty(),
                            alias = method.alias,
                            type = PaymentType.toPaymentType(method.type),
                            subType = PaymentSubType.toPaymentSubType(method.subType),
                            expiryInfo = toExpiryInfo(method.expiryInfo),
                            isDefault = method.default,
                            reference = method.reference.orEmpty())
                }
        )
    }

    /**
     * Only the status is checked here; any response body is ignored.
     */
    override suspend fun removeCard(alias: String): Either<InternalWalletError, None> {
        val api = restClient.createServiceFor(WalletAPI::class.java)

        return try {
            val response = api.removeCard(alias).execute()

            return when {
                !response.isSuccessful -> Either.Left(InternalWalletError.UNABLE_TO_REMOVE_CARD)
                else -> Either.Right(None)
            }
        } catch (e: Exception) {
            Either.Left(NetworkErrorFactory.getErrorForException(e))
        }
    }

    /**
     * Only the default flag and label are sent, keyed by the method's alias; the other
     * PaymentMethod fields are not transmitted.
     */
    override suspend fun updatePaymentMethod(
        params: PaymentMethod
    ): Either<InternalWalletError, None> {
        val api = restClient.createServiceFor(WalletAPI::class.java)

        return try {
            val response = api.updatePaymentMethod(
              alias = params.alias,
              updatePaymentMethodDTO = UpdatePaymentMethodDTO(
                  default = params.isDefault,
                  label = params.label
              )
            ).execute()

            return when {
                !response.isSuccessful -> Either.Left(InternalWalletError.FAILED_TO_UPDATE_PAYMENT_METHOD)
                else -> Either.Right(None)
            }
        } catch (e: Exception) {
            Either.Left(NetworkErrorFactory.getErrorForException(e))
        }
    }

    /**
     * A null DTO gives null, so callers can keep a missing expiry as absent.
     */
    fun toExpiryInfo(expiryInfo: ExpiryInfoDTO?): ExpiryInfo? = if (expiryInfo != null) {
        ExpiryInfo(CardDate(expiryInfo.expireDate.month, expiryInfo.expireDate.year), expiryInfo.hasExpired)
    } else null

    companion object {
        private const val YEAR_PREFIX = "20"
    }

}
