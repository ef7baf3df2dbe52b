package com.garvelix.wallet.domain

class OrganisationNumberValidator {

    private val ORGANISATION_NUMBER_MINIMUM_LENGTH = 10

    fun validateOrganisationNumber(organizationNumber: String): Boolean {
        // Dashes are dropped, then only the last 10 digits are Luhn-checked, so any longer prefix
        // is ignored; shorter input fails.
        val digits = organizationNumber.replace("-", "")
        return (digits.length >= ORGANISATION_NUMBER_MINIMUM_LENGTH
                && luhnValidation(digits.takeLast(ORGANISATION_NUMBER_MINIMUM_LENGTH)))
    }

    private fun luhnValidation(number: String): Boolean {
        var sum = 0
        var alternate = false
        for (i in number.length - 1 downTo 0) {
            // A non-digit character such as '-' makes toInt throw.
            var n = number.substring(i, i + 1).toInt()
            if (alternate) {
                n *= 2
                if (n > 9) {
                    // Sums the digits of the doubled value, e.g. 7*2=14 becomes 1+4=5.
                    n = n % 10 + 1
                }
            }
            sum += n
            alternate = !alternate
        }
        return sum % 10 == 0
    }
}
