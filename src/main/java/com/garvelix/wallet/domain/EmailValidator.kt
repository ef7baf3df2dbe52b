/*
 * Holds one compiled pattern per instance and offers a single true-or-false check.
 */
package com.garvelix.wallet.domain

class EmailValidator {

    private val EMAIL_PATTERN =
        Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    // The whole string must be one address: local part, "@", then a domain with at least one dot.
    fun validateEmail(email: String): Boolean = EMAIL_PATTERN.matches(email)
}
