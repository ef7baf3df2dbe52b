/*
 * Builds a Flowable of community lists through CommunityRepository.getCommunities, forwarding all
 * eight Params values. Executors go to FlowableUseCase, which invokes buildUseCaseFlowable. Params
 * defaults to expanding groups, sorting by updated and including auxiliary data, with no search,
 * page or page size. Its fields match GetCommunitiesFromApiUseCase.Params, but it is a separate
 * type and cannot be passed in place of it.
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
 * Get Communities - Community entity.
 */
class GetCommunitiesUseCase @Inject constructor(
    private val communityRepository: CommunityRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<List<Community>, GetCommunitiesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The argument order must match getCommunities exactly. A null search, page or pageSize is
     * handed on as null, with no substitution.
     */
    public override fun buildUseCaseFlowable(params: Params): Flowable<List<Community>> {
        return communityRepository.getCommunities(params.url, 
            params.expand, 
            params.sort, 
            params.search,
            params.withAuxiliaryData, 
            params.auxiliaryDataMatches, 
            params.page,
            params.pageSize)
    }

    class Params(
        val url: String,
        val expand: String? = EXPAND_GROUPS,
        val sort: String? = SORT_UPDATED,
        val search: String? = null,
        val withAuxiliaryData: Boolean = true,
        val auxiliaryDataMatches: String? = null,
        val page: Int? = null,
        val pageSize: Int? = null
    ) {
        /**
         * The secondary constructor wins over the defaulted primary for a one-argument call, so
         * its literals must mirror the primary defaults. For example, with only a url, expand is
         * "groups", sort is "updated" and withAuxiliaryData is true.
         */
        constructor(url: String) : this(url, EXPAND_GROUPS, SORT_UPDATED, null, true, null, null, null)

        /**
         * The constants only name the strings a caller may pass. Of them, only EXPAND_GROUPS and
         * SORT_UPDATED act as defaults here.
         */
        companion object {
            // Options you may wish to Expand with Params (can add more if needed)
            const val EXPAND_GROUPS = "groups" // Get information about Community Groups

            // Sort options
            const val SORT_TITLE = "title"
            const val SORT_TYPE = "type"
            const val SORT_STREET_ADDRESS = "street_address"
            const val SORT_CITY = "city"
            const val SORT_ZIP_CODE = "zip_code"
            const val SORT_PHONE = "phone"
            const val SORT_CREATED = "created"
            const val SORT_UPDATED = "updated"

            // Search options
            const val SEARCH_TITLE = "title"
            const val SEARCH_TYPE = "type"
            const val SEARCH_STREET_ADDRESS = "street_address"
            const val SEARCH_CITY = "city"
            const val SEARCH_ZIP_CODE = "zip_code"
            const val SEARCH_PHONE = "phone"
            const val SEARCH_EMAIL = "email"
        }
    }
}
