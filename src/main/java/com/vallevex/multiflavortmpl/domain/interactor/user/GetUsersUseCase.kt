/*
 * Fetches a PaginatedList of ListUser as a Flowable use case. It forwards the URL plus optional
 * sort, search, expand, created and updated filters, page and page size to the repository in one
 * call.
 */
package com.vallevex.multiflavortmpl.domain.interactor.user

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserOtherRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.models.ListUser

import io.reactivex.Flowable

import javax.inject.Inject

class GetUsersUseCase @Inject constructor(
    private val userOtherRepository: UserOtherRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<ListUser>, GetUsersUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Arguments are passed by position in this order. Several are String?, so a swapped pair would
     * still compile, and any change to Params or the repository signature must keep them aligned.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<ListUser>> =
        userOtherRepository.getUsers(
            params.url,
            params.sort,
            params.search,
            params.expand,
            params.created,
            params.updated,
            params.page,
            params.pageSize
        )

    /**
     * Every field except url is optional. search alone defaults to a non-null value, so omitting
     * it differs from passing null.
     */
    class Params(
        val url: String,
        val sort: String? = null,
        val search: String?="",
        val expand: String? = null,
        val created: String? = null,
        val updated: String? = null,
        val page: Int? = null,
        val pageSize: Int? = null
    ) {
        companion object {
            /**
             * A ready-made value for callers to pass as Params.sort.
             */
            const val SORT_FIRST_NAME = "first_name"
        }
    }

}
