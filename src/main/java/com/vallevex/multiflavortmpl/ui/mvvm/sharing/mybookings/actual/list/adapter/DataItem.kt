/*
 * Models each row of the bookings list as one sealed type, so the adapter can switch on every
 * case. Each row has a string id: fixed for the header and loader rows, and the booking uuid
 * otherwise.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.adapter

import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded

sealed class DataItem {
    abstract val id: String

    object Header : DataItem() {
        override val id = "0"
    }

    object Loader : DataItem() {
        override val id = "-1"
    }

    data class ActiveBookingItem(val activeBookingExpanded: UserBookingExpanded) : DataItem() {
        override val id = activeBookingExpanded.uuid
    }

    data class HistoryBookingItem(val historyBookingExpanded: UserBookingExpanded) : DataItem(){
        override val id = historyBookingExpanded.uuid
    }
}
