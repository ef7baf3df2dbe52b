/*
 * Fetches one page of sharings from a caller-supplied URL as an RxJava Flowable, delegating
 * entirely to SharingsRepository.getSharings. The thread executor and post-execution thread are
 * handed to the FlowableUseCase base; this class only builds the stream.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharings

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SharingsRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Flowable
import javax.inject.Inject

class GetPaginatedSharingsUseCase @Inject constructor(
    private val sharingsRepository: SharingsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
): FlowableUseCase<PaginatedList<Sharing>, GetPaginatedSharingsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<Sharing>> =
        sharingsRepository.getSharings(params.url, params.withAuxiliaryData, params.auxiliaryDataMatches)

    /**
     * Both auxiliary-data arguments default to null and are forwarded unchanged, so only url has
     * to be supplied.
     */
    class Params(val url: String, val withAuxiliaryData: Boolean? = null, val auxiliaryDataMatches: String? = null)
}
