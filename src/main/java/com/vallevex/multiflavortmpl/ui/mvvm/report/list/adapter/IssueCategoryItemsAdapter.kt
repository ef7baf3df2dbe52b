/*
 * Shows issue categories as RecyclerView rows, each with an icon loaded by Glide and a title.
 * ListAdapter diffs each submitted list with ITEM_COMPARATOR and updates only the rows that
 * changed. onCreateViewHolder inflates a row, and onBindViewHolder passes the item and the
 * optional click listener to the holder's bind. A tap reports the row view and its category to the
 * listener.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.report.list.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemIssueTypeBinding
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate

import kotlinx.android.extensions.LayoutContainer

import org.apache.commons.lang3.StringUtils

/**
 * IssueTypes adapter for [RecyclerView]
 */
class IssueCategoryItemsAdapter(private val clickListener: ((View, IssueCategory) -> Unit)? = null) :
    ListAdapter<IssueCategory, IssueCategoryItemsAdapter.IssueTypesViewHolder>(ITEM_COMPARATOR) {

    /**
     * Every row uses the same layout, so viewType is ignored; false means the inflated view is not
     * attached to parent here, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueTypesViewHolder {
        val view = parent.inflate(R.layout.list_item_issue_type, false)
        return IssueTypesViewHolder(view)
    }

    override fun onBindViewHolder(holder: IssueTypesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    class IssueTypesViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding: ListItemIssueTypeBinding =
            ListItemIssueTypeBinding.bind(containerView)

        /**
         * Sets every view on each call, because a recycled holder still shows whatever the
         * previous item left in it.
         */
        fun bind(item: IssueCategory, clickListener: ((View, IssueCategory) -> Unit)?) {

            // Clearing cancels any Glide load still pending for the previous item, so a late image
            // cannot land on this reused row.
            GlideApp.with(containerView.context).clear(binding.issueIcon)

            // A null, empty or whitespace-only icon falls through to the placeholder drawable.
            if (StringUtils.isNotBlank(item.icon)) {
                // The image is scaled to fit inside the view without cropping, and it cross-fades
                // in once loaded.
                GlideApp.with(containerView.context)
                    .load(GlideUrlNoToken(item.icon))
                    .apply(RequestOptions().centerInside())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.issueIcon)
            } else {
                binding.issueIcon.setImageResource(R.drawable.ic_placeholder_dotted_circle_40dp)
            }

            if (StringUtils.isNotBlank(item.title)) {
                binding.issueTitle.text = item.title
            } else {
                // A blank title is written as an empty string rather than skipped, so a recycled
                // row never keeps the previous item's text.
                binding.issueTitle.text = ""
            }

            // The listener is set again on each bind so that the lambda captures the current item;
            // with a null listener the tap does nothing.
            containerView.setOnClickListener { clickListener?.invoke(containerView, item) }
        }

    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<IssueCategory>() {
    // Matching on uuid lets DiffUtil treat an edited category as the same row, so the row is
    // updated in place rather than removed and inserted.
    override fun areItemsTheSame(oldItem: IssueCategory, newItem: IssueCategory) =
        oldItem.uuid == newItem.uuid

    // Content equality relies entirely on IssueCategory's equals; the annotation silences the lint
    // check on that comparison.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: IssueCategory, newItem: IssueCategory) =
        oldItem == newItem
}
