/*
 * Sends a text message to an issue at the given url through IssuesRepository and exposes the
 * repository's Single<IssueMessage> unchanged. The executor and the post-execution thread are only
 * handed to the SingleUseCase base class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueMessage
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository
import io.reactivex.Single
import javax.inject.Inject

class PostIssueMessageUseCase @Inject constructor(
    private val issuesRepository: IssuesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<IssueMessage, PostIssueMessageUseCase.Params>(threadExecutor, postExecutionThread) {

    class Params(
        val url: String,
        val text: String
    )

    /**
     * Repository errors reach subscribers unchanged, since nothing here catches or maps them.
     */
    public override fun buildUseCaseSingle(params: Params): Single<IssueMessage> {
        return issuesRepository.postIssueMessage(params.url, params.text)
    }
}
