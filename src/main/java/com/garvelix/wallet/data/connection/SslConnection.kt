/*
 * Opens a POST connection to the credentials' URL. First it builds a TLS 1.2 context with a
 * fingerprint-pinning trust manager and a host-matching verifier, and makes both the process-wide
 * defaults for HttpsURLConnection. The URL is kept in a shared companion field that
 * CloseHostnameVerifier reads, so each new instance changes which host later HTTPS connections
 * accept.
 */
package com.garvelix.wallet.data.connection

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.garvelix.wallet.data.fingerprint.FingerprintTrustManager
import com.garvelix.wallet.domain.Credentials

import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext

class SslConnection(credentials: Credentials) : Connection {

    private val connection: HttpURLConnection

    init {
        // A malformed URL throws here, before any global default is changed.
        url = URL(credentials.url)
        val fingerprintTrustManager =
            FingerprintTrustManager(credentials.sslFingerprint, url?.host)
        val sc = SSLContext.getInstance("TLSv1.2")
        sc.init(arrayOf<KeyManager>(), arrayOf(fingerprintTrustManager), SecureRandom())
        // These are set before openConnection so that the new connection picks up this factory and
        // verifier.
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.socketFactory)
        HttpsURLConnection.setDefaultHostnameVerifier(CloseHostnameVerifier())

        // A non-https URL still changes the TLS defaults above, but gets a plain
        // HttpURLConnection.
        if (url?.protocol == SECURE_CONNECTION) {
            connection = FirebasePerfUrlConnection.instrument(url?.openConnection()) as HttpsURLConnection
        } else {
            connection = FirebasePerfUrlConnection.instrument(url?.openConnection()) as HttpURLConnection
        }
        connection.requestMethod = POST
        // The card data is written as the request body.
        connection.doOutput = true
    }

    companion object {
        internal var url: URL? = null
        private const val SECURE_CONNECTION = "https"
        private const val POST = "POST"
    }

    override fun getConnection() = connection
}
