/*
 * Declares fetching an OAuth token with authorization-code arguments, and saving, reading and
 * deleting a stored token.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.Token

import io.reactivex.Flowable

interface OAuthTokenRepository {
    fun getToken(
        url: String,
        grantType: String,
        clientId: String,
        clientSecret: String,
        code: String,
        redirectUrl: String
    ): Flowable<Token>

    /**
     * Takes the token stream itself, not a token value; savePrefsToken takes a plain Token.
     */
    fun saveToken(token: Flowable<Token>)

    fun savePrefsToken(token: Token)

    fun getPrefsToken(): Token?
    fun deletePrefsToken()
}
