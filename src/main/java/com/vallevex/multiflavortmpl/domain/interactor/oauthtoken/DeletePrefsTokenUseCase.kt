/*
 * Synchronously removes the token kept in preferences through the OAuth token repository; the Unit
 * parameter is never read, so null is accepted.
 */
package com.vallevex.multiflavortmpl.domain.interactor.oauthtoken

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository

import javax.inject.Inject

class DeletePrefsTokenUseCase @Inject constructor(private val oAuthTokenRepository: OAuthTokenRepository) : SynchronousUseCase<Unit, Unit> {

    override fun execute(params: Unit?) {
        return oAuthTokenRepository.deletePrefsToken()
    }
}
