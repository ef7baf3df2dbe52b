package com.vallevex.multiflavortmpl.domain.interactor.oauthtoken

import android.net.Uri

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository

import javax.inject.Inject

class GetBaseUrlUseCase @Inject constructor(private val oAuthTokenRepository: OAuthTokenRepository) :
    SynchronousUseCase<Uri.Builder, GetBaseUrlUseCase.Params> {

    private val https = "https://"

    class Params(val url: String)

    override fun execute(params: Params?): Uri.Builder {

        val baseUrl = oAuthTokenRepository.getPrefsToken()?.baseUrl
        /**
         * With null params the endpoint is empty, so the builder points at the base URL alone.
         */
        val apiEndPoint = params?.url ?: ""

        /**
         * No separator is added between base URL and endpoint. With no stored token or base URL,
         * an Error is thrown, and a catch block that catches only Exception will not catch it.
         */
        return if (baseUrl != null) Uri.parse(https + baseUrl + apiEndPoint).buildUpon()
        else throw Error("null base url when trying to call: $apiEndPoint")
    }
}
