/*
 * Sends a multipart patch built from a User and an optional File through the repository as a
 * Completable use case. The executor and post-execution thread go to CompletableUseCase unchanged.
 */
package com.vallevex.multiflavortmpl.domain.interactor.user

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository

import io.reactivex.Completable

import java.io.File

import javax.inject.Inject

class PatchUserMeMultipartUseCase @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<PatchUserMeMultipartUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * All four values are forwarded in this order, and the repository decides how the file and
     * user are encoded.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        userProfileRepository.patchUserMeMultipart(params.url, params.expand, params.user, params.filePath)

    /**
     * expand takes the default from GetUserUseCase.EXPAND_ROLES at construction. user and filePath
     * have no defaults, so filePath must be passed explicitly even when it is null.
     */
    class Params(
        val url: String,
        val expand: String? = GetUserUseCase.EXPAND_ROLES,
        val user: User,
        val filePath: File?
    )
}
