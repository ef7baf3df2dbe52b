/*
 * OkHttp interceptor that turns authorization refusals into an exception instead of returning a
 * response.
 */
package com.garvelix.wallet.data

import okhttp3.Interceptor
import okhttp3.Response

class InvalidTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Callers see InvalidTokenException instead of the 401 or 403 response.
        if (response.code == 401 || response.code == 403) {
            throw InvalidTokenException()
        }
        return response
    }
}
