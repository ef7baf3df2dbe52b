/*
 * Builds a paginated stream of membership leases by passing the params unchanged to the leases
 * repository, while the thread executor and post-execution thread go to the FlowableUseCase base.
 * Callers give a URL and may give a user and an expand value; expand has a default nested path.
 */
package com.vallevex.multiflavortmpl.domain.interactor.leases

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.MembershipLease
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LeasesRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetMembershipLeasesUseCase @Inject constructor(private val leasesRepository: LeasesRepository,
                                                     threadExecutor: ThreadExecutor,
                                                     postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<MembershipLease>, GetMembershipLeasesUseCase.Params>(
    threadExecutor,
    postExecutionThread) {

    /**
     * The params map one-to-one onto getMembershipLeases, so any filtering or paging depends on
     * what the url already carries.
     */
    public override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<MembershipLease>> {
        return leasesRepository.getMembershipLeases(params.url, params.user, params.expand)
    }

    /**
     * Expand defaults to membership.community_lease.community.groups, a dot-joined path; passing
     * null on purpose sends null instead of the default.
     */
    class Params(val url: String, val user: String? = null, val expand: String? =

        "$MEMBERSHIP.$COMMUNITY_LEASE.$COMMUNITY.$GROUPS") {

        companion object {
            private const val MEMBERSHIP = "membership"
            private const val COMMUNITY = "community"
            private const val COMMUNITY_LEASE = "community_lease"
            private const val GROUPS = "groups"
        }
    }

}
