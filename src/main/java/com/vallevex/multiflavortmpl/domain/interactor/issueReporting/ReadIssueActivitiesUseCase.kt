/*
 * Calls IssuesRepository.postIssueActivities for a url and yields a Completable, which signals
 * only success or failure and carries no value.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository
import io.reactivex.Completable
import javax.inject.Inject

class ReadIssueActivitiesUseCase @Inject constructor(
    private val issuesRepository: IssuesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<ReadIssueActivitiesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The url is passed on unchanged, and the use case builds no request data of its own.
     */
    class Params(val url: String)

    public override fun buildUseCaseCompletable(params: Params): Completable {
        return issuesRepository.postIssueActivities(params.url)
    }
}
