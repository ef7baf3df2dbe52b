/*
 * Names the invoice method by alias. Email and default flag are optional and default to null.
 */
package com.garvelix.wallet.domain

data class PrivateInvoiceUpdateData(
        val alias: String,
        val email: String? = null,
        val isDefault: Boolean? = null
)
