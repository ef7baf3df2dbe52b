/*
 * Reports a card removal outcome: success carries nothing, and failure carries a WalletError.
 */
package com.garvelix.wallet

import com.garvelix.wallet.domain.WalletError

interface RemoveCardResult {
    fun onSuccess()
    fun onFailure(failure: WalletError)
}
