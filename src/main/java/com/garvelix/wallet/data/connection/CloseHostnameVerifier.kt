package com.garvelix.wallet.data.connection

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class CloseHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Matches only the host of the most recent SslConnection URL, with a certificate valid for
        // that host; while that is null, every hostname fails.
        return hostname == SslConnection.url?.host &&
            PLATFORM_VERIFIER.verify(hostname, session)
    }

    companion object {
        // Read before SslConnection installs this class as the default, so it is the platform's
        // own verifier and not this one calling itself.
        private val PLATFORM_VERIFIER: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
    }
}
