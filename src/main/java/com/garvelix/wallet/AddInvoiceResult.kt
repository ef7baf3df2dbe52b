/*
 * Receives an added invoice, typed as a PaymentMethod, or the WalletError instead.
 */
package com.garvelix.wallet

import com.garvelix.wallet.domain.PaymentMethod
import com.garvelix.wallet.domain.WalletError

interface AddInvoiceResult {
    fun onSuccess(invoice: PaymentMethod)
    fun onFailure(failure: WalletError)
}
