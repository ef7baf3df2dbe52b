/*
 * Requests a page of shared sharings as a Flowable from SharingsRepository.getPublicSharings. The
 * request can be narrowed by category, text query, an availability window and field filters. Every
 * Params field is forwarded unchanged, in the order shown. Unset optional filters stay null.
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

class GetPublicSharingsUseCase @Inject constructor(
    private val sharingsRepository: SharingsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
): FlowableUseCase<PaginatedList<Sharing>, GetPublicSharingsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Twelve arguments are passed positionally. Category, query, the three availability values and
     * filterOnFields are all String?, so a reordering would compile while routing values to the
     * wrong parameter.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<Sharing>> =
            sharingsRepository.getPublicSharings(
                params.url,
                params.sort,
                params.type,
                params.category,
                params.withAuxiliaryData,
                params.query,
                params.availableBefore,
                params.availableAfter,
                params.availableLength,
                params.filterOnFields,
                params.page,
                params.pageSize
            )

    /**
     * Only the three availability fields are var, so a caller can fill them in after building
     * Params; all other fields are fixed at construction. Defaults are name sorting, type
     * "shared", auxiliary data on, page 1 and 15 per page.
     */
    class Params(
        val url: String,
        val sort: String = "name",
        val type: String = "shared",
        val category: String? = null,
        val withAuxiliaryData: Boolean = true,
        val query: String? = null,
        var availableBefore: String? = null,
        var availableAfter: String? = null,
        var availableLength: String? = null,
        val filterOnFields: String? = null,
        val page: Int = 1,
        val pageSize: Int = 15
    )
}
