/*
 * Bundles a ticket, SSL fingerprint, usage count, URL and 3-D Secure flag as one immutable value.
 */
package com.garvelix.wallet.domain

data class Credentials(val ticket: String,
                       val sslFingerprint: String,
                       val usageCount: Int,
                       val url: String,
                       val uses3DSecure: Boolean)
