/*
 * Gives callers one prepared HttpURLConnection, hiding how it was configured.
 */
package com.garvelix.wallet.data.connection

import java.net.HttpURLConnection

interface Connection {
    fun getConnection(): HttpURLConnection
}
