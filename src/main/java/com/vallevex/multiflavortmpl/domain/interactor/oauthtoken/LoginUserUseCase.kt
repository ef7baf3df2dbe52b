/*
 * Exchanges an OAuth authorization code for a token through the OAuth token repository and returns
 * it as an RxJava Flowable. Params carries the token endpoint URL, the code and the redirect URL.
 * The grant type, client id and client secret are fixed strings in the call. Threading arguments
 * go unchanged to the FlowableUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.oauthtoken

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.Token
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.OAuthTokenRepository

import io.reactivex.Flowable

import javax.inject.Inject

class LoginUserUseCase @Inject constructor(private val oAuthTokenRepository: OAuthTokenRepository,
                                           threadExecutor: ThreadExecutor,
                                           postExecutionThread: PostExecutionThread) : FlowableUseCase<Token, LoginUserUseCase.Params>(threadExecutor, postExecutionThread) {

    class Params(val url: String, val code: String, val redirectUrl: String)

    public override fun buildUseCaseFlowable(params: Params): Flowable<Token> {
        /**
         * The arguments are positional: URL, grant type, client id, client secret, code, then
         * redirect URL. Swapping any two of these strings would still compile but send the wrong
         * values.
         */
        return oAuthTokenRepository.getToken(
                params.url, "authorization_code",
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                params.code,
                params.redirectUrl
        )
    }
}
