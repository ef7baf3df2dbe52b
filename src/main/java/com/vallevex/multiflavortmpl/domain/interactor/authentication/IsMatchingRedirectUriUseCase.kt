/*
 * Checks that an incoming URI begins with the expected redirect URI. Any null gives false, and an
 * empty redirectUri matches every non-null uri.
 */
package com.vallevex.multiflavortmpl.domain.interactor.authentication

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class IsMatchingRedirectUriUseCase : SynchronousUseCase<Boolean, IsMatchingRedirectUriUseCase.Params> {

    class Params(val uri: String?, val redirectUri: String?)

    override fun execute(params: Params?) =
        params?.run {
            redirectUri?.run {
                uri?.startsWith(this) ?: false
            } ?: false
        } ?: false
}
