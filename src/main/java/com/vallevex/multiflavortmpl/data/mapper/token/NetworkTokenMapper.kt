/*
 * Converts between the domain Token and the library OAuthToken in both directions: fromEntity
 * fills a fresh OAuthToken field by field, and toEntity builds a Token, replacing each missing
 * string with an empty one and a missing onboarding flag with true.
 */
package com.vallevex.multiflavortmpl.data.mapper.token

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.tmplcommons.library.models.OAuthToken

class NetworkTokenMapper : Mapper<Token, OAuthToken> {

    override fun fromEntity(value: Token): OAuthToken {
        val token = OAuthToken()

        token.accessToken = value.accessToken
        token.baseUrl = value.baseUrl
        token.ecommerceUrl = value.eCommerceUrl
        token.refreshToken = value.refreshToken
        token.tokenType = value.tokenType

        return token
    }

    override fun toEntity(value: OAuthToken): Token {
        // Arguments go by position, so their order must match Token's constructor, or fields such
        // as the access and refresh tokens would silently swap.
        return Token(
            value.accessToken ?: "",
            value.tokenType ?: "",
            value.refreshToken ?: "",
            value.baseUrl ?: "",
            value.ecommerceUrl ?: "",
            value.onboardingRequired ?: true
        )
    }
}
