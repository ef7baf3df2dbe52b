/*
 * Turns registering a user token into a use case: buildUseCaseCompletable passes the Params' token
 * to SveaRepository.registerUserToken and returns its Completable to the CompletableUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.svea

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SveaRepository
import io.reactivex.Completable
import javax.inject.Inject

class RegisterSveaUserTokenUseCase @Inject constructor(
        private val sveaRepository: SveaRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase<RegisterSveaUserTokenUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // The token is forwarded without any check on its content.
        return sveaRepository.registerUserToken(params.userToken)
    }

    class Params(val userToken: String)
}
