/*
 * Shows bookable time slots as checkable rows and keeps the checked state in a sparse boolean map
 * keyed by adapter position. Each holder reads that map when it binds. A click on the row or its
 * checkbox flips the entry through setCheckbox and then passes the slot to the click listener.
 * getAvailableSlotViewType chooses the one-line or two-line layout, and onCreateViewHolder builds
 * the matching holder. updateList wipes the selection after the base class takes the new list, and
 * selectedSlots turns the checked positions back into slots.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.adapter

import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup

import com.google.android.material.checkbox.MaterialCheckBox
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.SingleLineCheckableTimeSlotItemBinding
import com.vallevex.multiflavortmpl.databinding.TwoLinesCheckableTimeSlotItemBinding
import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.ECommerceModule
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.addRipple
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentableECommercePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentablePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate

class FixedIntervalsAdapter(
    private val eCommerceModule: ECommerceModule,
    timeSlots: MutableList<BookableTimeSlot>,
    userUuid: String?,
    clickListener: (BookableTimeSlot) -> Unit
) : TimeSlotsAdapter(
    timeSlots, userUuid, clickListener
) {
    /**
     * selectedSlots looks up checked positions in this list, so its indexes must match the adapter
     * positions used as map keys.
     */
    private var timeSlots: List<BookableTimeSlot> = timeSlots
    /**
     * Keys are adapter positions and values say whether that row is checked; a key that is missing
     * counts as unchecked.
     */
    private var itemStateArray = SparseBooleanArray()

    inner class AvailableSlotSingleLineCheckBoxHolder(v: View) : BaseTimeSlotViewHolder(v) {

        private val binding: SingleLineCheckableTimeSlotItemBinding =
            SingleLineCheckableTimeSlotItemBinding.bind(v)

        override fun bindChild(
            position: Int,
            timeSlot: BookableTimeSlot,
            userUuid: String?,
            clickListener: (BookableTimeSlot) -> Unit
        ) {
            containerView?.run {
                addRipple()
                // Holders are reused for other rows, so the box is set from the map instead of
                // keeping the previous row's state.
                binding.checkbox.isChecked = itemStateArray[position, false]
                binding.title.root.text =
                    context?.getString(R.string.tmpl_commons_select_available_time)

                setOnClickListener {
                    // bindingAdapterPosition is read when the click happens rather than using the
                    // bound position, so the toggle hits the row's current slot in the map.
                    setCheckbox(binding.checkbox, bindingAdapterPosition)
                    clickListener(timeSlot)
                }

                binding.checkbox.setOnClickListener {
                    setCheckbox(binding.checkbox, bindingAdapterPosition)
                    clickListener(timeSlot)
                }
            }
        }
    }

    inner class AvailableSlotTwoLinesCheckBoxHolder(v: View) : BaseTimeSlotViewHolder(v) {

        private val binding: TwoLinesCheckableTimeSlotItemBinding =
            TwoLinesCheckableTimeSlotItemBinding.bind(v)

        override fun bindChild(
            position: Int,
            timeSlot: BookableTimeSlot,
            userUuid: String?,
            clickListener: (BookableTimeSlot) -> Unit
        ) {
            containerView?.run {
                addRipple()
                binding.checkbox.isChecked = itemStateArray[position, false]
                binding.title.root.text =
                    context?.getString(R.string.tmpl_commons_select_available_time)
                // The subtitle is hidden when the price text is blank, as when a slot has no price
                // or its e-commerce price already includes tax.
                getPrice(this, timeSlot).let {
                    if (it.isNotBlank()) {
                        binding.subtitle.root.text = it
                        binding.subtitle.root.visibility = View.VISIBLE
                    } else
                        binding.subtitle.root.gone()
                }

                setOnClickListener {
                    setCheckbox(binding.checkbox, bindingAdapterPosition)
                    clickListener(timeSlot)
                }

                binding.checkbox.setOnClickListener {
                    setCheckbox(binding.checkbox, bindingAdapterPosition)
                    clickListener(timeSlot)
                }
            }
        }

        private fun getPrice(view: View, timeSlot: BookableTimeSlot): String {
            // The e-commerce price is checked first, so it wins when both price flags are set.
            return when {
                timeSlot.hasPriceECommerce -> getECommercePrice(view, timeSlot)
                timeSlot.hasPrice -> getCorePrice(view, timeSlot)
                else -> ""
            }
        }

        private fun getCorePrice(view: View, timeSlot: BookableTimeSlot): String {
            return timeSlot.price.getPresentablePrice(
                view.context,
                timeSlot.currency.codeWithFallback
            )
        }

        private fun getECommercePrice(view: View, timeSlot: BookableTimeSlot): String {
            val pair = timeSlot.taxedPrice.getPresentableECommercePrice(
                view.context,
                eCommerceModule = eCommerceModule,
                taxLevel = timeSlot.taxLevel
            )

            val price = pair.first
            val taxCode = pair.second
            val isTaxIncluded = pair.third

            // For a result of ("12.00", "VAT", false) this returns "12.00 VAT"; when the third
            // value is true it returns an empty string.
            return if (isTaxIncluded) "" else "$price $taxCode"
        }
    }

    // 1: single line checkable slot, 3: two lines checkable slot with price
    override fun getAvailableSlotViewType(item: BookableTimeSlot, timeUnit: Sharing.TimeUnit): Int =
        if (item.hasPriceECommerce || item.hasPrice)
            /**
             * Either price flag selects the two-line layout so the subtitle has room for the
             * price; otherwise the single-line layout is used.
             */
            3
        else
            1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTimeSlotViewHolder {
        return when (viewType) {
            1 -> {
                val view = parent.inflate(
                    R.layout.single_line_checkable_time_slot_item,
                    false
                )
                AvailableSlotSingleLineCheckBoxHolder(view)
            }
            3 -> {
                val view = parent.inflate(
                    R.layout.two_lines_checkable_time_slot_item,
                    false
                )
                AvailableSlotTwoLinesCheckBoxHolder(view)
            }
            // Codes 4 to 6 use holders built by the base class, and any code not listed here
            // throws.
            4 -> BookedSlotHolder.from(parent)
            5 ->
                ExceptionSlotSingleLineHolder.from(parent)
            6 ->
                ExceptionSlotTwoLinesHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun updateList(newTimeSlots: List<BookableTimeSlot>, sharing: Sharing?) {
        super.updateList(newTimeSlots, sharing)
        // Stored positions point into the old list and would check the wrong rows, so they are
        // dropped once the base class has the new slots.
        itemStateArray.clear()
    }

    fun setCheckbox(checkBox: MaterialCheckBox, adapterPosition: Int) {
        // A missing key reads as false, so the first call on a row checks it. Unchecking stores
        // false instead of removing the key.
        if (!itemStateArray[adapterPosition, false]) {
            checkBox.isChecked = true
            itemStateArray.put(adapterPosition, true)
        } else {
            checkBox.isChecked = false
            itemStateArray.put(adapterPosition, false)
        }
    }

    val selectedSlots: List<BookableTimeSlot> get() {
        val selectedSlots = mutableListOf<BookableTimeSlot>()
        val selection: MutableList<Int> = arrayListOf()
        // SparseBooleanArray keeps its keys sorted, so the result follows row order. For example,
        // {0: true, 2: false, 5: true} yields the slots at 0 and 5.
        itemStateArray.let { array ->
            (0 until array.size()).forEach { i ->
                if (array.valueAt(i)) selection.add(array.keyAt(i))
            }
        }
        selection.forEach { selectedSlots.add(timeSlots[it]) }
        return selectedSlots.toList()
    }

}
