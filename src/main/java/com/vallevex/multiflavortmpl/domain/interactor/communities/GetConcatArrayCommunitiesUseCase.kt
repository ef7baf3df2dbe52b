/*
 * Builds a Flowable of community lists through CommunityRepository.getConcatArrayCommunities,
 * forwarding all eight Params values in order. The constructor hands the executors to
 * FlowableUseCase, which calls buildUseCaseFlowable. Params carries the same fields, defaults and
 * constants as the other two list use cases, but it is its own type, so each use case must be
 * given its own Params.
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
 * Get Concat Array Communities - Community entity.
 */
class GetConcatArrayCommunitiesUseCase @Inject constructor(
        private val communityRepository: CommunityRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : FlowableUseCase<List<Community>, GetConcatArrayCommunitiesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The order is positional and must match the repository signature: url, expand, sort, search,
     * withAuxiliaryData, auxiliaryDataMatches, page, pageSize.
     */
    public override fun buildUseCaseFlowable(params: Params): Flowable<List<Community>> {
        return communityRepository.getConcatArrayCommunities(params.url, params.expand, params.sort, params.search,
                params.withAuxiliaryData, params.auxiliaryDataMatches, params.page, params.pageSize)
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
         * One-argument calls pick this constructor over the primary defaults, so these literals
         * must be updated whenever a primary default changes, or Params(url) will silently differ.
         */
        constructor(url: String) : this(url, EXPAND_GROUPS, SORT_UPDATED, null, true, null, null, null)

        /**
         * The strings go to the repository without validation. The sort set includes created and
         * updated, and the search set includes email instead.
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
