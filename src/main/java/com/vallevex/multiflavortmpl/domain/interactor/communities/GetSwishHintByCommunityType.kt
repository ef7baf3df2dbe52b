/*
 * Chooses the string resource id for a phone-number hint from a community type. Offices get the
 * alternative phone number label and every other type gets the Swish one. A null Params yields
 * null, not a resource id.
 */
package com.vallevex.multiflavortmpl.domain.interactor.communities

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Community

class GetSwishHintByCommunityType : SynchronousUseCase<Int?, GetSwishHintByCommunityType.Params?> {

    override fun execute(params: Params?): Int? {
        return params?.let {
            // This inner return leaves execute directly from inside the let lambda.
            return if (params.communityType == Community.CommunityType.OFFICE) {
                R.string.tmpl_alt_phone_number
            } else {
                R.string.tmpl_swish_phone_number
            }
        }
    }

    class Params(val communityType: Community.CommunityType)
}
