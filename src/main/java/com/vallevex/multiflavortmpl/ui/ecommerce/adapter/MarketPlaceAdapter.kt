/*
 * Shows a list of MarketPlace entries in a RecyclerView, each row with a name, an optional
 * comma-joined category line and an optional image. Lists submitted to the ListAdapter are diffed
 * with ITEM_COMPARATOR. onCreateViewHolder inflates a row and wraps it in a ServiceViewHolder.
 * onBindViewHolder hands that holder the item at its position together with the click callback
 * given to the adapter.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemMarketplaceBinding
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils

/**
 * clickListener is called with the tapped MarketPlace after every row has been asked to rebind.
 */
class MarketPlaceAdapter(private val clickListener: (MarketPlace) -> Unit) :
    ListAdapter<MarketPlace, MarketPlaceAdapter.ServiceViewHolder>(ITEM_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val view = parent.inflate(R.layout.list_item_marketplace, false)
        return ServiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val marketPlace = getItem(position)
        holder.bind(marketPlace, position, clickListener)
    }

    inner class ServiceViewHolder(v: View) : RecyclerView.ViewHolder(v),
        LayoutContainer {

        private var item: MarketPlace? = null
        private val binding = ListItemMarketplaceBinding.bind(v)

        /**
         * Extension property for kotlin-android extensions
         */
        override val containerView: View?
            get() = itemView

        fun bind(
            item: MarketPlace,
            position: Int,
            clickListener: (MarketPlace) -> Unit
        ) = with(containerView!!) {
            binding.name.text = item.name
            // Holders are reused, so the category line is hidden first and shown again only when
            // the current item has at least one category; a null or empty list leaves it hidden.
            binding.type.visibility = View.GONE

            item.categories?.let {
                if(it.isNotEmpty()){
                    var categories: String? = null
                    // Joins the names with a comma and a space, for example categories Food and
                    // Drinks give "Food, Drinks".
                    for(category in it){
                        if(categories == null){
                            categories = category.name
                        } else {
                            categories += ", ${category.name}"
                        }
                    }
                    binding.type.text = categories
                    binding.type.alpha = 0.5f
                    binding.type.visibility = View.VISIBLE
                }
            }

            // Clearing cancels any load still pending for the item this holder showed before, so
            // an old image cannot land on the new row.
            GlideApp.with(this.context).clear(binding.roundedImageView)
            if(StringUtils.isNotBlank(item.image)){
                binding.roundedImageView.visibility = View.VISIBLE
                GlideApp.with(this.context).load(GlideUrlNoToken(item.image)).transition(DrawableTransitionOptions.withCrossFade()).into(binding.roundedImageView)
            } else {
                // A blank or null image loads no picture and paints the view with the gray
                // background instead.
                binding.roundedImageView.setBackgroundColor(context.getColor(R.color.gray_100))
            }

            setOnClickListener {
                selectItem(item, clickListener)
            }

        }

        private fun selectItem(marketPlace: MarketPlace, clickListener: (MarketPlace) -> Unit) {
            // Tells the adapter that every row changed before invoking the callback, so all
            // visible rows are bound again.
            notifyDataSetChanged()
            clickListener(marketPlace)
        }
    }
}

// Items are the same when they have the same id; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<MarketPlace>() {
    override fun areItemsTheSame(oldItem: MarketPlace, newItem: MarketPlace) =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MarketPlace, newItem: MarketPlace) =
        oldItem == newItem
}
