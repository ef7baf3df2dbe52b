/*
 * Shows a list of time slots in a RecyclerView and picks a row layout for each slot from its
 * status. updateList stores the sharing, refills the list and redraws it. getItemViewType then
 * gives each row a type code, and the subclass's onCreateViewHolder turns that code into one of
 * the holders. onBindViewHolder calls bind, which writes the start and end times and then hands
 * off to the holder's bindChild. Until updateList has supplied a non-null sharing, every row gets
 * the single-line exception type.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.BookableTimeSlotBinding
import com.vallevex.multiflavortmpl.databinding.BookedTimeSlotBinding
import com.vallevex.multiflavortmpl.databinding.SingleLineExceptionTimeSlotItemBinding
import com.vallevex.multiflavortmpl.databinding.TwoLinesExceptionTimeSlotItemBinding
import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.capitalize
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.tmplcommons.library.utils.DateUtils
import kotlinx.android.extensions.LayoutContainer
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * timeSlots is edited in place by updateList, so the caller must pass a mutable list that the
 * adapter owns from then on.
 */
abstract class TimeSlotsAdapter(private val timeSlots: MutableList<BookableTimeSlot>,
                                private val userUuid: String?,
                                private val clickListener: (BookableTimeSlot) -> Unit)
  : RecyclerView.Adapter<TimeSlotsAdapter.BaseTimeSlotViewHolder>() {

  /**
   * Set only by updateList; while it is null, getItemViewType skips the status check.
   */
  private var sharing: Sharing? = null

  /**
   * Codes returned by getItemViewType and read by the subclass's onCreateViewHolder. Booked and
   * exception codes are chosen here; available slots get whatever getAvailableSlotViewType
   * returns.
   */
  companion object {
    const val TYPE_AVAILABLE_SINGLE_LINE = 0
    const val TYPE_AVAILABLE_SINGLE_LINE_CHECKBOX = 1
    const val TYPE_AVAILABLE_TWO_LINES = 2
    const val TYPE_AVAILABLE_TWO_LINES_CHECKBOX = 3
    const val TYPE_BOOKED_TWO_LINES = 4
    const val TYPE_EXCEPTION_SINGLE_LINE = 5
    const val TYPE_EXCEPTION_TWO_LINES = 6
  }

  abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTimeSlotViewHolder

  override fun onBindViewHolder(holder: BaseTimeSlotViewHolder, position: Int) {
    holder.bind(position, timeSlots[position], userUuid, clickListener)
  }

  override fun getItemViewType(position: Int): Int {
    val timeSlot = timeSlots[position]
    // Example: with sharing null, an AVAILABLE slot still yields 5. With sharing set, a BOOKED
    // slot yields 4. The !! is needed because sharing is a var and cannot be smart-cast.
    return if (sharing == null) TYPE_EXCEPTION_SINGLE_LINE else when (timeSlot.status) {
      BookableTimeSlot.Status.AVAILABLE -> getAvailableSlotViewType(timeSlot, sharing!!.timeUnit)
      BookableTimeSlot.Status.BOOKED -> TYPE_BOOKED_TWO_LINES
      BookableTimeSlot.Status.EXCEPTION -> getExceptionSlotViewType(timeSlot)
    }
  }

  override fun getItemCount(): Int = timeSlots.size

  abstract fun getAvailableSlotViewType(item: BookableTimeSlot, timeUnit: Sharing.TimeUnit): Int

  /**
   * An exception slot with a public name needs the second line for it, so it yields 6; without one
   * it yields 5.
   */
  private fun getExceptionSlotViewType(item: BookableTimeSlot): Int {
    return if (item.hasPublicName) TYPE_EXCEPTION_TWO_LINES else TYPE_EXCEPTION_SINGLE_LINE
  }

  /**
   * sharing is assigned before notifyDataSetChanged, so the full rebind computes view types from
   * the new sharing.
   */
  open fun updateList(newTimeSlots: List<BookableTimeSlot>, sharing: Sharing?) {
    this.sharing = sharing
    timeSlots.clear()
    timeSlots.addAll(newTimeSlots)
    notifyDataSetChanged()
  }

  /**
   * Every subclass layout is bound through BookableTimeSlotBinding as well, so each one must
   * contain the startTime and endTime views.
   */
  abstract class BaseTimeSlotViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), LayoutContainer {

    private val binding = BookableTimeSlotBinding.bind(itemView)

    override val containerView: View?
      get() = itemView

    /**
     * Both times use the device's localized short time style, and the shared part runs before the
     * subclass-specific bindChild.
     */
    fun bind(position: Int, timeSlot: BookableTimeSlot, userUuid: String? = null,
             clickListener: (BookableTimeSlot) -> Unit) {
      containerView?.let {
        val startTime = binding.startTime.root
        startTime.text = DateUtils.formatLocalDateTime(timeSlot.startTime,
                                                       DateTimeFormatter.ofLocalizedTime(
                                                         FormatStyle.SHORT))

        val endTime = binding.endTime.root
        endTime.text = DateUtils.formatLocalDateTime(timeSlot.endTime,
                                                     DateTimeFormatter.ofLocalizedTime(
                                                       FormatStyle.SHORT))
        bindChild(position, timeSlot, userUuid, clickListener)
      }
    }

    abstract fun bindChild(position: Int, timeSlot: BookableTimeSlot, userUuid: String? = null,
                           clickListener: (BookableTimeSlot) -> Unit)
  }

  /**
   * Row for a booked slot: a title, the booking user's name, and a highlight when the current user
   * made the booking.
   */
  class BookedSlotHolder(v: View) : BaseTimeSlotViewHolder(v) {

    private val binding = BookedTimeSlotBinding.bind(v)

    /**
     * Kept from construction, so a recycled holder can restore the layout's own background after
     * it was highlighted for another slot.
     */
    private val defaultBackground = binding.backgroundView.background?.constantState

    override fun bindChild(position: Int, timeSlot: BookableTimeSlot, userUuid: String?,
                           clickListener: (BookableTimeSlot) -> Unit) {
      containerView?.let {
        if (timeSlot.hasPublicName) {
          val title = binding.title.root
          title.text = timeSlot.publicName
        } else {
          val title = binding.title.root
          title.text = it.context?.getString(R.string.tmpl_booked)
        }
        val title = binding.title.root
        title.text = binding.title.root.text.toString().capitalize()

        val subtitle = binding.subtitle.root
        subtitle.text = timeSlot.user

        // The match ignores case. Under Kotlin's String?.equals, two null uuids also count as
        // equal and get the highlight.
        if (userUuid.equals(timeSlot.userUuid, ignoreCase = true)) {
          binding.backgroundView.setBackgroundColor(
            ContextCompat.getColor(it.context, R.color.red_orange_8_opacity))
        } else {
          // newDrawable builds a fresh drawable from the saved state, clearing any highlight left
          // by an earlier bind. If the layout had no background, the background becomes null.
          binding.backgroundView.background = defaultBackground?.newDrawable()
        }
      }
    }

    companion object {
      fun from(parent: ViewGroup): BookedSlotHolder {
        val view = parent.inflate(R.layout.booked_time_slot, false)
        return BookedSlotHolder(view)
      }
    }
  }

  /**
   * Exception row that shows only the exception description.
   */
  class ExceptionSlotSingleLineHolder(v: View) : BaseTimeSlotViewHolder(v) {

    private val binding = SingleLineExceptionTimeSlotItemBinding.bind(v)

    override fun bindChild(position: Int, timeSlot: BookableTimeSlot, userUuid: String?,
                           clickListener: (BookableTimeSlot) -> Unit) {
      val title = binding.title.root
      title.text = timeSlot.exceptionDescription
    }

    companion object {
      fun from(parent: ViewGroup): ExceptionSlotSingleLineHolder {
        val view = parent.inflate(R.layout.single_line_exception_time_slot_item, false)
        return ExceptionSlotSingleLineHolder(view)
      }
    }
  }

  /**
   * Exception row that shows the description with the public name below it;
   * getExceptionSlotViewType chooses it only when hasPublicName is true.
   */
  class ExceptionSlotTwoLinesHolder(v: View) : BaseTimeSlotViewHolder(v) {
    private val binding = TwoLinesExceptionTimeSlotItemBinding.bind(v)

    override fun bindChild(position: Int, timeSlot: BookableTimeSlot, userUuid: String?,
                           clickListener: (BookableTimeSlot) -> Unit) {
      val title = binding.title.root
      title.text = timeSlot.exceptionDescription
      val subtitle = binding.subtitle.root
      subtitle.text = timeSlot.publicName
    }

    companion object {
      fun from(parent: ViewGroup): ExceptionSlotTwoLinesHolder {
        val view = parent.inflate(R.layout.two_lines_exception_time_slot_item, false)
        return ExceptionSlotTwoLinesHolder(view)
      }
    }
  }
}
