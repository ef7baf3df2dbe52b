/*
 * Requests a page of private sharings from SharingsRepository as a Flowable, forwarding every
 * Params field unchanged. Only url must be given; the remaining fields default to name sorting,
 * type "private", page 1 of 15 and expand "owner".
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

class GetPrivateSharingsUseCase @Inject constructor(
    private val sharingsRepository: SharingsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
): FlowableUseCase<PaginatedList<Sharing>, GetPrivateSharingsUseCase.Params>(threadExecutor, postExecutionThread) {
    /**
     * Arguments are passed positionally, so this order must match getPrivateSharings. Most of them
     * are Strings, so swapping two of them would still compile and send wrong values.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<Sharing>> =
        sharingsRepository.getPrivateSharings(
            params.url,
            params.sort,
            params.type,
            params.owner,
            params.page,
            params.pageSize,
            params.expand
        )


    /**
     * Page and pageSize are forwarded without checks, so zero or negative values reach the
     * repository as given.
     */
    class Params(
        val url: String,
        val sort: String = "name",
        val type: String = "private",
        val owner: String = "",
        val page: Int = 1,
        val pageSize: Int = 15,
        val expand: String = "owner"
    )
}
