/*
 * Receives an added card as a PaymentMethod, or the WalletError instead.
 */
package com.garvelix.wallet

import com.garvelix.wallet.domain.PaymentMethod
import com.garvelix.wallet.domain.WalletError

interface AddCardResult {
    fun onSuccess(card: PaymentMethod)
    fun onFailure(failure: WalletError)
}
