/*
 * Turns pages of bookings into a single list with an active section, one history header, the
 * history section and an optional trailing loader row. The list is then shown through a diffing
 * ListAdapter. addHeaderAndSubmitList sorts each page by whether its start time is past, appends
 * it to section lists that persist between calls, and submits the rebuilt list on the main thread.
 * getItemViewType maps each row to a holder type. onBindViewHolder fills only booking rows.
 * removeLoading drops the trailing loader, and clear resets the sections so a fresh sequence of
 * pages can start.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ActiveBookingItemBinding
import com.vallevex.multiflavortmpl.databinding.PastBookingItemBinding
import com.vallevex.multiflavortmpl.domain.entities.ECommerceModule
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded
import com.vallevex.multiflavortmpl.domain.interactor.userbooking.GetIsPastDateTimeUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentableECommercePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentablePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.utils.DateUtils
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils
import org.threeten.bp.format.DateTimeFormatter

private const val TYPE_HEADER: Int = 1

private const val TYPE_ACTIVE_BOOKING = 0

private const val TYPE_PAST_BOOKING = 2

private const val TYPE_LOADER = 3

/**
 * clickListener receives the booking of whichever active or past row was tapped. Header and loader
 * rows get no listener.
 */
class MyBookingsAdapter(private val eCommerceModule: ECommerceModule, private val clickListener: ((bookingExpanded: UserBookingExpanded) -> Unit)): ListAdapter<DataItem, RecyclerView.ViewHolder>(MyBookingsDiffCallback()) {

    companion object {
        private const val TYPE_ACTIVE_BOOKING = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_HISTORY_BOOKING = 2
        private const val TYPE_LOADER = 3
    }

    /**
     * True while a Loader row is expected at the end. getItemViewType relies on it, and it is set
     * by addHeaderAndSubmitList and reset by removeLoading, clear, or a last page.
     */
    var isLoaderVisible = false
    var listItems: MutableList<DataItem> = ArrayList()
    /**
     * Section lists grow page by page until clear(). Every submission is rebuilt from them in the
     * order active, header, history, footer.
     */
    private var activeItems: MutableList<DataItem> = ArrayList()
    private var historyItems: MutableList<DataItem> = ArrayList()
    /**
     * Holds at most one Header, added the first time any history booking exists.
     */
    private var historyHeaderItem: MutableList<DataItem> = ArrayList()
    /**
     * Holds at most one Loader row.
     */
    private var footerItem: MutableList<DataItem> = ArrayList()
    /**
     * Answers, for a booking's start time in epoch millis, whether it is past. That decides
     * between the history and active sections.
     */
    private val getIsPastBookingUseCase = GetIsPastDateTimeUseCase()
    /**
     * Filtering and list building run on the Default dispatcher. Only the submission switches to
     * the main thread.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    /**
     * Appends one page and submits the result. Example: bookings A (future) and B (past) with
     * nextPage "p2" and isLastPage false give [A, Header, B, Loader]. A later call with C (past)
     * and isLastPage true gives [A, Header, B, C]. A null list submits an empty list and leaves
     * the sections untouched.
     */
    fun addHeaderAndSubmitList(list: List<UserBookingExpanded>?, nextPage: String?, isLastPage: Boolean) {
        adapterScope.launch {
            val items = list?.let {

                // Each booking goes through both filters, so it lands in one section as long as
                // the use case gives the same answer both times.
                activeItems.addAll(list.filter { booking -> !getIsPastBookingUseCase.execute(GetIsPastDateTimeUseCase.Params(booking.startDateLong)) }.map { DataItem.ActiveBookingItem(it) })

                historyItems.addAll(list.filter { booking -> getIsPastBookingUseCase.execute(GetIsPastDateTimeUseCase.Params(booking.startDateLong)) }.map { DataItem.HistoryBookingItem(it) })

                // The header is added once and only when history is non-empty, so it never appears
                // above an empty section.
                if(historyItems.size > 0 && historyHeaderItem.size == 0) {
                    historyHeaderItem.addAll(listOf(DataItem.Header))
                }

                // A loader is added only when another page exists and none is shown yet, so
                // repeated pages never stack loaders.
                if (StringUtils.isNotBlank(nextPage) && footerItem.size == 0 && !isLoaderVisible) {
                    footerItem.addAll(listOf(DataItem.Loader))
                    isLoaderVisible = true
                }

                // A last page overrides the check above: even with a non-blank nextPage, no loader
                // remains.
                if(isLastPage) {
                    footerItem.clear()
                    isLoaderVisible = false
                }

                listItems.addAll(activeItems + historyHeaderItem + historyItems + footerItem)

                // This concatenation is the lambda's result and a new list, so later changes to
                // the section lists do not alter what was submitted.
                activeItems + historyHeaderItem + historyItems + footerItem

            } ?: mutableListOf<DataItem>()

            // ListAdapter expects submitList on the main thread. The diff against the old list is
            // then done by MyBookingsDiffCallback.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    /**
     * Removes a trailing Loader row from the shown list and from the footer state. The flag is
     * reset even when the last row is not a loader. Unlike addHeaderAndSubmitList, it calls
     * submitList on the caller's thread.
     */
    fun removeLoading() {
        isLoaderVisible = false

        // On an empty list the position is -1 and getOrNull returns null, so nothing is removed.
        val position: Int = itemCount - 1
        val item: DataItem? = currentList.getOrNull(position)

        if(item != null && item is DataItem.Loader) {
            listItems.removeAt(position)
            footerItem.clear()
            submitList(currentList.dropLast(1))
        }
    }

    /**
     * Resets all section state but submits nothing. The rows on screen stay until the next
     * addHeaderAndSubmitList rebuilds them from empty sections.
     */
    fun clear() {
        activeItems.clear()
        historyItems.clear()
        historyHeaderItem.clear()
        footerItem.clear()
        isLoaderVisible = false
        listItems.clear()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each type returned by getItemViewType has its own holder. Any other value throws.
        return when(viewType) {
            TYPE_ACTIVE_BOOKING -> ActiveBookingsHolder.from(parent)
            TYPE_HEADER -> HeaderViewHolder.from(parent)
            TYPE_HISTORY_BOOKING -> PastBookingsHolder.from(parent)
            TYPE_LOADER -> LoaderViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and loader holders have no bind method, so they fall through unchanged.
        when(holder) {
            is ActiveBookingsHolder -> {
                // The cast relies on this holder being created only for the active type, which
                // getItemViewType returns for ActiveBookingItem rows.
                val bookingItem = getItem(position) as DataItem.ActiveBookingItem
                holder.bind(bookingItem.activeBookingExpanded, eCommerceModule, clickListener)
            }
            is PastBookingsHolder -> {
                val bookingItem = getItem(position) as DataItem.HistoryBookingItem
                holder.bind(bookingItem.historyBookingExpanded, clickListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // While the flag is set, the last position is always the loader type, whatever item sits
        // there.
        if(isLoaderVisible && (position == itemCount - 1)) {
            return TYPE_LOADER
        }

        // The when covers every subclass of the sealed DataItem, so no else branch is needed.
        return when (getItem(position)) {
            is DataItem.ActiveBookingItem -> TYPE_ACTIVE_BOOKING
            is DataItem.Header -> TYPE_HEADER
            is DataItem.HistoryBookingItem -> TYPE_HISTORY_BOOKING
            is DataItem.Loader -> TYPE_LOADER
        }
    }

    class ActiveBookingsHolder(
        v: View
    ) : RecyclerView.ViewHolder(v), LayoutContainer {

        override val containerView: View?
            get() = this.itemView

        private var binding = ActiveBookingItemBinding.bind(itemView)

        /**
         * Writes every view on each call: text, a cleared then reloaded image, and price views
         * shown or hidden. A recycled holder therefore keeps nothing from a previous booking.
         */
        fun bind(bookingExpanded: UserBookingExpanded, eCommerceModule: ECommerceModule, clickListener: ((bookingExpanded: UserBookingExpanded) -> Unit)) {
            binding.name.text = bookingExpanded.resource.name
            binding.time.text = DateUtils.getUiDisplayLocalDateRange(bookingExpanded.startDate, bookingExpanded.endDate)
            binding.image.clear()

            if(StringUtils.isNotBlank(bookingExpanded.image)) {
                binding.image.loadImageNoToken(bookingExpanded.image)
            }

            // E-commerce resources show the taxed price excluding upsells, plus VAT. Other
            // resources show at most a price and never VAT.
            if(bookingExpanded.resource.isEcommerce) {

                // The triple holds the price text, the VAT text and whether both should be hidden.
                val triple = bookingExpanded.taxedPriceExclUpsells.getPresentableECommercePrice(containerView!!.context, eCommerceModule = eCommerceModule, taxLevel = bookingExpanded.taxLevel)
                val price = triple.first
                val vat = triple.second
                val hidePrice = triple.third

                if(!hidePrice) {
                    binding.price.visible()
                    binding.vat.visible()
                    binding.price.text = price
                    binding.vat.text = vat
                } else {
                    binding.price.gone()
                    binding.vat.gone()
                }

            } else {

                // Without a price, both price views are hidden.
                if(bookingExpanded.hasPrice) {
                    val prices = bookingExpanded.price.getPresentablePrice(containerView!!.context, bookingExpanded.currency.codeWithFallback, timeUnit = bookingExpanded.resource.timeUnit, paymentTimeUnit = bookingExpanded.resource.paymentTimeUnit)

                    binding.price.visible()
                    binding.vat.gone()
                    binding.price.text = prices

                } else {
                    binding.price.gone()
                    binding.vat.gone()
                }
            }

            // The listener captures this booking, and each rebind replaces it.
            containerView!!.setOnClickListener {
                clickListener(bookingExpanded)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ActiveBookingsHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.active_booking_item, parent, false)
                return ActiveBookingsHolder(view)
            }
        }
    }

    class PastBookingsHolder(
        v: View
    ) : RecyclerView.ViewHolder(v), LayoutContainer {

        override val containerView: View?
            get() = this.itemView

        private var binding = PastBookingItemBinding.bind(itemView)

        /**
         * Past rows show only the resource name and the start date in ISO year-month-day form.
         */
        fun bind(bookingExpanded: UserBookingExpanded, clickListener: ((bookingExpanded: UserBookingExpanded) -> Unit)) {
            binding.historyBookingTitle.text = bookingExpanded.resource.name
            binding.historyBookingDate.text = DateUtils.formatEpochMillis(bookingExpanded.startDateLong, DateTimeFormatter.ISO_LOCAL_DATE)

            containerView!!.setOnClickListener {
                clickListener(bookingExpanded)
            }
        }

        companion object {
            fun from(parent: ViewGroup): PastBookingsHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.past_booking_item, parent, false)
                return PastBookingsHolder(view)
            }
        }
    }

    /**
     * Only inflates its layout. onBindViewHolder puts no data into it.
     */
    class HeaderViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.textview_history_bookings_header, parent, false)
                return HeaderViewHolder(view)
            }
        }
    }

    /**
     * Only inflates the loading footer. Which position gets this holder is decided by
     * getItemViewType.
     */
    class LoaderViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        companion object {
            fun from(parent: ViewGroup): LoaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.footer_loading_content, parent, false)
                return LoaderViewHolder(view)
            }
        }
    }
}
