/*
 * Reports a payment outcome: success carries no data, and failure carries a WalletError.
 */
package com.garvelix.wallet

import com.garvelix.wallet.domain.WalletError

interface PaymentResult {
    fun onSuccess()
    fun onFailure(walletError: WalletError)
}
