// Stand-in for the payments SDK's HTTP method normalizer: trimmed and upper case, as OkHttp expects.
package com.selviren.mobile.sdk.base.util

object Normalizer {
    fun normalize(value: String): String = value.trim().uppercase()
}
