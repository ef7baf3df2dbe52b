// Stand-in for the payments SDK's HTTP client factory: a plain OkHttp client builder.
package com.selviren.mobile.sdk.fullscreen

import okhttp3.OkHttpClient

object HttpUtils {
    fun createClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
}
