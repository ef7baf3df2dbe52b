/*
 * Holds the email and default flag of a private invoice method.
 */
package com.garvelix.wallet.domain

data class PrivateInvoiceInfo(
        val email: String,
        val isDefault: Boolean
)
