/*
 * Fetches a single issue category by forwarding Params.url to IssuesRepository.getIssueCategoryV2
 * and returning that Flowable as is. The thread executor and post-execution thread are handed to
 * the FlowableUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository
import javax.inject.Inject

class GetIssueCategoryV2UseCase @Inject constructor(
    private val issuesRepository: IssuesRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    FlowableUseCase<@JvmSuppressWildcards IssueCategoryV2, GetIssueCategoryV2UseCase.Params>(
        threadExecutor, postExecutionThread
    ) {

    override fun buildUseCaseFlowable(params: Params) =
        issuesRepository.getIssueCategoryV2(url = params.url)

    /**
     * The url is the only input, and it is passed to the repository unchanged.
     */
    class Params(val url: String)
}
