/*
 * Builds the Connection for given credentials; each call returns a new SslConnection.
 */
package com.garvelix.wallet.data.connection

import com.garvelix.wallet.domain.Credentials

class ConnectionManagerFactory {

    companion object {
        fun createConnectionFor(credentials: Credentials): Connection {
            return SslConnection(credentials)
        }
    }
}
