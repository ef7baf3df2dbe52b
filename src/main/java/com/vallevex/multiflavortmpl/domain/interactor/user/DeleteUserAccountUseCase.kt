/*
 * Exposes account deletion as a Completable use case. The repository builds the Completable, and
 * the executor and post-execution thread go to CompletableUseCase unchanged.
 */
package com.vallevex.multiflavortmpl.domain.interactor.user

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository

import io.reactivex.Completable

import javax.inject.Inject

class DeleteUserAccountUseCase @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<DeleteUserAccountUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Only params.url reaches the repository, and its Completable is returned as is, so completion
     * or error comes straight from it.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        userProfileRepository.deleteAccount(params.url)

    /**
     * Holds the URL only.
     */
    class Params(val url: String)
}
