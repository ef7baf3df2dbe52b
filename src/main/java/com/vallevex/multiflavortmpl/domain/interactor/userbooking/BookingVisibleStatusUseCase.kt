/*
 * Turns a booking status into an Android string resource id, synchronously and without threading.
 */
package com.vallevex.multiflavortmpl.domain.interactor.userbooking

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus

/**
 * Maps a SharingBookingStatus to the string resource used to display it.
 */
class BookingVisibleStatusUseCase : SynchronousUseCase<Int, BookingVisibleStatusUseCase.Params> {

    override fun execute(params: Params?): Int {
        // Only CONFIRMED, PENDING and DECLINED map to app strings, with CONFIRMED shown as
        // "accepted". A null params or any other status falls back to the platform's
        // android.R.string.unknownName, so callers always get a usable resource id.
        return when (params?.status) {
            SharingBookingStatus.CONFIRMED -> R.string.tmpl_commons_booking_accepted
            SharingBookingStatus.PENDING -> R.string.tmpl_commons_booking_pending
            SharingBookingStatus.DECLINED -> R.string.tmpl_commons_booking_declined
            else -> android.R.string.unknownName
        }
    }

    class Params (val status: SharingBookingStatus)
}
