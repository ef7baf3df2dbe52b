/*
 * Maps a lease's activation and expiry dates, checked against a reference day that defaults to
 * today, onto a contract period, with UNKNOWN when params or the activation date are missing.
 */
package com.vallevex.multiflavortmpl.domain.interactor.leases

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Lease

import org.threeten.bp.LocalDate

class GetLeaseContractStatusUseCase : SynchronousUseCase<Lease.ContractPeriod, GetLeaseContractStatusUseCase.Params?> {

    class Params(val activates: LocalDate?, val expires: LocalDate?, val now: LocalDate = LocalDate.now())

    override fun execute(params: Params?): Lease.ContractPeriod {
        return params?.let {
            // A null activation date makes this null and falls to UNKNOWN; activation on the same
            // day as now counts as started, and then any non-null expiry gives TERMINATED without
            // being compared to now.
            when(it.activates?.isAfter(it.now)) {
                true -> Lease.ContractPeriod.UPCOMING
                false -> when(it.expires) {
                    null -> Lease.ContractPeriod.ONGOING
                    else -> Lease.ContractPeriod.TERMINATED
                }
                else -> Lease.ContractPeriod.UNKNOWN
            }
        } ?: Lease.ContractPeriod.UNKNOWN
    }
}
