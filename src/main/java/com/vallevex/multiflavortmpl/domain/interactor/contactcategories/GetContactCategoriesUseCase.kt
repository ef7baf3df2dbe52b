/*
 * Builds a Flowable of paginated contact categories from the contact repository, forwarding the
 * url and the optional filter and paging values. The thread executor and post-execution thread are
 * only passed on to FlowableUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.contactcategories

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ContactRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.models.ContactCategory

import io.reactivex.Flowable

import javax.inject.Inject

class GetContactCategoriesUseCase @Inject constructor(
        private val contactRepository: ContactRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<ContactCategory>, GetContactCategoriesUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<ContactCategory>> {
        // Params declares parent before search and expand, while the repository expects search,
        // expand, parent. The values are therefore matched here field by field, and reordering
        // these lines would swap filters silently.
        return contactRepository.getContactCategories(
                params.url,
                params.search,
                params.expand,
                params.parent,
                params.page,
                params.pageSize
        )
    }

    /**
     * Every field except url defaults to null, so callers can build Params(url) and name only the
     * filters they need. Nulls reach the repository unchanged.
     */
    class Params(val url: String,
                 val parent: String? = null,
                 val search: String? = null,
                 val expand: String? = null,
                 val page: Int? = null,
                 val pageSize: Int? = null)
}
