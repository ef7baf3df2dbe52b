package com.vallevex.multiflavortmpl.domain.entities

/**
 * Token a payment contractor hands out for the current user (Svea wallet user token).
 */
data class PaymentContractorToken(
    val token: String
)
