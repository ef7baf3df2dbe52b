/*
 * Pairs a Credentials value with the PCICredentialsType that describes it.
 */
package com.garvelix.wallet.domain

data class PCICredentials(
    val type: PCICredentialsType,
    val credentials: Credentials
)
