/*
 * Builds a Flowable of community lists by handing every Params field to
 * CommunityRepository.getCommunitiesFromApi. The constructor passes the executors to
 * FlowableUseCase, whose flow calls buildUseCaseFlowable with the Params. Params has defaults, so
 * a caller needs only a URL. Its companion holds the expand, sort and search strings.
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
 * Get all Communities from the API.
 */
class GetCommunitiesFromApiUseCase @Inject constructor(
        private val communityRepository: CommunityRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : FlowableUseCase<List<Community>, GetCommunitiesFromApiUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The arguments are positional, so their order must match the repository signature: url,
     * expand, sort, search, withAuxiliaryData, auxiliaryDataMatches, page, pageSize. Null values
     * are passed through unchanged.
     */
    public override fun buildUseCaseFlowable(params: Params): Flowable<List<Community>> {
        return communityRepository.getCommunitiesFromApi(
                params.url,
                params.expand,
                params.sort,
                params.search,
                params.withAuxiliaryData,
                params.auxiliaryDataMatches,
                params.page,
                params.pageSize
        )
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
         * A call of Params(url) resolves to this constructor, not the defaulted primary one, so
         * these literals must stay equal to the defaults above. If a default changes in only one
         * place, Params(url) and Params(url = url) stop matching.
         */
        constructor(url: String) : this(url, EXPAND_GROUPS, SORT_UPDATED, null, true, null, null, null)

        /**
         * These are plain strings with no check before they reach the repository. Sort offers
         * created and updated, which search lacks; search adds email.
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
