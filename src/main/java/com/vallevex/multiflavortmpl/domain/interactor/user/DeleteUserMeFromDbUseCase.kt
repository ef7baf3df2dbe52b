/*
 * Exposes the repository's deleteAllUsersFromDb as a Completable use case that needs no input
 * data.
 */
package com.vallevex.multiflavortmpl.domain.interactor.user

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository

import io.reactivex.Completable

import javax.inject.Inject

/**
 * The type argument is a nullable Params, so callers may pass null instead of building an
 * instance.
 */
class DeleteUserMeFromDbUseCase @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<DeleteUserMeFromDbUseCase.Params?>(threadExecutor, postExecutionThread) {

    /**
     * params is never read, so null and any Params instance lead to the same repository call.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable =
        userProfileRepository.deleteAllUsersFromDb()

    /**
     * An empty type that carries no data.
     */
    class Params
}
