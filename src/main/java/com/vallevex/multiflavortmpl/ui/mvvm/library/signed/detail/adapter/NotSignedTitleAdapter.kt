/*
 * Provides a RecyclerView with exactly one header row, inflated from the not-signed-by header
 * layout; the holder's bind adds no data, so the row shows only what that layout holds.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R

import kotlinx.android.extensions.LayoutContainer

class NotSignedTitleAdapter : RecyclerView.Adapter<NotSignedTitleAdapter.TitleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        return TitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_header_not_signed_by, parent, false))
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The count is fixed at one and does not depend on any data, so this adapter never needs a
     * notify call to change its size.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = R.layout.list_item_header_not_signed_by

    inner class TitleViewHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        override val containerView: View
            get() = itemView

        fun bind(){

        }
    }
}
