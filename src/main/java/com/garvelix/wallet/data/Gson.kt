/*
 * Shares one Gson instance set to a fixed date pattern, and gives strings a typed JSON parse
 * through it.
 */
package com.garvelix.wallet.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder

const val GSON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
private val SveaGson: Gson = GsonBuilder().setDateFormat(GSON_DATE_FORMAT).create()

val sveaGson get() = SveaGson

inline fun <reified T : Any> String.parseJson(): T {
        return sveaGson.fromJson(this, T::class.java)
}
