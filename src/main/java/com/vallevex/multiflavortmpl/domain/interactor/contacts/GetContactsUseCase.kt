/*
 * Supplies a Flowable of paged contact lists by copying each Params field into
 * ContactRepository.getContacts. The two executors are handed to the FlowableUseCase base and are
 * not used here.
 */
package com.vallevex.multiflavortmpl.domain.interactor.contacts

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ContactRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.models.Contact
import io.reactivex.Flowable
import javax.inject.Inject

//#TemplateRename
class GetContactsUseCase @Inject constructor(
    private val contactRepository: ContactRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<Contact>, GetContactsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<Contact>> {
        // The arguments follow the repository's order (url, sort, search, expand, category, page,
        // pageSize), not the order Params declares them in. Mixing up these same-typed Strings
        // would compile and silently swap the search and category filters.
        return contactRepository.getContacts(params.url, params.sort, params.search, params.expand,
            params.category, params.page, params.pageSize)
    }

    /**
     * Only expand has a non-null default ("children"). Omitted sort, category, search, page and
     * pageSize reach the repository as null.
     */
    class Params(
        val url: String,
        val sort: String? = null,
        val category: String? = null,
        val search: String? = null,
        val expand: String = "children",
        val page: Int? = null,
        val pageSize: Int? = null
    )
}
