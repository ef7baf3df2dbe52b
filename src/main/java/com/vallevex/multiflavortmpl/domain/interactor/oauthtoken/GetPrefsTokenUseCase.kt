/*
 * Synchronously returns the token held in preferences by the OAuth token repository, or null when
 * the repository has none; the Unit parameter is never read.
 */
package com.vallevex.multiflavortmpl.domain.interactor.oauthtoken

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository

import javax.inject.Inject

class GetPrefsTokenUseCase @Inject constructor(private val oAuthTokenRepository: OAuthTokenRepository) : SynchronousUseCase<Token?, Unit> {

    override fun execute(params: Unit?): Token? {
        return oAuthTokenRepository.getPrefsToken()
    }
}
