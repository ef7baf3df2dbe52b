/*
 * The alias is required; email, reference and isDefault default to null when omitted.
 */
package com.garvelix.wallet.domain

data class CompanyInvoiceUpdateData(
    val alias: String,
    val email: String? = null,
    val reference: String? = null,
    val isDefault: Boolean? = null
)
