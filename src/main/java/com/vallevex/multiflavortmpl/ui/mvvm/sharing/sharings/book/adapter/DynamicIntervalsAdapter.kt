/*
 * Adapts the shared time-slot list adapter for dynamic intervals: every available slot gets view
 * type 0, shown as a single-line row that prompts the user to pick a time. View types 4, 5 and 6
 * map to holders defined outside this file, and the slot list, user id and click listener pass
 * straight to TimeSlotsAdapter.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.adapter

import android.view.View
import android.view.ViewGroup
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.SingleLineAvailableTimeSlotItemBinding
import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.addRipple
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate

class DynamicIntervalsAdapter(
        timeSlots: MutableList<BookableTimeSlot>,
        userUuid: String?,
        clickListener: (BookableTimeSlot) -> Unit
) : TimeSlotsAdapter(timeSlots, userUuid, clickListener) {

    /**
     * Any view type other than the four listed throws, so new types reported by the base adapter
     * need a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTimeSlotViewHolder {
        return when (viewType) {
            0 -> AvailableSlotSingleLineHolder.from(parent)
            5 -> ExceptionSlotSingleLineHolder.from(parent)
            6 -> ExceptionSlotTwoLinesHolder.from(parent)
            4 -> BookedSlotHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * The slot and time unit are ignored, so every available slot renders the same single-line
     * row.
     */
    override fun getAvailableSlotViewType(item: BookableTimeSlot, timeUnit: Sharing.TimeUnit): Int = 0

    class AvailableSlotSingleLineHolder(v: View) : BaseTimeSlotViewHolder(v) {
        private val binding = SingleLineAvailableTimeSlotItemBinding.bind(v)

        /**
         * The row shows a fixed prompt from resources rather than the slot's own times, and a tap
         * hands the whole slot to the listener.
         */
        override fun bindChild(position: Int, timeSlot: BookableTimeSlot, userUuid: String?, clickListener: (BookableTimeSlot) -> Unit) : Unit = with(binding) {
            containerView?.run {
                addRipple()
                title.root.text = context?.getString(R.string.tmpl_commons_select_available_time)
                setOnClickListener { clickListener(timeSlot) }
            }
        }

        companion object {
            fun from(parent: ViewGroup) : AvailableSlotSingleLineHolder {
                val view = parent.inflate(R.layout.single_line_available_time_slot_item, false)
                return AvailableSlotSingleLineHolder(view)
            }
        }
    }
}
