/*
 * Builds a one-line address from only the first lease in the list: the premise's main-entrance
 * street address, a comma and a space, then the internal number. Null params, a null or empty
 * list, or a missing street address all give an empty string.
 */
package com.vallevex.multiflavortmpl.domain.interactor.myProfile

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease

class GetCompleteAddressUseCase : SynchronousUseCase<String, GetCompleteAddressUseCase.Params> {

    class Params(val premiseLeases: List<PremiseLease>?)

    override fun execute(params: Params?): String {
        if (params == null) {
            return ""
        }

        val premise = params.premiseLeases?.firstOrNull()?.premise?.mainEntrance?.streetAddress ?: ""
        val internalNumber = params.premiseLeases?.firstOrNull()?.premise?.internalNumber ?: ""

        /**
         * The internal number is not needed for a result: a street address with no internal number
         * still returns the address followed by ", " and nothing else.
         */
        return if (premise.isNotEmpty()) {
            "$premise, $internalNumber"
        } else ""
    }
}
