/*
 * Wraps AccessKeysRepository.getAccessKeys as a FlowableUseCase and hands the repository's
 * Flowable straight back without transforming it. The thread executor and post-execution thread
 * are only forwarded to the base class constructor.
 */
package com.vallevex.multiflavortmpl.domain.interactor.accessKeys

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.AccessKey
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.AccessKeysRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetAccessKeysUseCase @Inject constructor(
    private val keysRepository: AccessKeysRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<List<AccessKey>, GetAccessKeysUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {
    /**
     * All five values are strings and go to the repository in this same order, so the caller must
     * already have formatted the coordinates and the distance as text.
     */
    class Params constructor(
        val url: String,
        val sort: String,
        val latitude: String,
        val longitude: String,
        val maxDistance: String
    )

    override fun buildUseCaseFlowable(params: Params): Flowable<List<AccessKey>> {
        return keysRepository.getAccessKeys(params.url,
            params.sort,
            params.latitude,
            params.longitude,
            params.maxDistance)
    }
}
