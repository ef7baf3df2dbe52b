/*
 * Shows Sharing items in a RecyclerView, one row per item, each inflated from list_item_sharing
 * and filled through view binding. The adapter keeps the mutable list it was given and changes it
 * in place: updateList appends, clear empties it, and both then refresh every row. Each holder
 * hides the image, description and price when they are absent. It also sends row clicks and
 * booking-button clicks to the two callbacks passed in at construction.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.privateSharings.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemSharingBinding
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentablePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils

/**
 * The list reference is stored as given, so updateList and clear also change the caller's list.
 */
class PrivateSharingsAdapter(
    private val sharings: MutableList<Sharing>,
    private val clickListener: (Sharing) -> Unit,
    private val directBookingClickListener: (Sharing) -> Unit
) : RecyclerView.Adapter<PrivateSharingsAdapter.SharingsListHolder>() {

    /**
     * Appends rather than replaces: with 20 items shown, a 20-item page gives 40 rows, so call
     * clear first to start over.
     */
    fun updateList(newSharings: List<Sharing>) {
        sharings.addAll(newSharings)
        // No changed range is reported, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun clear() {
        sharings.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharingsListHolder {
        return SharingsListHolder(parent.inflate(R.layout.list_item_sharing, false))
    }

    /**
     * The row count follows the backing list directly.
     */
    override fun getItemCount(): Int = sharings.size

    override fun onBindViewHolder(holder: SharingsListHolder, position: Int) {
        // Both callbacks are passed on each bind, so every row reports its own sharing.
        holder.bind(sharings[position], clickListener, directBookingClickListener)
    }

    inner class SharingsListHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        /**
         * Exposes the item view to LayoutContainer; bind later uses it with !! to get a context
         * and set the click.
         */
        override val containerView: View?
            get() = itemView

        /**
         * The binding is created once per holder and reused each time the holder is recycled.
         */
        private val binding = ListItemSharingBinding.bind(v)
        private var sharing: Sharing? = null

        fun bind(
            sharing: Sharing,
            clickListener: (Sharing) -> Unit,
            directBookingClickListener: (Sharing) -> Unit
        ) = with(binding) {
            // Image
            image.clear()
            // isNotBlank treats null, empty and whitespace-only as no image; the image is cleared
            // first so a recycled row never keeps the previous picture.
            if (StringUtils.isNotBlank(sharing.image)) {
                image.visible()
                image.loadImageNoToken(sharing.image)
            } else {
                // Hiding the view keeps it from taking layout space.
                image.gone()
            }

            // Title
            title.text = sharing.name

            // Description
            if (StringUtils.isNotBlank(sharing.description)) {
                description.visible()
                description.text = sharing.description
            } else {
                description.gone()
            }

            // Price
              val price =
                    sharing.price.getPresentablePrice(
                        containerView!!.context,
                        sharing.priceCurrency.codeWithFallback,
                        timeUnit = sharing.timeUnit,
                        paymentTimeUnit = sharing.paymentTimeUnit
                    )
                // The price text is always computed, but only hasPrice decides whether it is
                // shown.
                if (sharing.hasPrice) {
                    this.price.visible()
                    this.price.text = price
                } else {
                    this.price.gone()
                }

            // Listeners are set again on every bind, replacing the ones from the item a recycled
            // holder showed before.
            containerView!!.setOnClickListener {
                clickListener.invoke(sharing)
            }

            // The booking button has its own callback and does not trigger the row click.
            this.bookingBtn.setOnClickListener { directBookingClickListener.invoke(sharing) }
        }
    }
}
