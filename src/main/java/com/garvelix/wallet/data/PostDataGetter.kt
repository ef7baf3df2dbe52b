/*
 * Reads the whole response body of the given connection as UTF-8 and parses it with sveaGson into
 * a PCIDTO. The connection must already be able to provide an input stream.
 */
package com.garvelix.wallet.data

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection

internal class PostDataGetter(private val connection: HttpURLConnection) {

    @Throws(IOException::class)
    fun run(): PCIDTO {
        val data = getData(connection)
        return sveaGson.fromJson(data, PCIDTO::class.java)
    }

    @Throws(IOException::class)
    private fun getData(connection: HttpURLConnection): String {
        val inputStream = connection.inputStream
        val bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        val stringBuilder = StringBuilder()
        var next: String? = bufferedReader.readLine()
        while (next != null) {
            // readLine strips line terminators, so lines are joined with no separator between
            // them.
            stringBuilder.append(next)
            next = bufferedReader.readLine()
        }
        bufferedReader.close()

        return stringBuilder.toString()
    }
}
