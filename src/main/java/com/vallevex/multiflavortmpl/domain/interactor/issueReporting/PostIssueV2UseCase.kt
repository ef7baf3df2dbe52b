/*
 * Posts an IssueV2 to the given url through IssuesRepository and returns the repository's Maybe,
 * which may emit the resulting IssueV2 or complete empty. The threading arguments go only to the
 * MaybeUseCase base class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.MaybeUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueV2
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository
import io.reactivex.Maybe
import javax.inject.Inject

class PostIssueV2UseCase @Inject constructor(
    private val issuesRepository: IssuesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : MaybeUseCase<IssueV2, PostIssueV2UseCase.Params>(threadExecutor, postExecutionThread) {

    class Params(
        val url: String,
        val issue: IssueV2
    )

    /**
     * No mapping, fallback or error handling is added to the repository's Maybe.
     */
    public override fun buildUseCaseMaybe(params: Params): Maybe<IssueV2> {
        return issuesRepository.postIssueV2(params.url, params.issue)
    }
}
