/*
 * Matches booking-list rows between old and new lists for DiffUtil, so a row whose id stays the
 * same is kept in place and redrawn only when equals reports a difference.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same when their ids match (a booking's uuid, or the fixed id of the header or
 * loader); contents are compared with equals.
 */
class MyBookingsDiffCallback : DiffUtil.ItemCallback<DataItem>() {
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean = oldItem == newItem
}
