/*
 * Turns an exception caught around a network call into a wallet error code. JSON parse failures
 * and InvalidTokenException get their own codes, and everything else becomes UNKNOWN.
 */
package com.garvelix.wallet.data

import com.google.gson.JsonParseException
import com.garvelix.wallet.domain.InternalWalletError

object NetworkErrorFactory {
  fun getErrorForException(exception: Exception): InternalWalletError = when (exception) {
    is JsonParseException -> InternalWalletError.ERROR_PARSING_JSON
    is InvalidTokenException -> InternalWalletError.INVALID_TOKEN
    else -> InternalWalletError.UNKNOWN
  }
}
