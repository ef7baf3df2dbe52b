/*
 * Shows a mutable list of DataItem rows in a RecyclerView, with each holder filling in an image,
 * the sharing name and two booking counts, and passing row clicks to the listener given at
 * construction. The adapter reads straight from the list it was handed, so updateList replaces
 * that list's contents in place and then redraws every row.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ResourceListItemBinding
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate

import kotlinx.android.extensions.LayoutContainer

class MyResourcesAdapter(
    private val sharingsDataItem: MutableList<DataItem>,
    private val clickListener: (DataItem) -> Unit
) : RecyclerView.Adapter<MyResourcesAdapter.SharingsListHolder>() {

    inner class SharingsListHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding = ResourceListItemBinding.bind(containerView)
        private var sharing: DataItem? = null


        fun bind(sharingsDataItem: DataItem, clickListener: (DataItem) -> Unit) = with(binding) {
            // Clearing first cancels any pending load left from the item this recycled holder
            // showed before, so an old image cannot land on the new row.
            GlideApp.with(containerView.context).clear(resourceListItemImage)
            if (sharingsDataItem.sharing.image.isNotBlank()) {
                resourceListItemImage.visibility = View.VISIBLE
                GlideApp.with(containerView.context)
                    .load(GlideUrlNoToken(sharingsDataItem.sharing.image))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(resourceListItemImage)
            }
            resourceListItemName.text = sharingsDataItem.sharing.name
            resourceListItemActiveCount.text = sharingsDataItem.activeBookings.toString()
            resourceListItemPendingCount.text = sharingsDataItem.pendingBookings.toString()

            // The listener is replaced on every bind, so a click always reports the item bound
            // last.
            containerView.setOnClickListener {
                clickListener(sharingsDataItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharingsListHolder {
        val inflatedView = parent.inflate(R.layout.resource_list_item, false)
        return SharingsListHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return sharingsDataItem.size
    }

    override fun onBindViewHolder(holder: SharingsListHolder, position: Int) {
        holder.bind(sharingsDataItem[position], clickListener)
    }

    /**
     * Clearing and refilling the same list object keeps the adapter's reference valid;
     * notifyDataSetChanged then rebinds all rows, since no per-item change is computed.
     */
    fun updateList(newSharings: List<DataItem>){
        sharingsDataItem.clear()
        sharingsDataItem.addAll(newSharings)
        notifyDataSetChanged()
    }

}
