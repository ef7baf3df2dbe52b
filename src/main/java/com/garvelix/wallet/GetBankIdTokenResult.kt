/*
 * Receives the token from a successful request as a String, or a WalletError.
 */
package com.garvelix.wallet

import com.garvelix.wallet.domain.WalletError

interface GetBankIdTokenResult {
    fun onSuccess(bankIdToken: String)
    fun onFailure(failure: WalletError)
}
