/*
 * Stateless helper. An empty digest gives an empty string, and the 0xFF mask makes byte -1 print
 * as FF.
 */
package com.garvelix.wallet.data.fingerprint

object FingerprintHandler {

    /**
     * Writes a digest as upper-case hex pairs joined by colons, e.g. "AB:01:FF", the usual form
     * of a certificate fingerprint.
     */
    fun getFingerprint(digest: ByteArray): String =
        digest.joinToString(":") { "%02X".format(it.toInt() and 0xFF) }
}
