/*
 * Reports an update outcome: success carries nothing, and failure carries the WalletError.
 */
package com.garvelix.wallet

import com.garvelix.wallet.domain.WalletError

interface UpdatePaymentMethodResult {
    fun onSuccess()
    fun onFailure(failure: WalletError)
}
