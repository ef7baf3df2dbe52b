/*
 * Builds a Flowable emitting one Community by passing the URL and UUID from Params to
 * CommunityRepository.getCommunityByUuid. Executors are handed to FlowableUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.CommunityRepository
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Get a Community by UUID from the API.
 */
class GetCommunityByUuidUseCase @Inject constructor(
        private val communityRepository: CommunityRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : FlowableUseCase<Community, GetCommunityByUuidUseCase.Params>(threadExecutor, postExecutionThread) {

    public override fun buildUseCaseFlowable(params: Params): Flowable<Community> {
        return communityRepository.getCommunityByUuid(params.url, params.uuid)
    }

    /**
     * Neither field has a default, so a caller must always supply the base URL and the community
     * UUID together.
     */
    class Params(
            val url: String,
            val uuid: String
    )
}
