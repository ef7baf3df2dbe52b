/*
 * Displays a single title row in a RecyclerView list. The companion factory inflates the row
 * layout without attaching it to the parent, and bind writes the given string into the row.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R

import kotlinx.android.extensions.LayoutContainer

class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {

    companion object {
        fun from(parent: ViewGroup): TitleViewHolder = TitleViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_product_title, parent, false))
    }

    override val containerView: View
        get() = itemView

    fun bind(title: String) {

        // The TextView is looked up again on every bind rather than cached.
        itemView.findViewById<TextView>(R.id.item_list_view_decoration_title).text = title
    }

}
