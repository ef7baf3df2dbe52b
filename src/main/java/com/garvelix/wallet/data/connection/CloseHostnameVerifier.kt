package com.garvelix.wallet.data.connection

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class CloseHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Matches only the host of the most recent SslConnection URL; while that is null, every
        // hostname fails.
        return hostname == SslConnection.url?.host
    }
}
