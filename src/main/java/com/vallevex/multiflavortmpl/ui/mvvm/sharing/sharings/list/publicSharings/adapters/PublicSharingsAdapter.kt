/*
 * Renders Sharing items submitted to a ListAdapter, with ITEM_COMPARATOR deciding which rows
 * changed. Each holder fills the image, title, description, price, VAT and booking button from one
 * Sharing, hiding whatever is missing. eCommerceModule is read only during bind and assigning it
 * sends no notification, so rows already on screen keep their old price text until rebound. Card
 * taps and booking taps pass the bound Sharing to the constructor listeners.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.adapters

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemSharingBinding
import com.vallevex.multiflavortmpl.domain.entities.ECommerceModule
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentableECommercePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils

/**
 * Manage the sharings displayed in public sharings list.
 */
class PublicSharingsAdapter(
    private val cardClickListener: (Sharing) -> Unit,
    private val directBookingClickListener: (Sharing) -> Unit
) : ListAdapter<Sharing, PublicSharingsAdapter.SharingsListHolder>(
    ITEM_COMPARATOR
) {

    /**
     * Get eCommerceModule
     */
    var eCommerceModule: ECommerceModule? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SharingsListHolder(parent.inflate(R.layout.list_item_sharing, false))

    override fun onBindViewHolder(holder: SharingsListHolder, position: Int) {
        val element = getItem(position)
        holder.bind(element, cardClickListener, directBookingClickListener)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_sharing
    }

    /**
     * Internal View Holder of this adapter
     */
    inner class SharingsListHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        override val containerView: View
            get() = itemView

        private val binding = ListItemSharingBinding.bind(v)
        private var sharing: Sharing? = null

        /**
         * Bind view model.
         */
        fun bind(
            sharing: Sharing,
            cardClickListener: (Sharing) -> Unit,
            directBookingClickListener: (Sharing) -> Unit
        ) {
            binding.image.clear()
            if (StringUtils.isNotBlank(sharing.image)) {
                // Each branch sets visibility both ways, because a recycled holder would otherwise
                // keep the previous item's visibility.
                binding.image.visible()
                binding.image.loadImageNoToken(sharing.image)
            } else {
                binding.image.gone()
            }

            binding.title.text = sharing.name
            if (StringUtils.isNotBlank(sharing.description)) {
                binding.description.visible()
                binding.description.text = sharing.description
            } else {
                binding.description.gone()
            }

            // The third component, noPrice, is what the helper uses to report that there is no
            // price to show.
            val (presentablePrice, vattableAmount, noPrice) =
                sharing.taxedPrice.getPresentableECommercePrice(
                    this.containerView.context,
                    eCommerceModule = eCommerceModule,
                    taxLevel = sharing.taxLevel,
                    timeUnit = sharing.timeUnit,
                    paymentTimeUnit = sharing.paymentTimeUnit
                )

            // Both conditions are needed; for example, with hasPriceECommerce true but noPrice
            // true, price and VAT are both hidden together.
            if (sharing.hasPriceECommerce && !noPrice) {
                binding.price.visible()
                binding.vat.visible()
                binding.price.text = presentablePrice
                binding.vat.text = vattableAmount
            } else {
                binding.price.gone()
                binding.vat.gone()
            }

            // Only STANDARD resources get the direct booking button; any other type hides it.
            if (sharing.resourceType.name == Sharing.ResourceType.STANDARD.name) {
                binding.bookingBtn.visible()
            } else {
                binding.bookingBtn.gone()
            }

            // Listeners are set again on every bind so they capture this bind's sharing, not one
            // from the holder's earlier use.
            containerView.setOnClickListener { cardClickListener.invoke(sharing) }
            binding.bookingBtn.setOnClickListener { directBookingClickListener.invoke(sharing) }
        }

    }

}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Sharing>() {
    // Matching uuids mark the same item, so an edited sharing shows as a change rather than a
    // removal plus an insertion.
    override fun areItemsTheSame(oldItem: Sharing, newItem: Sharing) =
        oldItem.uuid == newItem.uuid

    // When this returns false for a matching uuid, DiffUtil rebinds that row with the new Sharing.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Sharing, newItem: Sharing) =
        oldItem == newItem
}
