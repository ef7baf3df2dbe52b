/*
 * Success or failure callback that PaymentInteractor sets to resume after 3-D Secure.
 */
package com.garvelix.wallet.domain

interface PaymentInterface {
    fun onSuccess()
    fun onFailure(error: InternalWalletError)
}
