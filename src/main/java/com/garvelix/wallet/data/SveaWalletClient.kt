/*
 * Keeps one shared Retrofit instance for the wallet API and rebuilds it whenever the token, base
 * URL, fingerprint or URL changes. Each rebuild creates a new OkHttpClient with logging, auth and
 * invalid-token network interceptors. That client also gets a TLSv1.2 context whose only trust
 * manager is built from the current fingerprint and URL. A service from createServiceFor stays
 * bound to the Retrofit that existed when it was created, so callers must change these settings
 * before they create services.
 */
package com.garvelix.wallet.data

import com.garvelix.wallet.data.fingerprint.FingerprintTrustManager

import java.security.SecureRandom

import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SveaWalletClient {
    internal var baseUrl = "https://walletapi.garvelix.com/wallet-client-api/"
    var token: String = ""
    var fingerPrint: String = ""
    var url: String = ""
    /**
     * This is declared after the fields that rebuildRetrofit reads, because Kotlin runs property
     * initialisers in order; placed above them, it would run before baseUrl is set.
     */
    private var retrofit = rebuildRetrofit()

    fun updateToken(token: String) {
        this.token = token
        retrofit = rebuildRetrofit()
    }

    private fun rebuildRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(token, fingerPrint, url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
        retrofit = rebuildRetrofit()
    }

    fun updateFingerprintAndUrl(fingerPrint: String, url: String) {
        this.fingerPrint = fingerPrint
        this.url = url
        retrofit = rebuildRetrofit()
    }

    private fun getOkHttpClient(token: String, fingerPrint: String, url: String): OkHttpClient {
        val trustedMgr = FingerprintTrustManager(fingerPrint, url)
        val builder = OkHttpClient.Builder()
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addNetworkInterceptor(logInterceptor)
        builder.addNetworkInterceptor(AuthInterceptor(token))
        builder.addNetworkInterceptor(InvalidTokenInterceptor())
        val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
        // The empty key manager array means no client certificate is presented.
        sslContext.init(arrayOf<KeyManager>(), arrayOf<TrustManager>(trustedMgr), SecureRandom())
        // The same trust manager goes to both the context and sslSocketFactory, so OkHttp checks
        // chains with the trust manager that the socket factory uses.
        builder.sslSocketFactory(sslContext.socketFactory, trustedMgr)
        // Any host name is accepted; the server certificate is checked by FingerprintTrustManager
        builder.hostnameVerifier { hostname, session -> true }
        return builder.build()
    }

    /**
     * The service uses the Retrofit in place at the time of this call, so later updates do not
     * reach it.
     */
    fun <S> createServiceFor(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }
}
