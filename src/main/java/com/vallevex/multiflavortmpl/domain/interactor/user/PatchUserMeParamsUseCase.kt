/*
 * Patches individual profile fields (first and last name, phone, phoneSwish) through the
 * repository as a Completable use case. The executor pair is passed to CompletableUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.user

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserProfileRepository

import io.reactivex.Completable

import javax.inject.Inject

class PatchUserMeParamsUseCase @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<PatchUserMeParamsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The values are passed by position as url, firstName, lastName, phone, phoneSwish. Since all
     * of them are strings, a swap would still compile, so this order must match the repository
     * signature.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        userProfileRepository.patchUserMeParams(
            params.url, params.firstName,
            params.lastName,
            params.phone,
            params.phoneSwish
        )

    /**
     * Every field except url defaults to null, so callers name only the fields they set. The
     * repository decides how null fields are sent.
     */
    class Params(
        val url: String,
        val firstName: String? = null,
        val lastName: String? = null,
        val phone: String? = null,
        val phoneSwish: String? = null
    )
}
