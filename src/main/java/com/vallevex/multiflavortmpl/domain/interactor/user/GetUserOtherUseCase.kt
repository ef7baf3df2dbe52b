/*
 * Streams an Author for a URL from the user repository as a Flowable use case. The executor pair
 * goes to FlowableUseCase, and buildUseCaseFlowable returns the repository's getUserOther Flowable
 * unchanged.
 */
package com.vallevex.multiflavortmpl.domain.interactor.user

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserOtherRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetUserOtherUseCase @Inject constructor(
    private val userOtherRepository: UserOtherRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<Author, GetUserOtherUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Only params.url is forwarded, and emissions and errors come straight from the repository.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<Author> =
        userOtherRepository.getUserOther(params.url)

    class Params(val url: String)
}
