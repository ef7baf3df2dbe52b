/*
 * Fetches one expanded issue as IssueV2Expanded by calling the IssuesRepository.getIssuesV2
 * overload that takes only url and expand. The thread executor and post-execution thread go to the
 * FlowableUseCase base, and the returned Flowable is passed through unchanged.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueV2Expanded
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository
import javax.inject.Inject

class GetIssueV2UseCase @Inject constructor(
    private val issuesRepository: IssuesRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    FlowableUseCase<@JvmSuppressWildcards IssueV2Expanded, GetIssueV2UseCase.Params>(
        threadExecutor, postExecutionThread
    ) {

    override fun buildUseCaseFlowable(params: Params) =
        issuesRepository.getIssuesV2(
            url = params.url,
            expand = params.expand
        )

    /**
     * expand defaults to null, so only url has to be supplied.
     */
    class Params(
        val url: String,
        val expand: String? = null
    )
}
