package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

/**
 * Every call suspends and reports failure as the Left side of Either.
 */
interface CardsRepository {
    /**
     * Add new card to account
     * @param walletObject of type [WalletObject]
     * @return the added card as [PaymentMethod]
     * if an error occurred it returns [InternalWalletError]
     */
    suspend fun addCardToCloseWallet(
        walletObject: WalletObject
    ): Either<InternalWalletError, PaymentMethod>

    /**
     * updates an already existing card
     * @param params of type [PaymentMethod]
     * @return it will return None on success [None]
     * if an error occurred it returns [InternalWalletError]
     */
    suspend fun updatePaymentMethod(params: PaymentMethod): Either<InternalWalletError, None>

    /**
     * return cards on the account
     * @return list of [PaymentMethod]
     * if an error occurred it returns [InternalWalletError]
     */
    suspend fun getPaymentMethods(): Either<InternalWalletError, List<PaymentMethod>>

    /**
     * @param alias of the card you want to remove
     * @return it will return None on success [None]
     * if an error occurred it returns [InternalWalletError]
     */
    suspend fun removeCard(alias: String): Either<InternalWalletError, None>

    /**
     * @return returns [PCICredentials]
     */
    suspend fun getCredentials(): Either<InternalWalletError, PCICredentials>
}
