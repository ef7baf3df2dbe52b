/*
 * Reports a removal outcome: success carries nothing, and failure carries the WalletError.
 */
package com.garvelix.wallet

import com.garvelix.wallet.domain.WalletError

interface RemovePaymentMethodResult {
    fun onSuccess()
    fun onFailure(failure: WalletError)
}
