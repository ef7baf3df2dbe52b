/*
 * Carries the email, organization number, reference and default flag used to add a company
 * invoice.
 */
package com.garvelix.wallet.domain

data class CompanyInvoiceInfo(
    val email: String,
    val organizationNumber: String,
    val reference: String,
    val isDefault: Boolean
)
