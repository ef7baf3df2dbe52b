// Stand-in for the payments SDK's JSON helper over one shared Gson.
package com.selviren.mobile.sdk.core.util

import com.google.gson.Gson

object JsonSerializer {
    private val gson = Gson()

    fun gson(): Gson = gson

    fun getGson(): Gson = gson

    fun serialize(value: Any?): String = gson.toJson(value)

    fun toJson(value: Any?): String = gson.toJson(value)

    fun toJsonOrNull(value: Any?): String? = runCatching { gson.toJson(value) }.getOrNull()
}
