/*
 * Decides whether a server's certificate chain is accepted. The chain must be present, use an
 * RSA-based key exchange and pass every platform trust manager's checks for the given host. When a
 * fingerprint is set, the chain must also contain a certificate whose SHA-1 digest, formatted by
 * FingerprintHandler, equals that fingerprint, ignoring case. Each failure is thrown as an
 * exception, which aborts the TLS handshake. Client certificates are not checked, and no accepted
 * issuers are advertised.
 */
package com.garvelix.wallet.data.fingerprint

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions

import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@SuppressLint("CustomX509TrustManager")
class FingerprintTrustManager(
    private val fingerprint: String?,
    private val host: String?
) : X509TrustManager {

    /**
     * Both values are checked here, so later code only has to handle the empty fingerprint.
     */
    init {
        if (fingerprint == null) {
            throw IllegalArgumentException("fingerprint not allowed to be null")
        }
        if (host == null) {
            throw IllegalArgumentException("host must not be null")
        }
    }

    @SuppressLint("NewApi")
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String) {
        if (chain == null) {
            throw IllegalArgumentException("checkServerTrusted: X509Certificate array is null")
        }
        if (chain.isNullOrEmpty()) {
            throw IllegalArgumentException("checkServerTrusted: X509Certificate is empty")
        }
        // Only RSA, DHE_RSA and ECDHE_RSA pass, in any letter case; ECDHE_ECDSA, for example, is
        // refused.
        if (!("RSA".equals(authType, true)
                    || "DHE_RSA".equals(authType, true)
                    || "ECDHE_RSA".equals(authType, true))
        ) {
            throw CertificateException("checkServerTrusted: AuthType is not RSA")
        }

        // Perform customary SSL/TLS checks
        try {
            // With a null KeyStore the default factory uses the system CA store.
            // X509TrustManagerExtensions adds the host to the check. Any error, including a failed
            // cast, becomes a CertificateException.
            val tmf = TrustManagerFactory.getInstance("X509")
            tmf.init(null as KeyStore?)
            for (trustManager in tmf.trustManagers) {
                val androidExtensions = X509TrustManagerExtensions(trustManager as X509TrustManager)
                androidExtensions.checkServerTrusted(chain, authType, host)
            }
        } catch (e: Exception) {
            throw CertificateException(e)
        }

        // Until the wallet has handed out a card host's fingerprint there is no pin, and the system
        // checks above decide (the wallet API's own calls before any card is added).
        if (fingerprint.isNullOrEmpty()) return

        // Pin certificate
        try {
            // Each certificate in the chain, leaf or issuer, is hashed on its own, and the first
            // match accepts the chain.
            val sha1 = MessageDigest.getInstance("SHA1")
            for (certificate in chain) {
                sha1.reset()
                sha1.update(certificate.encoded)
                val recievedFP =
                    FingerprintHandler.getFingerprint(sha1.digest())
                if (fingerprint.equals(recievedFP, true)) {
                    return
                }
            }
        } catch (e: Exception) {
            throw CertificateException(e)
        }
        // Reached only when no certificate in the chain matched.
        throw CertificateException("checkServerTrusted: no certificate matches the pinned fingerprint")
    }

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        // Everyone is allowed
    }

    override fun getAcceptedIssuers() = arrayOf<X509Certificate>()

}
