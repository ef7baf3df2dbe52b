/*
 * Returns true only when a sharing booking is confirmed, has a price, and its resource owner
 * exists with a non-blank phoneSwish value.
 */
package com.vallevex.multiflavortmpl.domain.interactor.userbooking

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus

import org.apache.commons.lang3.StringUtils

class BookingDisplaySwishBtnUseCase : SynchronousUseCase<Boolean, BookingDisplaySwishBtnUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        // The && chain short-circuits, so the owner null check runs before the !! dereference; a
        // null params or booking skips the block, and the elvis turns that into false.
        return params?.sharingBookingExpanded?.let {
            it.status == SharingBookingStatus.CONFIRMED
                    && it.hasPrice
                    && it.resource.owner != null
                    && StringUtils.isNotBlank(it.resource.owner!!.profile.phoneSwish)
        } ?: false
    }

    class Params (val sharingBookingExpanded: SharingBookingExpanded?)
}
