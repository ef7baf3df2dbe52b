/*
 * Receives the token from a successful request as a String, or the WalletError.
 */
package com.garvelix.wallet

import com.garvelix.wallet.domain.WalletError

interface GetSwishTokenResult {
    fun onSuccess(swishToken: String)
    fun onFailure(walletError: WalletError)
}
