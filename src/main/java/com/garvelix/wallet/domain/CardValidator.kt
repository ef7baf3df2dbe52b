/*
 * Checks card details: the number by length and Luhn checksum, the expiry month and two-digit year
 * against the current date, and the security code by length. Checks run in a fixed order and the
 * first failure's error is returned; Right(None) means every check passed.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.Left
import arrow.core.None
import arrow.core.Right

import com.garvelix.wallet.CardInformation

import java.util.Calendar

class CardValidator : UseCase<None, CardInformation>() {

    companion object {
        private const val MIN = 13
        private const val MAX = 19
        private const val MIN_CCV_LENGTH = 3
        private const val MAX_CCV_LENGTH = 4
    }

    override suspend fun run(params: CardInformation): Either<InternalWalletError, arrow.core.None> {
        return when {
            !params.cardNumber.isValidCardNumber() -> {
                Left(InternalWalletError.INVALID_CARD_NUMBER)
            }
            params.expirationDate.month.monthIsInvalid() -> {
                Left(InternalWalletError.INVALID_MONTH)
            }
            // The two-digit check comes first, because isPastYear and dateIsInvalid assume a
            // two-digit year.
            params.expirationDate.year.yearIsInValid() -> {
                Left(InternalWalletError.INVALID_YEAR)
            }
            params.expirationDate.year.isPastYear() -> {
                Left(InternalWalletError.YEAR_IN_THE_PAST)
            }
            params.expirationDate.month.dateIsInvalid(params.expirationDate.year) -> {
                Left(InternalWalletError.MONTH_IN_THE_PAST)
            }
            params.securityCode.ccvIsInvalid() -> {
                Left(InternalWalletError.INVALID_SECURITY_CODE)
            }
            else -> {
                Right(None)
            }
        }
    }

    /**
     * Calendar months are zero-based, so the one-based month lands on the following month: 05/30
     * becomes June 2030 with today's day and time, so a card counts as valid through its whole
     * expiry month; 12 rolls over to January of the next year.
     */
    private fun String.dateIsInvalid(year: String): Boolean {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year.toInt() + 2000)
        calendar.set(Calendar.MONTH, this.toInt())
        return calendar < Calendar.getInstance()
    }

    private fun String.ccvIsInvalid(): Boolean {
        return when {
            (this.isEmpty()) -> {
                true
            }
            (MIN_CCV_LENGTH > this.length || MAX_CCV_LENGTH < this.length) -> {
                true
            }
            else -> {
                false
            }
        }
    }

    private fun String.isValidCardNumber(): Boolean {
        if (this.isEmpty()) return false
        // Whitespace is stripped before counting, so "4111 1111 1111 1111" counts as 16
        // characters.
        val replace: String = this.replace("\\s+".toRegex(), "")
        if (MIN > replace.length || MAX < replace.length) return false
        if (!luhnValidation(replace)) return false
        return true
    }

    private fun luhnValidation(str: String): Boolean {
        var sum = 0
        var alternate = false
        for (i in str.length - 1 downTo 0) {
            // A non-digit character fails the check.
            var n = str.substring(i, i + 1).toIntOrNull() ?: return false
            if (alternate) {
                n *= 2
                if (n > 9) {
                    // Doubled digits above 9 have their digits summed, e.g. 16 becomes 7;
                    // 79927398713 totals 70, so it passes.
                    n = n % 10 + 1
                }
            }
            sum += n
            alternate = !alternate
        }
        return sum % 10 == 0
    }

    private fun String.monthIsInvalid(): Boolean {
        if (this.isEmpty()) return true
        // Non-numeric months such as "ab" are rejected; the valid range is 1 to 12.
        val int = this.toIntOrNull() ?: return true
        return !(1 <= int && 12 >= int)
    }

    private fun String.isPastYear(): Boolean {

        if (this.isEmpty()) {
            return true
        }

        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]

        // "24" becomes 2024 and is compared with the current year only, so the current year never
        // counts as past.
        return ("20" + this).toInt() < currentYear
    }

    private fun String.yearIsInValid(): Boolean = this.length != 2 || !this.all { it.isDigit() }

}
