/*
 * Returns true only when both counts are non-null and positive and allowInvitingGuests is true, so
 * null Params or any null field gives false.
 */
package com.vallevex.multiflavortmpl.domain.interactor.daypass

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class GetDayPassTabEnabled : SynchronousUseCase<Boolean, GetDayPassTabEnabled.Params> {
    override fun execute(params: Params?): Boolean {
        return if (params == null) {
            false
        } else {
            // The null checks let the counts smart-cast to Int for the comparisons, and `?: false`
            // applies only to allowInvitingGuests; counts 3 and 0, for example, give false.
            params.dayPassProductsCount != null && params.stockRecordsCount != null &&
                    params.dayPassProductsCount > 0 && params.stockRecordsCount > 0 &&
                    params.allowInvitingGuests ?: false
        }
    }

    class Params(val dayPassProductsCount: Int?,
                 val stockRecordsCount: Int?,
                 val allowInvitingGuests: Boolean?)
}
