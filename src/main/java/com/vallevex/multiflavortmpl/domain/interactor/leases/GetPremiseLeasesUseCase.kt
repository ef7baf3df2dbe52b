/*
 * Builds a paginated stream of premise leases by passing the params to the leases repository's
 * getLeases, with threading handed to the FlowableUseCase base. Expand has a default that reaches
 * from each lease into its premises' main entrance.
 */
package com.vallevex.multiflavortmpl.domain.interactor.leases

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LeasesRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetPremiseLeasesUseCase @Inject constructor(private val leasesRepository: LeasesRepository,
                                                  threadExecutor: ThreadExecutor,
                                                  postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<PremiseLease>, GetPremiseLeasesUseCase.Params>(
    threadExecutor,
    postExecutionThread) {

    public override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<PremiseLease>> {
        // This calls getLeases, not getMembershipLeases, although it uses the same repository as
        // the membership use case.
        return leasesRepository.getLeases(params.url, params.user, params.expand)
    }

    /**
     * The default expand joins the constants into premises.main_entrance; an explicit null
     * replaces it instead of falling back.
     */
    class Params(val url: String, val user: String? = null, val expand: String? = "$PREMISES.$MAIN_ENTRANCE") {

        companion object {
            private const val PREMISES = "premises"
            private const val MAIN_ENTRANCE = "main_entrance"
        }
    }

}
