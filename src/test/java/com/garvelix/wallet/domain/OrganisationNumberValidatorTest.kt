/*
 * Checks OrganisationNumberValidator's checksum and length rules on a valid ten-digit number and
 * one-digit variations of it.
 */
package com.garvelix.wallet.domain

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The company-invoice job (SveaWallet.addCompanyInvoice) accepts only organisation numbers that pass this check.
class OrganisationNumberValidatorTest {

    private val validator = OrganisationNumberValidator()

    @Test
    fun acceptsTenDigitsWithLuhnChecksumAndIgnoresALongerPrefix() {
        // The Luhn sum of 5560360793 is 40, a multiple of ten; the 94 ending tested below gives 41
        // and fails.
        assertTrue(validator.validateOrganisationNumber("5560360793"))
        assertTrue(validator.validateOrganisationNumber("165560360793"))
    }

    @Test
    fun rejectsAWrongCheckDigitAndTooShortInput() {
        assertFalse(validator.validateOrganisationNumber("5560360794"))
        // Nine digits, one fewer than the ten the check needs.
        assertFalse(validator.validateOrganisationNumber("556036079"))
    }
}
