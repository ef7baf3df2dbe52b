// Stand-in for the payments SDK's OkHttp interceptor that adds the request headers asked for by the web content.
package com.selviren.mobile.sdk.base.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(private val headers: Map<String, List<String>>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, values) ->
            builder.removeHeader(name)
            values.forEach { builder.addHeader(name, it) }
        }
        return chain.proceed(builder.build())
    }
}
