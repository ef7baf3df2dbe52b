/*
 * Removes the stored selected community through CommunityRepository as a Completable. The
 * constructor forwards the thread executor and post-execution thread to CompletableUseCase, and
 * buildUseCaseCompletable only returns the repository's Completable.
 */
package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Delete Selected Community - SelectedCommunity entity.
 */
class DeleteSelectedCommunityUseCase @Inject constructor(
        private val communityRepository: CommunityRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase<DeleteSelectedCommunityUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Params carries no data and is ignored here, because the repository call takes no arguments.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return communityRepository.deleteSelectedCommunity()
    }

    class Params
}
