/*
 * Changes a user's password. Params carries a target url and the old and new passwords, and
 * buildUseCaseCompletable hands all three straight to UserProfileRepository.postNewPassword and
 * returns its Completable unchanged. The two thread arguments are only handed on to
 * CompletableUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.password

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository

import io.reactivex.Completable

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) :
    CompletableUseCase<ChangePasswordUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Nothing here checks the url or either password, so they reach the repository exactly as
     * given, including when they are empty or identical.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return userProfileRepository.postNewPassword(params.url, params.oldPassword, params.newPassword)
    }

    class Params(val url: String, val oldPassword: String, val newPassword: String)
}
