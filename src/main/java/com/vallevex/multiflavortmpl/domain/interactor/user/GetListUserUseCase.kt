/*
 * Streams a ListUser for a URL from the user repository as a Flowable use case. The executor pair
 * is handed to FlowableUseCase, and buildUseCaseFlowable returns the repository's Flowable
 * unchanged.
 */
package com.vallevex.multiflavortmpl.domain.interactor.user

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserOtherRepository
import com.vallevex.tmplcommons.library.models.ListUser

import io.reactivex.Flowable

import javax.inject.Inject

class GetListUserUseCase @Inject constructor(
    private val userOtherRepository: UserOtherRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<ListUser, GetListUserUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Because the result is a Flowable, it may emit more than once, depending on the repository.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<ListUser> =
        userOtherRepository.getListUser(params.url)

    /**
     * The URL is the only input.
     */
    class Params(val url: String)
}
