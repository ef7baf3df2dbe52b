/*
 * Checks what CardValidator.run returns for card details built by validate, which supplies a
 * passing value for every field so that each call changes only the field under test. Right(None)
 * means the card passed, and Left holds the InternalWalletError of the first check that failed.
 * Years are computed from today's calendar, so the expiry cases hold in any year.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None
import com.garvelix.wallet.CardDate
import com.garvelix.wallet.CardInformation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import java.util.Calendar

class CardValidatorTest {

    /**
     * JUnit 4 creates a new instance for each test method, so each test reads the current date
     * once through this calendar.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Next year as two digits; for example 2025 gives 2026 % 100 = 26, so "26", and 2100 gives 1,
     * padded to "01".
     */
    private val nextYear = ((calendar[Calendar.YEAR] + 1) % 100).toString().padStart(2, '0')
    /**
     * Last year as two digits; for example 2025 gives 2024 % 100 = 24, so "24".
     */
    private val lastYear = ((calendar[Calendar.YEAR] - 1) % 100).toString().padStart(2, '0')

    /**
     * The defaults form a passing card: a Luhn-valid 16-digit number written with spaces, month 06
     * of next year and a 3-digit cvc. The name is fixed as "Card". run is called inside
     * runBlocking, so the test gets its result before asserting.
     */
    private fun validate(
        number: String = "4111 1111 1111 1111",
        month: String = "06",
        year: String = nextYear,
        cvc: String = "123"
    ): Either<InternalWalletError, None> =
        runBlocking { CardValidator().run(CardInformation(number, CardDate(month, year), "Card", cvc)) }

    @Test
    fun validCardPasses_withOrWithoutSpacesAndWithFourDigitCvc() {
        assertEquals(Either.Right(None), validate())
        // The same number without spaces and a 4-digit cvc also pass, so spaces are dropped before
        // the digits are checked.
        assertEquals(Either.Right(None), validate(number = "4111111111111111", cvc = "1234"))
    }

    @Test
    fun cardNumberMustPassLuhnAndHave13To19Digits() {
        // Only the last digit differs from the valid default, so this number fails the Luhn
        // checksum.
        assertEquals(Either.Left(InternalWalletError.INVALID_CARD_NUMBER), validate(number = "4111111111111112"))
        // These 11 digits pass Luhn (3+2+7+7+9+6+7+4+9+9+7 = 70), so the rejection comes from the
        // length being below 13.
        assertEquals(Either.Left(InternalWalletError.INVALID_CARD_NUMBER), validate(number = "79927398713"))
        assertEquals(Either.Left(InternalWalletError.INVALID_CARD_NUMBER), validate(number = ""))
        // Dashes are not removed the way spaces are, so this number is rejected.
        assertEquals(Either.Left(InternalWalletError.INVALID_CARD_NUMBER), validate(number = "4111-1111-1111-1111"))
    }

    @Test
    fun monthMustBe1To12AndYearTwoDigits() {
        assertEquals(Either.Left(InternalWalletError.INVALID_MONTH), validate(month = "13"))
        assertEquals(Either.Left(InternalWalletError.INVALID_MONTH), validate(month = "0"))
        assertEquals(Either.Left(InternalWalletError.INVALID_MONTH), validate(month = ""))
        assertEquals(Either.Left(InternalWalletError.INVALID_MONTH), validate(month = "ju"))
        // A four-digit year such as "2026" gives INVALID_YEAR even though it lies in the future.
        assertEquals(Either.Left(InternalWalletError.INVALID_YEAR), validate(year = "20$nextYear"))
        assertEquals(Either.Left(InternalWalletError.INVALID_YEAR), validate(year = "yy"))
    }

    @Test
    fun expiredDatesAreRejected() {
        // A past year gives YEAR_IN_THE_PAST, while the month keeps its valid default of 06.
        assertEquals(Either.Left(InternalWalletError.YEAR_IN_THE_PAST), validate(year = lastYear))
        // A card expiring this month is still valid; two months back has expired.
        val thisYear = (calendar[Calendar.YEAR] % 100).toString().padStart(2, '0')
        // Calendar.MONTH counts from 0, so adding 1 gives 1..12. The month is passed without a
        // leading zero, for example "5".
        val thisMonth = calendar[Calendar.MONTH] + 1
        assertEquals(Either.Right(None), validate(month = thisMonth.toString(), year = thisYear))
        // In January and February, thisMonth - 2 would be 0 or -1, which gives INVALID_MONTH, so
        // the test skips the rest instead of failing.
        assumeTrue(thisMonth > 2)
        assertEquals(Either.Left(InternalWalletError.MONTH_IN_THE_PAST),
            validate(month = (thisMonth - 2).toString(), year = thisYear))
    }

    @Test
    fun cvcMustHave3Or4Characters() {
        assertEquals(Either.Left(InternalWalletError.INVALID_SECURITY_CODE), validate(cvc = "12"))
        assertEquals(Either.Left(InternalWalletError.INVALID_SECURITY_CODE), validate(cvc = "12345"))
        assertEquals(Either.Left(InternalWalletError.INVALID_SECURITY_CODE), validate(cvc = ""))
    }

    @Test
    fun firstFailingCheckDecides() {
        // Number, month and cvc are all invalid here, and the number error is the one returned.
        assertEquals(Either.Left(InternalWalletError.INVALID_CARD_NUMBER),
            validate(number = "1234", month = "13", cvc = ""))
        // With a valid number, the month error comes before the cvc error.
        assertEquals(Either.Left(InternalWalletError.INVALID_MONTH), validate(month = "13", cvc = ""))
    }
}
