/*
 * Stores and reads the OAuth token in SharedPrefs, and gets new tokens from the login endpoint
 * through ApiInterface. A token fetched by getToken is written to prefs as it is emitted.
 * getPrefsToken reads the stored token back by parsing JSON with Gson.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.google.gson.Gson
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs
import com.vallevex.multiflavortmpl.data.mapper.token.NetworkTokenMapper
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository

import io.reactivex.Flowable

import javax.inject.Inject

class OAuthTokenRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val sharedPrefs: SharedPrefs,
    private val gson: Gson,
    private val networkMapper: NetworkTokenMapper
) : OAuthTokenRepository {

    override fun deletePrefsToken() {
        sharedPrefs.invalidateOAuthToken()
    }

    override fun savePrefsToken(token: Token) {
        sharedPrefs.saveToken(token)
    }

    override fun getPrefsToken(): Token? {
        val json = sharedPrefs.token
        // The token is stored as a JSON string, so an absent value gives null here instead of a
        // parse attempt.
        return if (null != json) gson.fromJson(json, Token::class.java) else null
    }

    override fun getToken(
        url: String,
        grantType: String,
        clientId: String,
        clientSecret: String,
        code: String,
        redirectUrl: String
    ): Flowable<Token> {
        return apiInterface.login(
            url,
            grantType,
            clientId,
            clientSecret,
            code,
            redirectUrl
        ).map { networkToken ->
            networkMapper.toEntity(networkToken)
        }.doOnNext { token ->
            savePrefsToken(token)
        }
    }

    override fun saveToken(token: Flowable<Token>) {
    }
}
