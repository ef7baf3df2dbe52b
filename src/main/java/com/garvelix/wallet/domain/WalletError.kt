/*
 * Lists the wallet's error codes and maps a string code back to one of them.
 */
package com.garvelix.wallet.domain

enum class WalletError {
    GENERIC_ERROR,
    NO_USER_TOKEN_PROVIDED,
    INVALID_CARD_NUMBER,
    INVALID_MONTH,
    YEAR_IN_THE_PAST,
    MONTH_IN_THE_PAST,
    INVALID_SECURITY_CODE,
    FAILED_TO_ADD_CARD,
    FAILED_TO_RETRIEVE_PAYMENT_METHODS,
    UNABLE_TO_REMOVE_CARD,
    NO_PAYMENT_TOKEN_PROVIDED,
    INVALID_TOKEN,
    FAILED_TO_CONFIRM_PAYMENT,
    PAYMENT_FAILED,
    FAILED_TO_UPDATE_PAYMENT_METHOD,
    INVALID_EMAIL,
    FAILED_TO_ADD_INVOICE,
    INVALID_ORGANISATION_NUMBER,
    FAILED_TO_RETRIEVE_BANK_ID_TOKEN,
    FAILED_TO_UPDATE_PRIVATE_INVOICE,
    FAILED_TO_UPDATE_COMPANY_INVOICE,
    UNABLE_TO_REMOVE_PAYMENT_METHOD,
    UNKNOWN;

    companion object {
        /**
         * Matches the value exactly and case-sensitively against each constant's name in
         * declaration order; anything else falls back to UNKNOWN, so "INVALID_MONTH" gives
         * INVALID_MONTH but "invalid_month" gives UNKNOWN.
         */
        fun toSDKError(value: String): WalletError {
            for (error in WalletError.values()) {
                if (value == error.toString()) return error
            }
            return UNKNOWN
        }
    }
}
