/*
 * Provides a RecyclerView with a single header row inflated from the signed-by header layout; the
 * holder binds no data, so that layout alone defines the row.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R

import kotlinx.android.extensions.LayoutContainer

class SignedTitleAdapter : RecyclerView.Adapter<SignedTitleAdapter.TitleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        return TitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_header_signed_by, parent, false))
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = 1

    /**
     * Using the layout resource id as the view type keeps it distinct from any other view type
     * that is itself a different layout's id.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_header_signed_by

    inner class TitleViewHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        override val containerView: View
            get() = itemView

        fun bind() {

        }
    }
}
