/*
 * Maps a WalletError to the Android string resource id that describes it, synchronously and
 * without touching any repository.
 */
package com.vallevex.multiflavortmpl.domain.interactor.svea

import com.garvelix.wallet.domain.WalletError
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class GetLocalizedSveaWalletErrorUseCase : SynchronousUseCase<Int, GetLocalizedSveaWalletErrorUseCase.Params> {

    override fun execute(params: Params?): Int {
        // This default is what comes back when params is null, so execute(null) returns
        // R.string.svea_unknown.
        var stringId = R.string.svea_unknown

        params?.let {
            // Each listed error has its own string; for example INVALID_MONTH yields
            // R.string.svea_invalid_month, while any other WalletError value falls through to the
            // else branch and yields R.string.svea_unknown.
            stringId = when (it.sveaWalletError) {
                WalletError.NO_USER_TOKEN_PROVIDED -> R.string.svea_no_user_token_provided
                WalletError.INVALID_CARD_NUMBER -> R.string.svea_invalid_card_number
                WalletError.INVALID_MONTH -> R.string.svea_invalid_month
                WalletError.YEAR_IN_THE_PAST -> R.string.svea_year_in_the_past
                WalletError.MONTH_IN_THE_PAST -> R.string.svea_month_in_the_past
                WalletError.INVALID_SECURITY_CODE -> R.string.svea_invalid_security_code
                WalletError.FAILED_TO_ADD_CARD -> R.string.svea_failed_to_add_card
                WalletError.UNABLE_TO_REMOVE_CARD -> R.string.svea_unable_to_remove_card
                else -> R.string.svea_unknown
            }
        }

        return stringId
    }

    class Params(
            val sveaWalletError: WalletError)
}
