/*
 * Receives the 3-D Secure outcome: a ticket to continue with, or an error.
 */
package com.garvelix.wallet.domain

interface AddCardInterface {
    fun onSuccess(addCardData: AddCardData)

    fun onFailure(error: InternalWalletError)
}
